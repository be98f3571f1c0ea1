package app.ads.listener

/** Same class as [ConnectRequestCallback]. */
typealias RxConsumer = ConnectRequestCallback

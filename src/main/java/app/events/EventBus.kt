/*
 * Holds app-wide RxJava subjects: a public live PublishSubject and a private replaying
 * BehaviorSubject.
 */
package app.events

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

object EventBus {
    @JvmField
    val eventSubject: PublishSubject<Any> = PublishSubject.create()

    private val stickySubject: BehaviorSubject<Any> = BehaviorSubject.create()
}

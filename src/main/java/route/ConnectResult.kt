package route

/** Outcome of connecting with a [RoutePlan]. */
data class ConnectResult(
    val plan: RoutePlan,
    val nextPlan: RoutePlan? = null,
    val throwable: Throwable? = null,
)

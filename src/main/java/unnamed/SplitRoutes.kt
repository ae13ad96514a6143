package unnamed

/** Chooses the apps a tunnel carries: only the target app, never this app itself. */
object SplitRoutes {
    @JvmStatic
    fun from(target: String?, ownPackage: String): AppSet {
        if (target.isNullOrBlank()) throw RoutingException("Choose an app to audit first.")
        if (target == ownPackage) throw RoutingException("App Audit can't route its own traffic.")
        return AppSet(setOf(target))
    }
}

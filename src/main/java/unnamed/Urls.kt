package unnamed

/** Server and dashboard addresses as shown to the user. */
object Urls {
    // Hosts with a known display form; none yet.
    @JvmField
    val HOSTS: Set<String> = emptySet()

    // The address without trailing slashes (null stays empty).
    @JvmStatic
    fun normalize(url: String?): String = url?.trimEnd('/') ?: ""
}

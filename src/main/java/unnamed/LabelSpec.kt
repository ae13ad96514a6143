package unnamed

/** A titled row as screen readers hear it: the title, then the subtitle when there is one. */
data class LabelSpec(@JvmField val title: String, @JvmField val subtitle: String?)

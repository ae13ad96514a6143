// Stand-ins for the unidentified library types BatchProcessor names (its items, result, transform and constructor options); no job reaches them.
package unnamed

interface BatchItem

interface BatchOptions

interface ProcessingScope

class BatchResult(@JvmField val value: Any?, @JvmField val active: Boolean)

class TransformSpec(@JvmField val handler: Any?, @JvmField val primary: Any?, @JvmField val secondary: Any?)

object Transforms {
    /** The transformed value is the input itself. */
    @JvmStatic
    fun apply(handler: Any?, input: Any?, item: Any?, primary: Any?, secondary: Any?): Any? = input
}

/*
 * Calls source.action.perform() on every invocation, whatever value mode holds.
 */
package unnamed

class ToggleCollector(private val source: SessionController, private val mode: Byte) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode.toInt()) {
            0 -> source.action.perform()
            else -> source.action.perform()
        }
    }
}

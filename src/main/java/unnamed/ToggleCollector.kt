/*
 * Calls source.scope.perform() on every invocation, whatever value mode holds.
 */
package unnamed

class ToggleCollector(private val source: ShellSettings, private val mode: Byte) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode.toInt()) {
            0 -> source.scope.perform()
            else -> source.scope.perform()
        }
    }
}

// Stand-in for FlowCollector.emit as WhileSubscribed's command flow calls it (send); no job reaches it.
package unnamed

suspend fun StateHolder.send(value: Any?) {
}

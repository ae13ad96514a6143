// Stand-in for a library control-flow throwable ending a task; no job reaches it.
package unnamed;

public final class CompletionSignal extends RuntimeException {
}

// Stand-in for a library task body run by ExceptionRethrowingTask; no job reaches it.
package unnamed;

public interface TaskSource {
    void execute() throws Throwable;
}

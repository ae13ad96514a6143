// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver.
package unnamed;

public interface AsyncOperation {
    Object execute(AttachTask completer);
}

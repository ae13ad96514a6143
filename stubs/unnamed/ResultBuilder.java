// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer.
package unnamed;

/**
 * Fields only: the library Completer's set methods are absent.
 */
public final class ResultBuilder {
    public Object tag;
    public AsyncResult future;
    public LatchHolder cancellationFuture;
}

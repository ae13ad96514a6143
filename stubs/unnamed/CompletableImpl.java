// Stand-in for kotlinx.coroutines' CompletableDeferred as the code names it.
package unnamed;

public class CompletableImpl {
    public final kotlinx.coroutines.CompletableDeferred delegate = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        return delegate.complete(value);
    }
}

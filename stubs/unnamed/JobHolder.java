// Stand-in for a library holder of a CompletableDeferred job.
package unnamed;

public class JobHolder {
    public final kotlinx.coroutines.CompletableDeferred job = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
}

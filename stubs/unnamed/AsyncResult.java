// Stand-in for concurrent-futures' SafeFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class AsyncResult extends CompletableFuture<Object> {
    public final ResultBuilder completer;

    public AsyncResult(ResultBuilder completer) {
        this.completer = completer;
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}

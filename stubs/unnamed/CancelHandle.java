// Stand-in for kotlinx.coroutines' DisposableHandle (cancel as dispose).
package unnamed;

public interface CancelHandle {
    void cancel();
}

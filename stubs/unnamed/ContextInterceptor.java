// Stand-in for kotlinx.coroutines' CoroutineContext under a renamed name; only used as a type here.
package unnamed;

public interface ContextInterceptor {
}

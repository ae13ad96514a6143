// Stand-in for kotlin.coroutines' CoroutineContext.Element.
package unnamed;

public interface pc0 extends rc0 {
    qc0 getKey();
}

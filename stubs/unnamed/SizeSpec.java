// Stand-in for kotlinx.coroutines' CoroutineScope under another renamed name (same as ad0).
package unnamed;

public interface SizeSpec extends ad0 {
}

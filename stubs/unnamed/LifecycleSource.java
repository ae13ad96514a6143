// Stand-in for androidx.lifecycle's LifecycleOwner; only used as a type here.
package unnamed;

public interface LifecycleSource {
}

// Stand-in for lifecycle's ViewModelStoreOwner key type; only a class literal here.
package unnamed;

public final class ViewModelExtras {
}

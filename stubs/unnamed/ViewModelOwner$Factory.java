// Stand-in for androidx.lifecycle HasDefaultViewModelProviderFactory.
package unnamed;

public interface ViewModelOwner$Factory {
}

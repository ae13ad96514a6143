// Stand-in for androidx.lifecycle ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY.
package unnamed;

public final class ViewModelKeys {
    public static final Object APPLICATION_KEY = new Object();
}

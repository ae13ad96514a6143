// Stand-in for androidx.lifecycle CreationExtras.
package unnamed;

public abstract class CreationExtras {
}

// Stand-in for a settings toggle key; only a map key here.
package unnamed;

public class Toggle {
}

// Stand-in for a view refreshed while attached (Decoder case 25).
package unnamed;

public interface View2 {
    boolean isAttachedToWindow();

    void refresh();
}

// Stand-in for androidx.core's WindowInsetsCompat.Builder base (build).
package unnamed;

public class InsetsBuilderBase {
    public WindowInsetsHolder build() {
        return new WindowInsetsHolder();
    }
}

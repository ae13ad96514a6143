// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl34.
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
}

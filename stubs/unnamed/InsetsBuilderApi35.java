// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl35.
package unnamed;

public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
}

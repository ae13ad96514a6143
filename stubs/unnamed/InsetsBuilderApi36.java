// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl36.
package unnamed;

public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
}

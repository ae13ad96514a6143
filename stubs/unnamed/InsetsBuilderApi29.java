// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29.
package unnamed;

public class InsetsBuilderApi29 extends InsetsBuilderBase {
}

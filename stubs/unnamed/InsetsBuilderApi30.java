// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30.
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}

// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl31.
package unnamed;

public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
}

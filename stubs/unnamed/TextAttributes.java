// Stand-in for Compose's TextStyle as BasicText takes it; inert.
package unnamed;

public class TextAttributes {
}

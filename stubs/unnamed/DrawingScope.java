// Stand-in for Compose's ContentDrawScope; only a type here.
package unnamed;

public class DrawingScope {
}

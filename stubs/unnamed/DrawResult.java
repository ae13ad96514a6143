// Stand-in for Compose's DrawResult (the draw block).
package unnamed;

public class DrawResult {
    public Object block;
}

// Stand-in for an int range/offset printed as [x, y) by Decoder case 2.
package unnamed;

public class Point {
    public int x;
    public int y;
}

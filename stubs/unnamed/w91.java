// Stand-in for Compose's IntRect under its R8 name.
package unnamed;

public class w91 {
    public int a;
    public int b;
    public int c;
    public int d;
}

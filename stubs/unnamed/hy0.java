// Stand-in for Compose runtime's Operation int-argument reader (c reads an int).
package unnamed;

public class hy0 {
    public final int[] ints = new int[4];

    public int c(int index) {
        return this.ints[index];
    }
}

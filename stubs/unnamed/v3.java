// Stand-in for foundation's BringIntoView request queue under its R8 name (X = the vector).
package unnamed;

public class v3 {
    public Object X = new au1();
}

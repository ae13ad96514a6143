// Stand-in for Kotlin's Ref.BooleanRef under its R8 name (W).
package unnamed;

public class fe2 {
    public boolean W;
}

// Stand-in for Kotlin's Ref.LongRef under its R8 name (e).
package unnamed;

public class wc3 {
    public long e;
}

// Stand-in for Compose's Outline under its R8 name (p = bounds).
package unnamed;

public interface yn1 {
    be2 p();
}

// Stand-in for a camera-pipe output config callback; only a type here.
package unnamed;

public interface RequestListener {
}

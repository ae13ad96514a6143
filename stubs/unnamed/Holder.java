// Stand-in for a Compose holder of an optional listener (Decoder case 3).
package unnamed;

public class Holder {
    public Listener listener;
}

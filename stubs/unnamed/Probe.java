// Stand-in for a closable resource checked by Decoder case 21.
package unnamed;

public interface Probe {
    boolean isClosed();
}

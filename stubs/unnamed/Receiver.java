// Stand-in for an unidentified Transformer receiver; only used as a type here.
package unnamed;

public class Receiver {
}

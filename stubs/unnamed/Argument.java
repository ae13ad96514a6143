// Stand-in for an unidentified Transformer argument; only used as a type here.
package unnamed;

public class Argument {
}

// Stand-in for a library value factory.
package unnamed;

public interface ValueFactory {
    Object create();
}

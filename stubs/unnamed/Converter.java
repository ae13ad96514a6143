// Stand-in for Compose animation's TwoWayConverter (convertToVector).
package unnamed;

public class Converter {
    public final Object convertToVector;

    public Converter(Object convertToVector) {
        this.convertToVector = convertToVector;
    }
}

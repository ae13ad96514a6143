/*
 * Stateless AddressError singleton in AddressMessages; toString gives its plain name.
 */
package unnamed;

public final class AddressInsecure implements AddressError {
    public static final AddressInsecure INSTANCE = new AddressInsecure();

    private AddressInsecure() {
    }

    @Override
    public String toString() {
        return "AddressInsecure";
    }
}

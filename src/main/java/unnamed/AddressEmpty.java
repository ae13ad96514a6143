/*
 * Stateless AddressError singleton, compared by identity; toString returns the bare name.
 */
package unnamed;

public final class AddressEmpty implements AddressError {
    public static final AddressEmpty INSTANCE = new AddressEmpty();

    private AddressEmpty() {
    }

    @Override
    public String toString() {
        return "AddressEmpty";
    }
}

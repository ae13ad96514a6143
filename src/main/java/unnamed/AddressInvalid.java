/*
 * Stateless AddressError singleton; callers compare against INSTANCE by identity.
 */
package unnamed;

public final class AddressInvalid implements AddressError {
    public static final AddressInvalid INSTANCE = new AddressInvalid();

    private AddressInvalid() {
    }

    @Override
    public String toString() {
        return "AddressInvalid";
    }
}

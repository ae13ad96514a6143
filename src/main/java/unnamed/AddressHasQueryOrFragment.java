/*
 * Stateless AddressError singleton listed in AddressMessages; the private constructor keeps
 * INSTANCE as its one value.
 */
package unnamed;

public final class AddressHasQueryOrFragment implements AddressError {
    public static final AddressHasQueryOrFragment INSTANCE = new AddressHasQueryOrFragment();

    private AddressHasQueryOrFragment() {
    }

    @Override
    public String toString() {
        return "AddressHasQueryOrFragment";
    }
}

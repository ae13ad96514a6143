package unnamed;

import java.util.List;

/** The address errors DispatchTask kind 12 has a message for. */
public final class AddressMessages {
    public static final List items = List.of(AddressEmpty.INSTANCE, AddressInvalid.INSTANCE, AddressInsecure.INSTANCE, AddressHasQueryOrFragment.INSTANCE);
}

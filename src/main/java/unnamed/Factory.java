package unnamed;

import java.util.Map;

/** Builds a {@link z10} from an {@link nw}, a map and a {@link g20}. */
public interface Factory {
    /**
     * As the single abstract method, this lets a lambda implement the interface.
     */
    z10 create(nw buffer, Map slices, g20 version);
}

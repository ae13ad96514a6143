// Stand-in for the library factory Registry builds; R8 gave its class the same name as the Factory interface. Makes nothing.
package unnamed;

import java.util.Map;

public final class DefaultFactory implements Factory {
    @Override
    public z10 create(nw buffer, Map slices, g20 version) {
        return null;
    }
}

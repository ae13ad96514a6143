package unnamed;

import java.util.List;

public interface Descriptor {

    int indexOfName(String string);

    String getName();

    yn1 getFile();

    /**
     * Defaults: not deprecated, not a map entry, annotations from ho0.W.
     */
    default boolean isDeprecated() {
        return false;
    }

    default boolean isMapEntry() {
        return false;
    }

    default List getAnnotations() {
        return ho0.W;
    }

    String getNameAt(int i);

    int getNumber();

    List getChildren(int i);

    Descriptor getChild(int i);

    boolean hasFlag(int i);
}

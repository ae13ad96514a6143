/*
 * Interface that adapts kotlinx.serialization's SerialDescriptor to a set of its own abstract
 * members. Every SerialDescriptor method has a default that forwards to exactly one of those
 * members, so an implementor supplies only the interface's own methods. Unless overridden,
 * isDeprecated and isMapEntry are false and getAnnotations is empty.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import java.util.List;

public interface Descriptor extends SerialDescriptor {

    int indexOfName(String string);

    String getName();

    SerialKind getFile();

    /**
     * Defaults: not deprecated, not a map entry, no annotations.
     */
    default boolean isDeprecated() {
        return false;
    }

    default boolean isMapEntry() {
        return false;
    }

    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    String getNameAt(int i);

    int getNumber();

    List getChildren(int i);

    Descriptor getChild(int i);

    boolean hasFlag(int i);

    // SerialDescriptor's own names, answered by the members above.
    @Override
    default String getSerialName() {
        return getName();
    }

    @Override
    default SerialKind getKind() {
        return getFile();
    }

    @Override
    default boolean isNullable() {
        // isNullable answers with isDeprecated, so it is false unless an implementor overrides
        // isDeprecated.
        return isDeprecated();
    }

    @Override
    default boolean isInline() {
        // isInline answers with isMapEntry, so it is false by default in the same way.
        return isMapEntry();
    }

    @Override
    default int getElementsCount() {
        return getNumber();
    }

    @Override
    default String getElementName(int i) {
        return getNameAt(i);
    }

    @Override
    default int getElementIndex(String name) {
        return indexOfName(name);
    }

    @Override
    default List getElementAnnotations(int i) {
        // Element annotations come from getChildren(i), so that method must return the annotation
        // list for element i.
        return getChildren(i);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int i) {
        // Element descriptors come from getChild(i), which returns a Descriptor and so satisfies
        // the SerialDescriptor return type.
        return getChild(i);
    }

    @Override
    default boolean isElementOptional(int i) {
        return hasFlag(i);
    }
}

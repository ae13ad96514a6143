// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor under a renamed name: the real one behind the renamed members.
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveTypeDescriptor implements TypeDescriptor {
    private final SerialDescriptor real;

    public PrimitiveTypeDescriptor(String name, PrimitiveKind kind) {
        this.real = SerialDescriptorsKt.PrimitiveSerialDescriptor(name, kind);
    }

    public int indexOfName(String name) {
        return real.getElementIndex(name);
    }

    public String getName() {
        return real.getSerialName();
    }

    public SerialKind getFile() {
        return real.getKind();
    }

    public String getNameAt(int i) {
        return real.getElementName(i);
    }

    public int getNumber() {
        return real.getElementsCount();
    }

    public List getChildren(int i) {
        return real.getElementAnnotations(i);
    }

    public Descriptor getChild(int i) {
        // Throws for every index; kotlinx.serialization's primitive descriptor throws
        // IllegalStateException here instead.
        throw new IndexOutOfBoundsException("Primitive descriptor has no elements");
    }

    public boolean hasFlag(int i) {
        return real.isElementOptional(i);
    }
}

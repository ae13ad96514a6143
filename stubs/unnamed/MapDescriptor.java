// Stand-in for kotlinx.serialization.json's JsonObjectDescriptor: a String to JsonElement map descriptor named JsonObject.
package unnamed;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.StringCompanionObject;

public final class MapDescriptor implements Descriptor {
    public static final MapDescriptor INSTANCE = new MapDescriptor();
    private final SerialDescriptor real = BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElement.Companion.serializer()).getDescriptor();

    public int indexOfName(String name) {
        return real.getElementIndex(name);
    }

    public String getName() {
        return "kotlinx.serialization.json.JsonObject";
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
        // Throws, unlike kotlinx's JsonObjectDescriptor, which returns the map's key or value
        // descriptor.
        throw new UnsupportedOperationException("element descriptors are the real map's");
    }

    public boolean hasFlag(int i) {
        return real.isElementOptional(i);
    }
}

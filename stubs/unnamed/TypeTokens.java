// Stand-in for kotlinx JsonObject's serializer under a renamed name.
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

public final class TypeTokens {
    public static final KSerializer JSON_OBJECT = JsonObject.Companion.serializer();
}

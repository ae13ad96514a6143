// Stand-in for kotlinx.serialization.json's element accessors (jsonObject, the failure of jsonArray).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class JsonElements {
    public static final NullTypeAdapter NULL_ADAPTER = NullTypeAdapter.INSTANCE;

    public static JsonObject asJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static void expectType(JsonElement element, String type) {
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + type);
    }
}

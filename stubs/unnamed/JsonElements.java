// Stand-in for kotlinx.serialization.json's element helpers (the failure of jsonArray, the null adapter).
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonElements {
    public static final NullTypeAdapter NULL_ADAPTER = NullTypeAdapter.INSTANCE;

    public static void expectType(JsonElement element, String type) {
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + type);
    }
}

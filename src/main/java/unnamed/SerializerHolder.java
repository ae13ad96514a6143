/*
 * Hands out the shared ModelSerializer.INSTANCE as its KSerializer and keeps no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}

/*
 * Hands out the shared ModelSerializer.INSTANCE as its TypeSerializer and keeps no state.
 */
package unnamed;

public final class SerializerHolder {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}

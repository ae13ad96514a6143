/*
 * Exposes the shared CompanionSerializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}

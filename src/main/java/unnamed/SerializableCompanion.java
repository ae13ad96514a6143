package unnamed;

public final class SerializableCompanion {
    /**
     * This always returns the same shared CompanionSerializer instance.
     */
    public final ValueSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}

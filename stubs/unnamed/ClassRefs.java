// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (of) with KClass.simpleName.
package unnamed;

public final class ClassRefs {
    private final Class type;

    private ClassRefs(Class type) {
        this.type = type;
    }

    public static ClassRefs of(Class type) {
        return new ClassRefs(type);
    }

    /**
     * Anonymous classes give an empty name here, while Kotlin's simpleName gives null.
     */
    public String simpleName() {
        return type.getSimpleName();
    }
}

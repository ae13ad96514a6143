// Stand-in for kotlin.Unit as the compiled code names it (INSTANCE in Java, VALUE in Kotlin).
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue VALUE = INSTANCE;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

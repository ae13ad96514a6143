/*
 * Holds a table, filled once when the class loads, that maps SwitchKind ordinals 0 to 3 to the
 * values 1 to 4; any further ordinals map to 0.
 */
package unnamed;

public abstract class BsOrdinalMap {
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        int[] map = new int[SwitchKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$SwitchKind = map;
    }
}

// Stand-in for a Compose runtime marker constant.
package unnamed;

public final class RuntimeMarker {
    public static final int VALUE = 0;
}

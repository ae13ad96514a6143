// Stand-in for Compose runtime's MutableIntState.
package unnamed;

public class IntCell {
    public int intValue;

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int value) {
        intValue = value;
    }
}

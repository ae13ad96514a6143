// Stand-in for a Compose modifier node holding a float value.
package unnamed;

public class FloatState extends ValueState {
    public float value;
}

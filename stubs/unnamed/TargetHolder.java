// Stand-in for a Compose ui holder of a focus target (read by a bound reference).
package unnamed;

public class TargetHolder {
    public Object target;
}

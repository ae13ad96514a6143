// Stand-in for Compose UI's MeasurePolicy (a layout node's policy); layout is inert here.
package unnamed;

public interface MeasurePolicy {
}

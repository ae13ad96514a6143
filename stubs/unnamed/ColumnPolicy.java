// Stand-in for foundation's ColumnMeasurePolicy type (alias used by AuthScreenLambda).
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}

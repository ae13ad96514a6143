// Stand-in for Compose's Placeable (result of Measurable.measure); only used as a type here.
package unnamed;

public abstract class MeasuredLayout {
}

// Stand-in for foundation's Arrangement.Horizontal; inert.
package unnamed;

public class LayoutArrangement {
}

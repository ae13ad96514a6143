// Stand-in for an unidentified product of a Factory; only used as a type here.
package unnamed;

public class z10 {
}

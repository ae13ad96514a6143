// Stand-in for an unidentified version type given to a Factory; only used as a type here.
package unnamed;

public class g20 {
}

// Stand-in for an unidentified buffer type given to a Factory; only used as a type here.
package unnamed;

public class nw {
}

// Stand-in for an unidentified library marker interface; no job reaches it.
package unnamed;

public interface Marker {
}

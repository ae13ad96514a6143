// Stand-in for Compose runtime-saveable SaverScope; only used as a type here.
package unnamed;

public interface Source {
}

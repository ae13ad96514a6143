// Stand-in for an R8-renamed library callback run first by DispatchTask kind 0; no job reaches it.
package unnamed;

public interface im {
    Object a();
}

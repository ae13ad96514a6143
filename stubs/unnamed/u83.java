// Stand-in for an R8-renamed form task checked by DispatchTask kind 1 (b = ready to verify); no job reaches it.
package unnamed;

public interface u83 {
    boolean b();
}

// Stand-in for a library update flow's step.
package unnamed;

public enum UpdateStep {
    DOWNLOAD, INSTALL
}

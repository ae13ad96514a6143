// Stand-in for the target of GeneralUtils.attachListener; only used as a type here.
package unnamed;

public interface AttachTarget {
}

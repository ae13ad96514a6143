/*
 * Fixed insets where only left and top are set: the right and bottom getters always return 0, and
 * every getter ignores the resolver and layout direction.
 */
package unnamed;

public final class Insets2 implements WindowInsets {
  public final int left;
  public final int top;

  public Insets2(int left, int top) {
    this.left = left;
    this.top = top;
  }

  @Override
  public final int getBottom(Resolver resolver) {
    return 0;
  }

  @Override
  public final int getTop(Resolver resolver) {
    return this.top;
  }

  @Override
  public final int getRight(Resolver resolver, LayoutDirection layoutDirection) {
    return 0;
  }

  @Override
  public final int getLeft(Resolver resolver, LayoutDirection layoutDirection) {
    return this.left;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof Insets2) {
      Insets2 other = (Insets2) obj;
      if (this.left == other.left && this.top == other.top) {
        return true;
      }
    }
    return false;
  }

  /**
   * Folds all four sides as ((left*31+top)*31+0)*31+0, which reduces to (left*31+top)*961; for
   * example, left 2 and top 3 give 65*961 = 62465.
   */
  @Override
  public final int hashCode() {
    // right and bottom are always 0
    return (this.left * 31 + this.top) * 961;
  }

  @Override
  public final String toString() {
    // The zeros for right and bottom are fixed text, matching the getters.
    return Formatter.concatWithInts("Insets(left=", this.left, ", top=", this.top, ", right=0, bottom=0)");
  }
}

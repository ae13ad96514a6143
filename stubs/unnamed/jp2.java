// Stand-in for an R8-merged Wire enum companion (jp2); kind picks the enum. Nothing calls its members.
package unnamed;

public final class jp2 {
  public final byte kind;

  public jp2(byte kind) {
    this.kind = kind;
  }
}

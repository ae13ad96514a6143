// Stand-in for an R8-merged Wire enum companion (AdapterCompanion); kind picks the enum. Nothing calls its members.
package unnamed;

public final class AdapterCompanion {
  public final byte kind;

  public AdapterCompanion(byte kind) {
    this.kind = kind;
  }
}

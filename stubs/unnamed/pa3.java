// Stand-in for an unidentified library base class (renamed pa3); no job reaches it.
package unnamed;

public abstract class pa3 {
}

// Stand-in for emoji2's flatbuffers MetadataList table.
package unnamed;

public final class FontTable {
    public Object buffer;
    public int tableOffset;
    public int vtableOffset;
    public int vtableLength;
}

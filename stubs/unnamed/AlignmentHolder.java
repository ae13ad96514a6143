// Stand-in for the holder of an alignment that DrawBlock reads at apply time.
package unnamed;

public class AlignmentHolder {
    public AlignmentRule alignment;
}

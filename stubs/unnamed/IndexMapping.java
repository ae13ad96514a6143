// Stand-in for foundation text's OffsetMapping.
package unnamed;

public interface IndexMapping {
    int mapCode(int value);

    int mapOther(int value);
}

// Stand-in for Compose foundation OffsetMapping (originalToTransformed as i, transformedToOriginal as j).
package unnamed;

public interface kx1 {
    int i(int offset);

    int j(int offset);
}

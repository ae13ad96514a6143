// Stand-in for Compose's Placeable (packed measured size, placeAt as update).
package unnamed;

public abstract class PackedValueNode {
    public long packedValue;

    public void setPackedValue(long value) {
        this.packedValue = value;
    }

    public abstract void update(long position, float zIndex, ApiProvider layerBlock);
}

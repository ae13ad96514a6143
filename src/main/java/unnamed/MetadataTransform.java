/*
 * Holds a TransformFn built fresh in every constructor. equals compares that function by
 * reference, so two separate instances are never equal. The leading terms of hashCode are all
 * zero, so the hash is just the function's hash, and toString prints fixed zero past and future
 * counts.
 */
package unnamed;

public final class MetadataTransform {
    public final TransformFn transform;

    public MetadataTransform() {
        TransformFn transformFn = new TransformFn((byte) 27);
        this.transform = transformFn;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MetadataTransform)) {
            return false;
        }
        return this.transform == ((MetadataTransform) object).transform;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int p = Integer.hashCode(0);
        int result = ((p * 31) + 0) * 31;
        return this.transform.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MetadataTransform(past=0, future=0, transformFn=");
        stringBuilder.append(this.transform);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

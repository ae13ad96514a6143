// Stand-in for a merged library singleton lambda (GeneralUtils.defaultInstance); only used as a value here.
package unnamed;

public final class DefaultHolder {
    public final byte kind;

    public DefaultHolder(byte kind) {
        this.kind = kind;
    }
}

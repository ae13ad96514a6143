// Stand-in for an unidentified library's response status holder.
package unnamed;

public final class ResponseInfo {
    public final int status;

    public ResponseInfo(int status) {
        this.status = status;
    }
}

// Stand-in for AndroidX's ActivityResult (result code and data).
package unnamed;

public class PermissionResult {
    public final int resultCode;
    public final android.content.Intent data;

    public PermissionResult(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}

// Stand-in for profileinstaller's DiagnosticsCallback.
package unnamed;

public interface InstallCallback {
    void onStart();

    void onResult(int code, Object extra);
}

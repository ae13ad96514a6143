package unnamed;

/** The device a session is created from: model (first) and OS version (second). */
public final class ClientInfo {
    public final String first;
    public final String second;

    public ClientInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

package unnamed;

/** What DispatchTask kind 9 creates a session with: its label and, when known, the device. */
public final class NewSession {
    public final String name;
    public final ClientInfo client;

    public NewSession(String name, ClientInfo client) {
        this.name = name;
        this.client = client;
    }
}

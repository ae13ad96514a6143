// Stand-in for a Compose controller/callback holder read by Decoder's cases 4 and 5.
package unnamed;

public class Connection {
    public Controller controller;
    public Callback callback;
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void updateLayerBlock(ApiProvider block, boolean forceUpdate) {
    }
}

// Stand-in for the bring-into-view bounds lambda.
package unnamed;

public final class BoundsProvider implements ActionCallback {
    public final ActionCallback callback;
    public final LayoutCoordinates coordinates;
    public final byte kind;

    public BoundsProvider(ActionCallback callback, LayoutCoordinates coordinates, byte kind) {
        this.callback = callback;
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return callback.run();
    }
}

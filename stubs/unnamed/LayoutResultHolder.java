// Stand-in for Compose foundation's TextLayoutResultProxy; plain here.
package unnamed;

public class LayoutResultHolder {
    public Object getCoordinates() {
        return null;
    }
}

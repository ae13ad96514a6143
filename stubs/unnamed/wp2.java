// Stand-in for camera-pipe's custom session settings under an R8 name (h = operating mode).
package unnamed;

public class wp2 {
    public int h;
}

// Stand-in for AndroidX's ActivityResultLauncher under its R8 name (launch as g0).
package unnamed;

public interface hn1 {
    void g0(Object input);
}

// Stand-in for Compose ui's shadow modifier values (shape, clip, colours).
package unnamed;

public class ShadowSpec {
    public Object shape;
    public boolean clip;
    public long spotColor;
    public long ambientColor;
}

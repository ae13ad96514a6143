// Stand-in for Compose node flags set by Decoder case 8.
package unnamed;

public class Flags {
    public boolean focusable;
    public boolean clickable;
    public boolean enabled;
    public boolean visible;
}

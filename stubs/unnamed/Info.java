// Stand-in for a config entry read by Decoder case 13 (timeout and token).
package unnamed;

public class Info {
    public long timeout;
    public String token;
}

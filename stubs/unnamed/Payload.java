// Stand-in for a library payload box (value).
package unnamed;

public class Payload {
    public Object value;
}

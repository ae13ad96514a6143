// Stand-in for kotlin's Result box as the code reads it (value).
package unnamed;

public class ResultWrapper {
    public Object value;
}

// Stand-in for an R8-renamed composition trace (lines and cause).
package unnamed;

import java.util.List;

public class a80 {
    public final List lines;
    public final Object cause;

    public a80(List lines, Object cause) {
        this.lines = lines;
        this.cause = cause;
    }
}

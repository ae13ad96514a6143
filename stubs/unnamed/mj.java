// Stand-in for an R8-renamed atomic counter (an AtomicInteger).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class mj extends AtomicInteger {
}

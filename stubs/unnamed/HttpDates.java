// Stand-in for OkHttp's HTTP date time zone (GMT).
package unnamed;

import java.util.TimeZone;

public final class HttpDates {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");
}

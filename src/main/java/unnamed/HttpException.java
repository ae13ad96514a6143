/*
 * Unchecked exception carrying a console error reply: the status code, the problem title, detail
 * and type, two error lists, and a nullable Retry-After value in seconds.
 */
package unnamed;

import java.util.List;

/** A non-success reply from the console: status, problem fields and Retry-After seconds. */
public final class HttpException extends RuntimeException {
    public final int code;
    public final String title;
    public final String detail;
    public final List<String> errors;
    public final String type;
    public final Long retryAfter;
    public final List<String> errorPaths;

    public HttpException(int code, String title, String detail, List<String> errors, String type, Long retryAfter, List<String> errorPaths) {
        // The message is the title plus the detail when there is a detail, for example "Not Found:
        // no such org"; otherwise it is the title alone.
        super(detail != null ? title + ": " + detail : title);
        this.code = code;
        this.title = title;
        this.detail = detail;
        this.errors = errors;
        this.type = type;
        this.retryAfter = retryAfter;
        this.errorPaths = errorPaths;
    }
}

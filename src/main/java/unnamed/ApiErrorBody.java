package unnamed;

import java.time.Instant;
import java.util.List;
import kotlin.Pair;

/** A console problem reply, from protobuf or JSON: errors pair a JSON pointer (first) with a message (second). */
public final class ApiErrorBody {
    public final String type;
    public final String title;
    public final String detail;
    public final List<Pair> errors;
    public final String mfaToken;
    public final Instant mfaExpiresAt;

    public ApiErrorBody(String type, String title, String detail, List<Pair> errors, String mfaToken, Instant mfaExpiresAt) {
        this.type = type;
        this.title = title;
        this.detail = detail;
        this.errors = errors;
        this.mfaToken = mfaToken;
        this.mfaExpiresAt = mfaExpiresAt;
    }
}

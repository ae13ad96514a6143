package unnamed

/** A console call answered with a non-success status; body is the problem type or text, if any. */
class ApiStatusException(val code: Int, val body: String?) : Exception("HTTP $code")

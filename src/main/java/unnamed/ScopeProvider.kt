package unnamed

// The shell's sign-out: run after a required password change or when the session expired.
fun interface ScopeProvider {
    suspend fun perform()
}

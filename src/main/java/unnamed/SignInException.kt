package unnamed

open class SignInException(message: String) : Exception(message)

/** The user (or the app) closed the sign-in flow before it finished. */
class SignInCancelledException : SignInException("Sign-in was cancelled")

package unnamed

/** The console's OIDC settings: provider authority, the app's client id (if any) and the scopes. */
data class AuthServerConfig(val authority: String, val clientId: String?, val scopes: List<String>)

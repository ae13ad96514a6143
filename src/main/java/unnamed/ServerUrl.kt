package unnamed

import java.net.URI

/** A console's base URL (https://host[:port]) and the pairing code a scanned link carried. */
data class ServerUrl(@JvmField val baseUrl: String, @JvmField val code: String) {
    fun displayName(): String = URI(baseUrl).authority

    fun asString(): String = baseUrl

    companion object {
        @JvmField
        val INVALID_LINK = LinkError.INVALID_LINK

        @JvmField
        val INVALID_HOST = LinkError.INVALID_HOST

        @JvmField
        val FRAGMENT_PATTERN = Regex("([A-Za-z0-9_-]{4,128})")

        @JvmField
        val AUTHORITY_PATTERN = Regex("[A-Za-z0-9.-]+(:[0-9]{1,5})?")

        // The last label must start with a letter, so dotted numbers are left to IP_PATTERN.
        @JvmField
        val HOSTNAME_PATTERN = Regex("([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)*[a-z]([a-z0-9-]{0,61}[a-z0-9])?")

        @JvmField
        val IP_PATTERN = Regex("((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])")
    }
}

/** Scan errors, in the order the scanner screen reads their ordinals. */
enum class LinkError { INVALID_LINK, INSECURE_SCHEME, INVALID_HOST }

interface LinkParseResult

data class PairingLink(@JvmField val server: ServerUrl) : LinkParseResult

data class ErrorLink(@JvmField val error: LinkError) : LinkParseResult

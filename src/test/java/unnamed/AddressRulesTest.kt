/*
 * Checks each message that AddressValidator's check writes into an error state, a null for
 * acceptable addresses, and what normalize returns.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressRulesTest {
    private fun message(address: String): String? {
        // The error state starts as a stale text, so an expected null passes only when the check
        // clears it.
        val error = StateFactory.mutableStateOf("stale")
        DispatchTask(AddressValidator, StateFactory.mutableStateOf(address), error, 12.toByte()).a()
        return error.value as String?
    }

    @Test
    fun eachRuleHasItsMessageAndAGoodAddressNone() {
        assertEquals("Enter the server address.", message("  "))
        assertEquals("That isn't a server address.", message("https://exa mple.org"))
        assertEquals("Use https. Plain http is only allowed for local addresses.", message("http://console.example.org"))
        assertEquals(null, message("http://localhost:8080"))
        assertEquals("ftp:// isn't supported. Use https.", message("ftp://console.example.org"))
        assertEquals("Leave out ? and # parts.", message("console.example.org/#x"))
        assertEquals(null, message("console.example.org:8443"))
        assertEquals("https://console.example.org:8443", AddressValidator.normalize("console.example.org:8443/"))
    }
}

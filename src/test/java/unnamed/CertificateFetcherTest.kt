/*
 * Tests CertificateFetcher.installIfChanged against a local HttpServer that serves a CA
 * certificate loaded from the tls.dir directory, with the AndroidCAStore key store replaced by
 * FakeCaStore. Each check sets the CaSource that the fetcher reads through its lambda, runs
 * installIfChanged and compares the returned InstallStatus. Between checks the tests change the
 * server's status and the store's aliases, showing which aliases count as installed and when
 * earlier fetched bytes are reused after a network failure.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CertificateFetcherTest {
    /**
     * tls.dir defaults to target/tls; the file holds the certificate the server hands out.
     */
    private val ca: Certificate = File(System.getProperty("tls.dir", "target/tls"), "server.cer")
        .inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
    private lateinit var server: HttpServer
    private var status = 200
    private lateinit var base: String
    private var source: CaSource? = null
    private val fetcher = CertificateFetcher({ source }, CoroutineScope(Dispatchers.IO))

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only org1's ca.crt while status is 200 gets the certificate; anything else gets an empty
        // body with maxOf(status, 404), for example 404 while status is 200 and 503 once it is
        // 503.
        server.createContext("/orgs/") { exchange ->
            val body = if (exchange.requestURI.path == "/orgs/org1/ca.crt" && status == 200) ca.encoded else ByteArray(0)
            exchange.sendResponseHeaders(if (body.isEmpty()) maxOf(status, 404) else 200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        // entries lives in the companion and is shared, so it is emptied before each test.
        FakeCaStore.entries.clear()
        // Position 1 makes this provider the first one asked for an AndroidCAStore key store.
        Security.insertProviderAt(FakeCaStore.PROVIDER, 1)
    }

    @After
    fun stop() {
        server.stop(0)
        Security.removeProvider(FakeCaStore.PROVIDER.name)
    }

    private fun check(src: CaSource?): InstallStatus {
        // The fetcher's lambda reads this field, so each check runs against the source just set.
        source = src
        return runBlocking { fetcher.installIfChanged() }
    }

    @Test
    fun installedWhenAUserCertificateMatches() {
        // An alias starting with user: counts as an installed certificate.
        FakeCaStore.entries["user:abc"] = ca
        assertEquals(InstallStatus.INSTALLED, check(CaSource(base, "org1")))
        assertEquals(InstallStatus.INSTALLED, fetcher.statusFlow.value)
    }

    @Test
    fun systemCertificatesDoNotCountAndDropTheCache() {
        FakeCaStore.entries["system:abc"] = ca
        assertEquals(InstallStatus.NOT_INSTALLED, check(CaSource(base, "org1")))
        // With the first check ending NOT_INSTALLED, a failing server now gives NETWORK_ERROR even
        // though a user entry matches, so no bytes were kept from that check.
        status = 500
        FakeCaStore.entries["user:abc"] = ca
        assertEquals(InstallStatus.NETWORK_ERROR, check(CaSource(base, "org1")))
    }

    @Test
    fun cachedBytesServeOnlyTheSameSourceAfterANetworkError() {
        FakeCaStore.entries["user:abc"] = ca
        assertEquals(InstallStatus.INSTALLED, check(CaSource(base, "org1")))
        status = 503
        // The same base and org reuse the bytes fetched before; another org or an unreachable port
        // gives NETWORK_ERROR.
        assertEquals(InstallStatus.INSTALLED, check(CaSource(base, "org1")))
        assertEquals(InstallStatus.NETWORK_ERROR, check(CaSource(base, "org2")))
        assertEquals(InstallStatus.NETWORK_ERROR, check(CaSource("http://127.0.0.1:1", "org1")))
        assertEquals(InstallStatus.NETWORK_ERROR, fetcher.statusFlow.value)
    }

    @Test
    fun refusedAddressesAndMissingSourceFail() {
        // Plain http to a non-local host is expected to fail, and so is a null source.
        assertEquals(InstallStatus.FAILED, check(CaSource("http://console.example", "org1")))
        assertEquals(InstallStatus.FAILED, check(null))
    }

    /** The user CA store ("AndroidCAStore") as a plain map of alias to certificate. */
    class FakeCaStore : KeyStoreSpi() {
        override fun engineGetKey(alias: String?, password: CharArray?): Key? = null
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = entries[alias]
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String?) = throw UnsupportedOperationException()
        override fun engineAliases() = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String?) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String?) = false
        override fun engineIsCertificateEntry(alias: String?) = entries.containsKey(alias)
        /**
         * Returns the first alias, in insertion order, whose certificate equals the given one.
         */
        override fun engineGetCertificateAlias(cert: Certificate?): String? = entries.entries.firstOrNull { it.value == cert }?.key
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        /**
         * Ignores the stream, so loading with null yields the shared entries.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}

        companion object {
            /**
             * Shared across instances because the provider creates its own FakeCaStore from the
             * class name.
             */
            val entries = LinkedHashMap<String, Certificate>()
            /**
             * Maps the KeyStore type AndroidCAStore to this class by its name.
             */
            val PROVIDER = object : Provider("FakeCaStore", "1", "user CA store for tests") {
                init { put("KeyStore.AndroidCAStore", FakeCaStore::class.java.name) }
            }
        }
    }
}

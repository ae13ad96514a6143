/*
 * Checks whether the certificate served by the selected CA source is among the device's user
 * certificates, and publishes the result through statusFlow. fetchCertificates and
 * installIfChanged run one at a time under a shared mutex. verifyAndInstall downloads through
 * downloadCertificates, which caches the last response. On an IOException it falls back to that
 * cache for the same source, then matches the bytes with HashMatcher on the IO dispatcher.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CertificateFetcher(
	private val sourceProvider: () -> CaSource?,
	private val coroutineScope: CoroutineScope2,
) {
	private val certSupplier = store::androidUserCertificates
	private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
	private val retryPolicy = DateSupplier.INSTANCE
	// Decides whether an address may be fetched from
	private val mapper: (String) -> Boolean = MapperImpl(22)

	private val mutex = Mutex()
	/**
	 * Read before and after verification; a result is published only if this value has not changed
	 * meanwhile.
	 */
	private val generation = AtomicInteger()

	private val status = MutableStateFlow<InstallStatus?>(null)
	val statusFlow = status.asStateFlow()

	/**
	 * Holds the source and the bytes from the last successful download, so a later network failure
	 * for the same source can reuse them.
	 */
	@Volatile private var lastResponse: Pair<CaSource, ByteArray>? = null
	@Volatile private var lastSource: CaSource? = null

	suspend fun fetchCertificates(): CertificateResult = mutex.withLock {
		val source = sourceProvider() ?: error("No App picked")
		val bytes = downloadCertificates(source)
		return@withLock CertificateResult(bytes, source)
	}

	suspend fun installIfChanged() = mutex.withLock {
		val gen = generation.get()
		val source = sourceProvider()
		// A different source clears the old status, so it is not shown while the new check runs.
		if (source != lastSource) status.value = null
		val result = verifyAndInstall(source)
		// If the generation or the source changed during verification, the result is still
		// returned but not published.
		if (generation.get() == gen && source == sourceProvider()) {
			lastSource = source
			status.value = result
		}
		return@withLock result
	}

	suspend fun verifyAndInstall(source: CaSource?): InstallStatus {
		if (source == null) return InstallStatus.FAILED
		val certBytes = try {
			downloadCertificates(source)
		} catch (e: CancellationException) {
			throw e
		} catch (e: IOException) {
			val last = lastResponse
			// The cache is used only when it belongs to an equal source; otherwise the result is
			// NETWORK_ERROR.
			if (last != null && last.first == source) {
				last.second // Proceed with cached data
			} else {
				return InstallStatus.NETWORK_ERROR
			}
		} catch (e: Exception) {
			return InstallStatus.FAILED
		}

		return try {
			val userCertificates = withContext(ioDispatcher) {
				certSupplier()
			}

			when {
				HashMatcher.matchesAnySha256(certBytes, userCertificates) -> InstallStatus.INSTALLED
				else -> {
					// Dropping the cache stops a later network failure from reusing bytes that did
					// not match.
					lastResponse = null
					InstallStatus.NOT_INSTALLED
				}
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			if (e is IOException) InstallStatus.NETWORK_ERROR else InstallStatus.FAILED
		}
	}

	suspend fun downloadCertificates(source: CaSource): ByteArray {
		// Addresses rejected by mapper never reach the network, and nothing is cached for them.
		if (!mapper(source.serverUrl)) {
			throw InvalidAddressException("Not an https or local address: ${source.serverUrl}")
		}
		val bytes: ByteArray = withContext(ioDispatcher) { retryPolicy.fetch(source) }
		lastResponse = Pair(source, bytes)
		return bytes
	}

	companion object {
		val store = HashMatcher()
	}
}

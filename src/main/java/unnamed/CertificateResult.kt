/*
 * Holds a byte array together with a CaSource, with no checks on either.
 */
package unnamed

class CertificateResult(val bytes: ByteArray, val source: CaSource)

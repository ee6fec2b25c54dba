/*
 * Supplies the peer certificate chain of an unverified handshake on demand, after the pinner's
 * chain cleaner has cleaned it for the address's host.
 */
package obfuscated

import java.security.cert.Certificate

class CertificateChainSupplier(
        private val certificatePinner: CertificatePinner,
        private val unverifiedHandshake: Handshake,
        private val address: Address
) : () -> List<Certificate> {

    override fun invoke(): List<Certificate> {
        // This throws if the pinner has no chain cleaner.
        val cleaner = certificatePinner.certificateChainCleaner!!
        val peerCertificates = unverifiedHandshake.peerCertificates
        return cleaner.clean(peerCertificates, address.url.host)
    }
}

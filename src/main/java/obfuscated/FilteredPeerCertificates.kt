/*
 * Returns the peer certificate chain cleaned for the hostname when the pinner has a cleaner, or
 * the raw list otherwise. Any non-X509 entry makes the cast throw.
 */
package obfuscated

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class FilteredPeerCertificates(
    private val certificatePinner: CertificatePinner,
    private val peerCertificates: List<Certificate>,
    private val hostname: String
) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        return (certificatePinner.certificateChainCleaner
            ?.clean(peerCertificates, hostname)
            ?: peerCertificates).map { it as X509Certificate }
    }
}

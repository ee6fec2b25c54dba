/*
 * Function that always returns the certificate list passed to its constructor.
 */
package obfuscated

import java.security.cert.Certificate

private class PeerCertificatesProvider(private val peerCertificatesCopy: List<Certificate>) :
    () -> List<Certificate> {
    override fun invoke() = peerCertificatesCopy
}

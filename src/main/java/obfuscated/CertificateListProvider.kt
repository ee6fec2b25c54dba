package obfuscated

import java.security.cert.X509Certificate

/**
 * Lists the peer certificates of the holder's handshake as [X509Certificate]s.
 */
class CertificateListProvider(private val owner: CertificateChainHolder) :
    () -> List<X509Certificate> {

    /**
     * Throws when handshake is null or any peer certificate isn't X.509.
     */
    override fun invoke(): List<X509Certificate> = owner.handshake!!.peerCertificates.map {
        it as X509Certificate
    }
}

package obfuscated

import java.security.cert.X509Certificate

/** Maps a certificate to another one. */
fun interface CertificateOverride {
    /**
     * Returns the certificate to use instead of certificate; the result may be null.
     */
    fun replace(certificate: X509Certificate): X509Certificate?
}

/*
 * Contract for per-socket TLS handling: matching a socket, reporting platform support, applying
 * hostname and protocols, and reading the selected protocol.
 */
package obfuscated

import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol as ApplicationProtocol

public interface TlsSocketAdapter {
    public fun matchesSocket(sslSocket: SSLSocket): Boolean

    public fun isSupported(): Boolean

    public fun getSelectedProtocol(sslSocket: SSLSocket): String?

    @Throws(IOException::class)
    public fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<ApplicationProtocol>)
}

/*
 * Recognises SSL sockets whose class belongs to the Google Play services Conscrypt package, and
 * wraps each in a ConscryptSocketAdapter built on its OpenSSLSocketImpl ancestor.
 */
package obfuscated

import javax.net.ssl.SSLSocket

class ConscryptSocketAdapterFactory : SocketAdapters.Factory {
    val packagePrefix = "com.google.android.gms.org.conscrypt"

    /**
     * The added dot limits matches to classes inside that package or its subpackages.
     */
    override fun matchesSocket(socket: SSLSocket) = socket.javaClass.name.startsWith(packagePrefix + ".", false)

    // Walks up the class hierarchy until the OpenSSLSocketImpl class is found.
    override fun create(sslSocket: SSLSocket): TlsSocketAdapter {
        var socketClass: Class<in SSLSocket>? = sslSocket.javaClass
        val originalClass = socketClass

        while (socketClass?.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass?.superclass
            if (socketClass == null) {
                // A null superclass means the whole hierarchy was searched without a match, so no
                // adapter is built.
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
            }
        }
        return ConscryptSocketAdapter(socketClass!!)
    }
}

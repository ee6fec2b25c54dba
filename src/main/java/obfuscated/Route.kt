/*
 * Value type for a connection route made of address, proxy and socket address; equality uses all
 * three, while toString shows only the socket address.
 */
package obfuscated

import okhttp3.Address
import java.net.InetSocketAddress
import java.net.Proxy

class Route(val address: Address, val proxy: Proxy, val socketAddress: InetSocketAddress) {

    override fun equals(other: Any?): Boolean {
        return if (other is Route) {
            other.address == address && other.proxy == proxy && other.socketAddress == socketAddress
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Standard 17-seed, 31-multiplier hashing, since 527 is 17*31.
        return (31 * ((31 * (address.hashCode() + 527)) + proxy.hashCode())) + socketAddress.hashCode()
    }

    override fun toString(): String {
        return "Route{" + socketAddress + '}'
    }
}

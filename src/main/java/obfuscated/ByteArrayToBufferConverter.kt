/*
 * Wraps a byte array in a ByteBuffer that shares its storage; the options are ignored.
 */
package obfuscated

import java.nio.ByteBuffer

class ByteArrayToBufferConverter : Mapper<Any, Any> {
    override fun map(data: Any, options: BitmapLoadOptions): Any {
        val bytes: ByteArray = data as ByteArray
        return ByteBuffer.wrap(bytes)
    }
}

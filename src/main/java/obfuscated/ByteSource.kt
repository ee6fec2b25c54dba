/*
 * Declares a closeable byte source that reads into an okio buffer by count and exposes a timeout.
 */
package obfuscated

import java.io.Closeable
import java.io.IOException
import okio.Buffer as Buffer2
import okio.Timeout

interface ByteSource : Closeable {

    @Throws(IOException::class)
    fun read(sink: Buffer2, byteCount: Long): Long

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}

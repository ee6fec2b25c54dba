/*
 * A contract for a byte destination that takes data from an okio Buffer. It exposes a timeout, and
 * writing, flushing and closing may throw IOException.
 */
package obfuscated

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer as Buffer2
import okio.Timeout

interface Sink : Closeable, Flushable {

    @Throws(IOException::class)
    fun write(source: Buffer2, byteCount: Long)

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    override fun close()
}

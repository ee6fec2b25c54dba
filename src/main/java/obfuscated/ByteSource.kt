package obfuscated

import java.io.Closeable
import java.io.IOException

interface ByteSource : Closeable {

    @Throws(IOException::class)
    fun read(sink: Buffer2, byteCount: Long): Long

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}

package obfuscated

import java.io.InputStream

class CountingInputStream(val source: InputStream) : InputStream() {

    // 1 GB, reported by available() until the end of the stream is reached.
    var remaining = 1024 * 1024 * 1024

    /**
     * Reports 1 GB until a read returns -1, then 0. Reads never decrease it, and skip leaves it
     * unchanged.
     */
    override fun available(): Int = remaining

    override fun read(): Int = source.read().onBytesRead()

    override fun read(b: ByteArray): Int = source.read(b).onBytesRead()

    override fun read(b: ByteArray, off: Int, len: Int): Int = source.read(b, off, len).onBytesRead()

    override fun skip(n: Long): Long = source.skip(n)

    override fun close() = source.close()

    /**
     * Returns the read result unchanged.
     */
    private fun Int.onBytesRead() = this.also { result ->
        if (result == -1) {
            // We have hit the end of the stream.
            remaining = 0
        }
    }
}

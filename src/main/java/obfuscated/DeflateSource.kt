package obfuscated

import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource

/** Reads [buffer] through an [InflaterSource] backed by an [Inflater] configured with [nowrap]. */
class DeflateSource(val nowrap: Boolean) : Closeable {

    val buffer = Buffer()
    /**
     * true means raw deflate data with no zlib header or checksum.
     */
    val inflater = Inflater(nowrap)
    val source = InflaterSource(buffer, inflater)

    override fun close() {
        source.close()
    }
}

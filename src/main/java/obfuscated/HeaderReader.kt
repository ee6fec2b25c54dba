package obfuscated

import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(val source: BufferedSource) {
    // Total number of bytes still allowed for all header lines (256 KiB).
    private var headerLimit = 262144L

    /** Reads headers or trailers. */
    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            // Each line's length is deducted, so all lines together share one 262144 limit.
            val line = source.readUtf8LineStrict(headerLimit)
            headerLimit -= line.length
            // An empty line ends the block.
            if (line.isEmpty()) break
            result.add(line)
        }

        return result.build()
    }

}

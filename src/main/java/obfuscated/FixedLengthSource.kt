package obfuscated

import java.io.IOException

/**
 * Reads must total exactly expectedLength; a short end or an overrun throws IOException.
 */
public class FixedLengthSource(delegate: ByteSource, private val expectedLength: Long, private val limited: Boolean) : ForwardingSource(delegate) {
    private var bytesRead: Long = 0

    override fun read(sink: Buffer2, byteCount: Long): Long {
        var byteCount = byteCount
        if (bytesRead > expectedLength) {
            // Read 0 bytes for the first call after exceeding limit to trigger the exception.
            byteCount = 0
        } else if (limited) {
            val remaining = expectedLength - bytesRead
            if (remaining == 0L) return -1

            byteCount = Math.min(byteCount, remaining)
        }

        val read = super.read(sink, byteCount)
        if (read != -1L) bytesRead += read
        // A read that lands exactly on expectedLength passes.
        if ((bytesRead < expectedLength && read == -1L)
                || bytesRead > expectedLength) {
            if (read > 0 && bytesRead > expectedLength) {
                // E.g. expected 100, total 105, sink holds 20: offset 15, so only the first 15
                // bytes go back into sink.
                val offset = sink.size - (bytesRead - expectedLength)
                // Copy the extra bytes so we can only consume the expected length of data.
                val overread = Buffer2()
                overread.writeAll(sink)
                sink.write(overread, offset)
                overread.clear()
            }
            throw IOException("expected " + expectedLength + " bytes but got " + bytesRead)
        }
        return read
    }
}

/*
 * Decompresses bytes from a buffered source into a sink buffer with java.util.zip.Inflater,
 * writing into one tail segment at a time. read calls inflate repeatedly until some output
 * appears. It reports end of stream when the inflater finishes or needs a dictionary. inflate
 * passes the source buffer's head segment to the inflater. pendingBytes keeps track, across calls,
 * of how much of that input is still unread, so only consumed bytes are skipped from the source.
 * close ends the inflater and closes the source, and it does so only once.
 */
package obfuscated

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(
    private val source: BufferedSource,
    internal val inflater: Inflater,
) : ByteSource {
    constructor(source: ByteSource, inflater: Inflater) : this(source.buffered(), inflater)

    private var closed: Boolean = false
    private var pendingBytes: Int = 0

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        while (true) {
            val consumed = inflate(sink, byteCount)
            if (consumed > 0L) {
                return consumed
            }
            // A stream that needs a preset dictionary is treated as ended, because this class
            // never supplies one.
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            // No output, no finish and no input left mean the compressed data stopped before its
            // end.
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    @Throws(IOException::class)
    fun inflate(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (byteCount == 0L) return 0L

        try {
            val tail = sink.writableSegment(1)
            // Limits output to the free space in the tail segment, taken as 8192 bytes. For
            // example, a limit of 8000 and a byteCount of 500 allow 192 bytes.
            val toRead = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

            // Input is refilled only after the inflater has used up its previous input, so the
            // same bytes are never passed in twice.
            if (inflater.needsInput() && !source.exhausted()) {
                val head = source.buffer().head!!
                pendingBytes = head.limit - head.pos
                inflater.setInput(head.data, head.pos, pendingBytes)
            }

            val bytesInflated = inflater.inflate(tail.data, tail.limit, toRead)
            if (pendingBytes != 0) {
                // The bytes consumed are the previous pending count minus what the inflater still
                // holds. For example, 100 pending and 30 remaining means 70 bytes are skipped from
                // the source.
                val bytesRemoved = pendingBytes - inflater.remaining
                pendingBytes -= bytesRemoved
                source.skip(bytesRemoved.toLong())
            }

            return when {
                bytesInflated > 0 -> {
                    tail.limit += bytesInflated
                    sink.size += bytesInflated.toLong()
                    bytesInflated.toLong()
                }

                // The tail got no output and holds no data, so it is unlinked from the sink and
                // returned to SegmentPool.
                tail.pos == tail.limit -> {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                    0
                }

                else -> {
                    0
                }
            }
        } catch (e: DataFormatException) {
            // Corrupt compressed data surfaces to callers as an IOException.
            throw IOException(e)
        }
    }

    override fun close() {
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }

    override fun timeout(): Timeout = source.timeout()
}

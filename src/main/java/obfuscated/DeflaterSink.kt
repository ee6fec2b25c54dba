package obfuscated

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement
import java.util.zip.Deflater

/** This sink uses {@link Deflater} to compress bytes written to it and writes them to a backing sink. */
class DeflaterSink(
    sink: Sink,
    private val deflater: Deflater
) : Sink {
    private val bufferedSink: BufferedSink = sink.buffer()
    private var closed = false

    override fun write(source: Buffer, byteCount: Long) {
        // Fails fast if byteCount exceeds the bytes in source.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            val head = source.head!!
            // Takes at most one segment per pass; with 10000 remaining and 8192 readable in head,
            // 8192 go now.
            val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)

            // Runs until the deflater needs input, so this slice is consumed before the segment
            // advances or is recycled.
            deflate(false)

            source.size -= toDeflate.toLong()
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= toDeflate.toLong()
        }
    }

    @IgnoreJRERequirement
    private fun deflate(syncFlush: Boolean) {
        val buffer = bufferedSink.buffer
        while (true) {
            // At least one free byte is required for deflate to make progress.
            val segment = buffer.writableSegment(1)

            val deflated = if (syncFlush) {
                deflater.deflate(segment.data, segment.limit, Segment.SIZE - segment.limit, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(segment.data, segment.limit, Segment.SIZE - segment.limit)
            }

            if (deflated > 0) {
                segment.limit += deflated
                buffer.size += deflated
                bufferedSink.emit()
            } else if (deflater.needsInput()) {
                if (segment.pos == segment.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.head = segment.pop()
                    SegmentPool.recycle(segment)
                }
                return
            }
        }
    }

    override fun flush() {
        // SYNC_FLUSH pushes out pending compressed data so a reader can decode everything written
        // so far.
        deflate(true)
        bufferedSink.flush()
    }

    override fun timeout(): Timeout = bufferedSink.timeout()

    override fun close() {
        if (closed) return

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            // finish() before the last deflate makes it write the final block.
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            bufferedSink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Set even when a step threw, so a repeated close() does nothing.
        closed = true

        // Only the first failure is rethrown.
        if (thrown != null) throw thrown
    }

    override fun toString() = "DeflaterSink($bufferedSink)"
}

/*
 * Sink that copies buffered bytes to an OutputStream one segment at a time and checks the timeout
 * before each copy. Flush and close go straight to the stream.
 */
package obfuscated

import java.io.OutputStream

/**
 * A [Sink] that writes bytes to an [OutputStream].
 */
class OutputStreamSink(
  val out: OutputStream,
  val timeout: Timeout
) : Sink {
  override fun write(source: Buffer, byteCount: Long) {
    // Fails unless byteCount is within 0..source.size.
    checkOffsetAndCount(source.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0L) {
      timeout.throwIfReached()
      val head = source.head!!
      val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      source.size -= toCopy

      // A drained segment is unlinked and returned to the pool for reuse.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() {
    out.flush()
  }

  override fun close() {
    out.close()
  }

  override fun timeout(): Timeout = timeout

  override fun toString() = "sink($out)"
}

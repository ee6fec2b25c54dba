/*
 * Reference-counted file handle. source() raises openStreamCount and each FileHandleSource close
 * lowers it, and onLastClose runs when the handle is closed with no source open. Subclasses supply
 * protectedRead and protectedSize, and each source reads from its own position.
 */
package obfuscated

import java.io.Closeable

abstract class FileHandle : Closeable {
    var closed = false
    var openStreamCount = 0

    abstract fun onLastClose()

    final override fun close() {
        synchronized(this) {
            if (closed) return

            closed = true
            if (openStreamCount != 0) return
        }

        // Runs outside the lock; if sources are still open, the last one's close makes this call
        // instead.
        onLastClose()
    }

    abstract fun protectedRead(
        fileOffset: Long,
        array: ByteArray,
        arrayOffset: Int,
        byteCount: Int
    ): Int

    abstract fun protectedSize(): Long

    fun size(): Long {
        synchronized(this) {
            check(!closed) { "closed" }
        }
        return protectedSize()
    }

    fun source(position: Long): ByteSource = synchronized(this) {
        check(!closed) { "closed" }
        // Each source counted here must be closed before onLastClose can run.
        openStreamCount++
        FileHandleSource(this, position)
    }

    class FileHandleSource(
        val fileHandle: FileHandle,
        var position: Long
    ) : ByteSource {
        var closed = false

        override fun timeout() = Timeout.NONE

        override fun read(sink: Buffer, byteCount: Long): Long {
            check(!closed) { "closed" }

            val fileOffset = position
            require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
            val fileOffsetEnd = fileOffset + byteCount
            var currentOffset = fileOffset
            val result: Long = run {
                // Reads until byteCount bytes arrive or the file ends. For example, byteCount
                // 10000 into an empty tail reads at most 8192, then up to 1808 into a new segment.
                while (currentOffset < fileOffsetEnd) {
                    val tail = sink.writableSegment(1)
                    val readByteCount = fileHandle.protectedRead(
                        currentOffset,
                        tail.data,
                        tail.limit,
                        minOf(fileOffsetEnd - currentOffset, (8192 - tail.limit).toLong()).toInt()
                    )
                    if (readByteCount == -1) {
                        // Give back a segment that received no data
                        if (tail.pos == tail.limit) {
                            // An empty tail segment is removed and recycled so the sink keeps no
                            // empty segment.
                            sink.head = tail.pop()
                            BufferSegmentPool.recycle(tail)
                        }
                        // With nothing read, end of file gives -1 and position is unchanged;
                        // otherwise the partial count is returned.
                        if (fileOffset == currentOffset) return@run -1L
                        break
                    }
                    tail.limit += readByteCount
                    currentOffset += readByteCount
                    sink.size += readByteCount
                }
                currentOffset - fileOffset
            }
            if (result != -1L) position += result
            return result
        }

        override fun close() {
            if (closed) return

            closed = true
            val fileHandle = fileHandle
            synchronized(fileHandle) {
                val openStreamCount = fileHandle.openStreamCount - 1
                fileHandle.openStreamCount = openStreamCount
                // Only the last source closed after the handle itself was closed triggers
                // onLastClose.
                if (openStreamCount != 0 || !fileHandle.closed) return
            }

            fileHandle.onLastClose()
        }
    }
}

/*
 * Holds the readable bytes data[pos, limit) and joins a circular doubly linked list through next
 * and prev. The no-argument constructor makes a fresh 8192-byte array that it owns. sharedCopy
 * gives a second, non-owning view of the same array. push inserts after this segment, pop unlinks
 * it, and writeTo moves bytes into an owning sink.
 */
package obfuscated

class Segment {

    @JvmField
    val data: ByteArray

    @JvmField
    var pos: Int = 0

    @JvmField
    var limit: Int = 0

    @JvmField
    var shared: Boolean = false

    @JvmField
    var owner: Boolean = false

    @JvmField
    var next: Segment? = null

    @JvmField
    var prev: Segment? = null

    constructor() {
        this.data = ByteArray(8192)
        this.owner = true
        this.shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    // Unlinks this segment and returns its successor, or null if it was the only one.
    fun pop(): Segment? {
        val next = this.next
        // A segment whose next is itself is alone in the ring, so pop returns null.
        val result = if (next !== this) next else null
        this.prev!!.next = this.next
        this.next!!.prev = this.prev
        this.next = null
        this.prev = null
        return result
    }

    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = this.next
        // This segment must already be linked, or next!! throws.
        this.next!!.prev = segment
        this.next = segment
        return segment
    }

    fun sharedCopy(): Segment {
        // Marking the source shared as well makes writeTo refuse to compact it while the copy
        // still reads the array.
        this.shared = true
        return Segment(this.data, this.pos, this.limit, true, false)
    }

    // Moves byteCount bytes into sink, compacting sink first when they would not fit behind its limit.
    fun writeTo(sink: Segment, byteCount: Int) {
        if (sink.owner) {
            val sinkLimit = sink.limit
            val newLimit = sinkLimit + byteCount
            if (newLimit > 8192) {
                if (sink.shared) {
                    throw IllegalArgumentException()
                }
                val sinkPos = sink.pos
                // Example: with sink pos 200, limit 8000 and 300 bytes to write, 8300 exceeds 8192
                // but 8100 fits, so the sink compacts. With pos 100 the need is 8200, so the call
                // throws.
                if (newLimit - sinkPos > 8192) {
                    throw IllegalArgumentException()
                }
                val sinkData = sink.data
                sinkData.copyInto(sinkData, 0, sinkPos, sinkLimit)
                // The limit is reduced before pos is reset, because it needs the old pos, giving
                // 7800 in the example.
                sink.limit -= sink.pos
                sink.pos = 0
            }
            this.data.copyInto(sink.data, sink.limit, this.pos, this.pos + byteCount)
            sink.limit += byteCount
            this.pos += byteCount
            return
        }
        throw IllegalStateException("only owner can write")
    }
}

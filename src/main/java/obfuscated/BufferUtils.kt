package obfuscated

/** Returns true if the range within this buffer starting at `segmentPos` in `segment` is equal to `bytes[1..bytesLimit)`. */
internal fun rangeEquals(
    segment: Segment,
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int
): Boolean {
    var caretSegment = segment
    var caretSegmentPos = segmentPos
    var caretSegmentLimit = segment.limit
    var caretSegmentData: ByteArray = segment.data

    // Starts at 1, so bytes[0] is never compared here.
    for (index in 1 until bytesLimit) {
        if (caretSegmentPos == caretSegmentLimit) {
            // The segment chain must hold enough bytes after segmentPos; otherwise next!! throws.
            caretSegment = caretSegment.next!!
            caretSegmentData = caretSegment.data
            caretSegmentPos = caretSegment.pos
            caretSegmentLimit = caretSegment.limit
        }

        if (caretSegmentData[caretSegmentPos] != bytes[index]) return false
        caretSegmentPos++
    }

    return true
}

/**
 * Lowercase ASCII hex digits; index n gives the digit for value n, e.g. 10 gives 'a'.
 */
internal val HEX_DIGITS =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        .map { it.toByte() }
        .toByteArray()

/** Reads a line terminated with a `CR LF` or new line sequence. */
internal fun readUtf8Line(
    buffer: Buffer2,
    byteCount: Long
): String {
    return when {
        byteCount > 0 && buffer.p(byteCount - 1) == '\r'.toByte() -> {
            // Read everything until CR LF.
            val result = buffer.k0(byteCount - 1)
            // Skipping 2 here and 1 below keeps the terminator out of both the returned text and
            // the buffer.
            buffer.skip(2L) // Skip CR LF
            result
        }

        else -> {
            // Read everything until LF.
            val result = buffer.k0(byteCount)
            buffer.skip(1L) // Skip LF
            result
        }
    }
}

// Returns the index of the matching option, -1 if none matched, or -2 if the buffer ran out first and truncation was requested.
internal fun selectIndex(buffer: Buffer2, options: Options, selectTruncated: Boolean): Int {
    // Without a head segment nothing can match, so only truncation mode changes the answer.
    val head = buffer.a ?: return if (selectTruncated) -2 else -1
    val data: ByteArray = head.data
    var caretSegmentData: ByteArray = data
    var pos: Int = head.pos
    var caretSegmentPos: Int = pos
    var caretSegmentLimit: Int = head.limit
    var caretSegment: Segment? = head

    // Each node is a header, then an option index or -1. A header of -n is a run of n bytes. A
    // positive n is n choice bytes followed by n next steps.
    val trie: IntArray = options.p
    var caretTrie = 0

    // Holds the last match node passed, returned when a later byte fails.
    var result = -1
    while (true) {
        val node = trie[caretTrie++]
        // If this is a match node, set the result.
        val c = trie[caretTrie++]
        if (c != -1) {
            result = c
        }

        if (caretSegment == null) break

        if (node < 0) {
            // A run of bytes that must all match.
            val selectChoiceCount: Int = -node

            val end: Int = caretTrie + selectChoiceCount
            while (caretTrie < end) {
                // Masked to 0..255 because trie entries hold unsigned byte values.
                val byte: Int = caretSegmentData[caretSegmentPos++].toInt() and 0xff

                if (byte != trie[caretTrie++]) return result // byte不一致, 找不到, 就返回之前结果

                val possiblyLastSegment = caretTrie == end
                val possiblyLastByteOfSegment = caretSegmentPos == caretSegmentLimit
                if (possiblyLastByteOfSegment) {
                    caretSegment = caretSegment!!.next!!
                    val segmentSelf: Segment = caretSegment

                    caretSegmentData = segmentSelf.data
                    caretSegmentPos = segmentSelf.pos
                    caretSegmentLimit = segmentSelf.limit

                    // The segment ring wrapped back to head, so every buffered byte has been read.
                    if (caretSegment === head) {
                        if (possiblyLastSegment) {
                            caretSegment = null // We are out of bytes to select from. Force exit.
                        } else {
                            // Input ended mid-run, so it is only a prefix of a longer option.
                            return if (selectTruncated) -2 else result
                        }
                    }
                }

                if (possiblyLastSegment) {
                    val nextStep = trie[caretTrie]
                    // A non-negative step is an option index. A negative one is the negated trie
                    // offset of the next node.
                    if (nextStep >= 0) {
                        return nextStep.toInt() // Found a matching option.
                    } else {
                        caretTrie = (-1 * nextStep).toInt() // Continue at the next node.
                        break
                    }
                }
            }
        } else {
            // A choice between bytes, each with its own next step.
            val byteOfSegment: Int = caretSegmentData[caretSegmentPos++].toInt() and 0xff
            val end: Int = caretTrie + node

            while (true) {
                if (caretTrie == end) return result
                if (byteOfSegment == trie[caretTrie]) {
                    val result2 = trie[caretTrie + node]

                    val possiblyLastByteOfSegment = caretSegmentPos == caretSegmentLimit
                    if (possiblyLastByteOfSegment) {
                        caretSegment = caretSegment!!.next!!

                        val segmentSelf: Segment = caretSegment
                        caretSegmentData = segmentSelf.data
                        caretSegmentPos = segmentSelf.pos
                        caretSegmentLimit = segmentSelf.limit
                        if (caretSegment === head) {
                            caretSegment = null // No more segments! The next trie node will be a special value.
                        }
                    }

                    if (result2 >= 0) return result2
                    caretTrie = -result2
                    break
                }
                caretTrie++
            }
        }
    }

    // Reached only when input ended at a node boundary. In truncation mode a longer option could
    // still match.
    if (selectTruncated) {
        return -2
    }

    return result
}

/*
 * Encodes bytes as padded base64 text with whichever 64-byte alphabet the caller passes, so one
 * routine serves both tables below.
 */
package obfuscated

import obfuscated.ByteString.Companion.encodeUtf8

object Base642 {
    @JvmField
    val STANDARD_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().data

    @JvmField
    val URL_SAFE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8().data

    @JvmStatic
    fun encode(
        src: ByteArray,
        map: ByteArray,
    ): String {
        // Rounds up to whole four-character groups, e.g. 5 bytes give ((5 + 2) / 3) * 4 = 8
        // characters.
        val dst = ByteArray(((src.size + 2) / 3) * 4)
        var b0: Int
        var b1: Int
        var b2: Int
        var i = 0
        var j = 0
        // End of the last full three-byte group; the one or two leftover bytes go to the padding
        // branch.
        val remaining = src.size - src.size % 3
        while (i < remaining) {
            b0 = src.get(i++).toInt()
            b1 = src.get(i++).toInt()
            b2 = src.get(i++).toInt()
            // Masking with 0xff before shifting keeps a negative byte's sign bits out of the
            // index.
            dst[j++] = map[(b0 and 0xff shr 2)]
            dst[j++] = map[(b0 and 0x03 shl 4) or (b1 and 0xff shr 4)]
            dst[j++] = map[(b1 and 0x0f shl 2) or (b2 and 0xff shr 6)]
            dst[j++] = map[b2 and 0x3f]
        }
        // Leftovers are padded with '=', e.g. the single byte 0x4D splits into 19 and 16, giving
        // "TQ==".
        when (src.size % 3) {
            1 -> {
                b0 = src.get(i++).toInt()
                dst[j++] = map[(b0 and 0xff shr 2)]
                dst[j++] = map[(b0 and 0x03 shl 4)]
                dst[j++] = '='.code.toByte()
                dst[j++] = '='.code.toByte()
            }
            2 -> {
                b0 = src.get(i++).toInt()
                b1 = src.get(i++).toInt()
                dst[j++] = map[(b0 and 0xff shr 2)]
                dst[j++] = map[(b0 and 0x03 shl 4) or (b1 and 0xff shr 4)]
                dst[j++] = map[(b1 and 0x0f shl 2)]
                dst[j++] = '='.code.toByte()
            }
        }
        return String(dst, Charsets.UTF_8)
    }
}

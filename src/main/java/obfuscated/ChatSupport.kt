/*
 * Static helpers share this object: connecting the Stream chat user, packing bits into
 * Reed-Solomon protected words, removing stuffed bits, drawing nested squares on a BitMatrix,
 * finding views, reading asset text and copying user profile fields. Only the chat calls share
 * state. chatUser must be assigned before connectUser runs, or connectUser reports an error
 * instead of connecting. Reed-Solomon encoding and bit unstuffing both split bits into words of
 * qrCodewordSize bits, most significant bit first.
 */
package obfuscated

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import app.lanravo.revamp.application.Selravo
import com.google.zxing.common.BitMatrix
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.ChatError
import io.getstream.chat.android.core.internal.InternalStreamChatApi

object ChatSupport {
    @JvmField
    val EMPTY_INTS = IntArray(0)
    /**
     * Reading this before it is assigned throws, so connectUser first checks
     * ::chatUser.isInitialized.
     */
    lateinit var chatUser: User

    @Suppress("CyclomaticComplexMethod", "TooGenericExceptionCaught", "LongMethod", "LongParameterList")
    @JvmStatic
    fun connectUser(
        token: String,
        onSuccess: () -> Unit,
        onError: (ChatError) -> Unit,
        listener: PlaybackListener?,
    ) {
        // The checks run in order: client set up, then user assigned, then already connected. The
        // early exits call the callbacks synchronously, while the real connect calls them later
        // from enqueue.
        if (!ChatClient.isInitialized()) {
            onError.invoke(
                ChatError(
                    "'ChatClient' is not initialized"
                )
            )
            return
        }
        if (!::chatUser.isInitialized) {
            onError.invoke(
                ChatError(
                    "'chatUser' is not initialized"
                )
            )
            return
        }

        // Success is reported only when a user is set and the socket is up. A set user with a
        // dropped socket falls through and connects again.
        if (ChatClient.instance().getCurrentUser() != null && ChatClient.instance()
                .isSocketConnected()
        ) {
            onSuccess.invoke()
            return
        }
        // The stand-in client takes the user without checking the token.
        ChatClient.instance().connectUser(chatUser).enqueue { result ->
            if (result.isSuccess) onSuccess.invoke() else onError.invoke(result.error())
        }
    }

    /**
     * Packs [codewordBits] into words of [qrCodewordSize] bits, adds Reed-Solomon check words
     * and returns [numAdditionalBits] bits, zero-padded at the front.
     */
    @Suppress("CyclomaticComplexMethod")
    @JvmStatic
    fun reedSolomonEncode(
        codewordBits: BitVector,
        numAdditionalBits: Int,
        qrCodewordSize: Int,
    ): BitVector {
        // Bits past the last whole word are ignored. For example, 20 bits with size 8 give 2 data
        // words.
        val numDataCodewords = codewordBits.size / qrCodewordSize
        // The word size selects the Galois field. Only even sizes from 4 to 12 are accepted, and
        // any other size throws.
        val field = when (qrCodewordSize) {
            4 -> GaloisField.FIELD_19_16
            6 -> GaloisField.FIELD_67_64
            8 -> GaloisField.FIELD_301_256
            10 -> GaloisField.FIELD_1033_1024
            12 -> GaloisField.FIELD_4201_4096
            else -> throw IllegalArgumentException("Unsupported word size $qrCodewordSize")
        }
        val rs = ReedSolomonEncoder(field)
        // For example, numAdditionalBits 84 with size 8 gives 10 words, and the 4 left-over bits
        // become front padding. totalCodewords must be at least numDataCodewords, or the store
        // into dataWithAdditional goes out of bounds.
        val totalCodewords = numAdditionalBits / qrCodewordSize
        val dataWithAdditional = IntArray(totalCodewords)
        for (i in 0 until numDataCodewords) {
            var current = 0
            for (bit in 0 until qrCodewordSize) {
                current = if (codewordBits.getBit(i * qrCodewordSize + bit)) {
                    // The first bit read lands in the highest position, so for size 4 the bits
                    // 1,0,1,1 give 0b1011 = 11.
                    current or (1 shl qrCodewordSize - bit - 1)
                } else {
                    current or 0
                }
            }
            dataWithAdditional[i] = current
        }
        // The array holds the data words first and zeroed slots after them. totalCodewords minus
        // numDataCodewords is passed as the number of check words.
        rs.encode(dataWithAdditional, totalCodewords - numDataCodewords)
        val result = BitVector()
        // The zero padding comes before the words, so the result is exactly numAdditionalBits
        // long.
        result.appendBits(0, numAdditionalBits % qrCodewordSize)
        for (i in 0 until totalCodewords) {
            result.appendBits(dataWithAdditional[i], qrCodewordSize)
        }
        return result
    }

    /**
     * Sets square rings every two cells around ([position], [position]) out to [radius],
     * then marks three cells at the outer corners.
     */
    @JvmStatic
    fun drawConcentricSquares(matrix: BitMatrix, position: Int, radius: Int) {
        // Rings sit at offsets 0, 2, 4, ... below radius. With radius 5 that gives offsets 0, 2
        // and 4, and offset 0 sets only the centre cell.
        for (square in 0 until radius step 2) {
            val start = position - square
            val stop = position + square

            for (idx in start..stop) {
                matrix.set(idx, start)
                matrix.set(idx, stop)
                matrix.set(start, idx)
                matrix.set(stop, idx)
            }
        }

        // The marks sit at offset radius, outside the last ring. position minus radius and
        // position plus radius must lie inside the matrix.
        val trailPos = position - radius

        matrix.set(trailPos, trailPos)
        matrix.set(trailPos + 1, trailPos)
        matrix.set(trailPos, trailPos + 1)

        val leadPos = position + radius

        matrix.set(leadPos, trailPos)
        matrix.set(leadPos, trailPos + 1)
        matrix.set(leadPos, leadPos - 1)
    }

    /**
     * Splits [stuffedBits] into words of [qrCodewordSize] bits. A word whose leading bits are
     * all equal gets its last bit set to the opposite value, and the next word starts one bit earlier.
     */
    @Suppress("CyclomaticComplexMethod")
    @JvmStatic
    fun removeStuffedBits(stuffedBits: BitVector, qrCodewordSize: Int): BitVector {
        val bits = BitVector()
        val length = stuffedBits.size
        // For size 6 the mask is 0b111110 = 62.
        val mask = (1 shl qrCodewordSize) - 2 // All ones except the last bit

        var index = 0
        while (index < length) {
            var current = 0
            for (bit in 0 until qrCodewordSize) {
                val value = index + bit
                // Positions past the end of the input read as ones, so a short final word is
                // filled with ones.
                current = if (value >= length || stuffedBits.getBit(value)) {
                    // Add 1 at this position
                    current or (1 shl qrCodewordSize - 1 - bit)
                } else {
                    // Add 0 at this position
                    current or 0
                }
            }
            // Trace with size 4 and bits 0000 1010: the first word 0000 becomes 0001 and index
            // moves to 3. The next word reads bits 3 to 6, which are 0,1,0,1, and is kept as 0101.
            when (current and mask) {
                mask -> {
                    // Leading bits all ones: last bit becomes 0
                    bits.appendBits(current and mask, qrCodewordSize)
                    index -= 1
                }
                0 -> {
                    // Leading bits all zeros: last bit becomes 1
                    bits.appendBits(current or 1, qrCodewordSize)
                    index -= 1
                }
                else -> {
                    // Word is kept as it is
                    bits.appendBits(current, qrCodewordSize)
                }
            }
            index += qrCodewordSize
        }
        return bits
    }

    /**
     * Returns the first view with [id] found under a direct child of [view].
     */
    @JvmStatic
    fun findDescendantView(
        view: View?,
        @IdRes id: Int,
    ): View? {
        // A null view or one that is not a group returns null.
        if (view !is ViewGroup) {
            return null
        }
        val viewGroup = view as ViewGroup?
        for (i in 0 until (viewGroup?.childCount ?: 0)) {
            // findViewById on each child searches that child and its subtree, in child order. The
            // first match wins, and the id of view itself is never checked.
            val current = viewGroup?.getChildAt(i)
                ?.findViewById<View>(id)
            if (current != null) {
                return current
            }
        }
        return null
    }

    /**
     * Reads an asset through the context from Selravo.getContext(), in 1024-byte chunks. Any
     * exception, such as a missing asset, returns null. Windows line endings are turned into "\n".
     */
    @JvmStatic
    fun read(filePath: String): String? {
        val resources = Selravo.getContext()
            .resources
        val stringBuilder = StringBuilder()
        try {
            val inputStream = resources.assets.open(filePath)
            val buffer = ByteArray(1024)
            while (true) {
                val count = inputStream.read(buffer)
                if (-1 == count) break
                stringBuilder.append(String(buffer, 0, count))
            }
        } catch (e: Exception) {
            return null
        }
        return stringBuilder.toString()
            .replace("\r\n", "\n")
    }

    /**
     * Changes currentUser in place and returns that same object. Its id is not among the fields
     * copied from that.
     */
    @InternalStreamChatApi
    @JvmStatic
    fun copyUserProfile(
        currentUser: User,
        that: User,
    ): User {
        return currentUser.apply {
            role = that.role
            createdAt = that.createdAt
            updatedAt = that.updatedAt
            lastActive = that.lastActive
            banned = that.banned
            name = that.name
            image = that.image
            extraData = that.extraData
        }
    }

    /**
     * True as soon as a user is set, even with the socket down. This is looser than the check in
     * connectUser.
     */
    @JvmStatic
    val isChatConnected: Boolean
        get() = ChatClient.isInitialized() && ChatClient.instance().getCurrentUser() != null
}

package obfuscated

import android.os.Bundle
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.core.internal.InternalStreamChatApi
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.Unit
import okhttp3.Dns
import okio.Buffer

object CommonUtils : Dns {
    /**
     * The device's preferred ABI as a module name ("arm64-v8a" gives "arm64_v8a"): the creation
     * screen installs the ffmpeg module of that name and copies the asset "<abi>_ffmpeg".
     */
    @JvmStatic
    fun getDeviceAbi(): String = android.os.Build.SUPPORTED_ABIS[0].replace('-', '_')

    /** When the app last went to the background (ms); home clears it when it starts again. */
    @JvmField
    var lastBackgroundTime = 0L

    inline fun buildBundle(builder: (Bundle) -> Unit): Bundle {
        return Bundle().apply(builder)
    }

    /**
     * Returns null when the close code is usable, otherwise the reason it is not. For example,
     * 1000 and 3000 pass, 1005 and 2500 are reserved, and 999 and 5000 are out of range.
     */
    fun reservedCodeMessage(code: Int): String? {
        return if (code < 1000 || code >= 5000) {
            "Code must be in range [1000,5000): $code"
        } else if (code in 1004..1006 || code in 1015..2999) {
            "Code $code is reserved and may not be used."
        } else {
            null
        }
    }

    @InternalStreamChatApi
    public fun newestMessage(messages: List<Message>): Message? {
        // An empty list gives null, and a single message is returned as is.
        if (messages.size < 2) {
            return messages.singleOrNull()
        }

        // Only the two ends of the list are compared. Each falls back to its local creation time
        // when it has no server time.
        val firstMessage = messages.last()
        val secondMessage = messages.first()
        val firstMessageCreatedAt = firstMessage.createdAt ?: firstMessage.createdLocallyAt
        val secondMessageCreatedAt = secondMessage.createdAt ?: secondMessage.createdLocallyAt
        // The last message wins only when it has a time that is strictly later than the first's,
        // or when the first has no time at all. Ties go to the first.
        return if (
            firstMessageCreatedAt != null &&
            (secondMessageCreatedAt == null || firstMessageCreatedAt.after(secondMessageCreatedAt))
        ) {
            firstMessage
        } else {
            secondMessage
        }
    }

    fun Bundle.putNonEmptyString(
        key: AnalyticsKey,
        value: String?
    ) {
        // Null and empty values leave the key absent rather than stored empty.
        if(!value.isNullOrEmpty()) putString(key.name, value)
    }


    /**
     * XORs the bytes reachable through this cursor with [key], repeating the key, in place.
     * Applying the same [key] again undoes the mask.
     */
    fun Buffer.UnsafeCursor.applyXorMask(key: ByteArray) {
        val maskSize = key.size
        var maskKeyOffset = 0
        while (true) {
            val bufferArray = this.data
            // The beginning and end of the span within the cursor's data that we need to mask.
            val start = this.start
            val end = this.end
            if (bufferArray != null) {
                for (cursorIndex in start until end) {
                    // The key position carries across cursor segments. With a 4-byte key, a 6-byte
                    // segment ends at key index 2, so the next segment starts with key[2].
                    val maskKeyIndex = maskKeyOffset % maskSize
                    bufferArray[cursorIndex] =
                        (bufferArray[cursorIndex].toInt() xor key[maskKeyIndex].toInt()).toByte()
                    maskKeyOffset = maskKeyIndex + 1
                }
            }
            check(offset != buffer!!.size) { "no more bytes" }
            // An unpositioned cursor (-1) starts at 0, otherwise it moves past the span just
            // masked. The loop ends when seek reports -1.
            if (seek(if (offset == -1L) 0L else offset + (end - start)) == -1) break
        }
    }

    fun checkCloseCode(code: Int) {
        reservedCodeMessage(code)?.let {
            // Throws IllegalArgumentException with the message from reservedCodeMessage.
            throw IllegalArgumentException(it)
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }
}

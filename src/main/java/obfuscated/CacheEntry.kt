/*
 * Stores cached response metadata as lines of text and reads it back: the send time, the receive
 * time, a TLS flag, a header count and then one "name: value" line per header. The reading
 * constructor parses the exact layout that writeTo emits, so both must change together. The second
 * constructor takes the same fields from a live Response. Cache control and content type are
 * worked out from the stored headers only when first read.
 */
package obfuscated

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import obfuscated.BufferedSink
import okio.BufferedSource

class CacheEntry {
    /**
     * Parsed from responseHeaders on first access and reused after that, with no locking around
     * that first parse.
     */
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(responseHeaders) }
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        // Null when no Content-Type header exists or its value does not parse as a media type.
        responseHeaders["Content-Type"]?.toMediaTypeOrNull()
    }
    val sentRequestAtMillis: Long
    val receivedResponseAtMillis: Long
    val isTls: Boolean
    val responseHeaders: Headers

    constructor(source: BufferedSource) {
        // Each field sits on its own line; a non-numeric line makes toLong or toInt throw, and a
        // missing newline makes readUtf8LineStrict throw.
        sentRequestAtMillis = source.readUtf8LineStrict().toLong()
        receivedResponseAtMillis = source.readUtf8LineStrict().toLong()
        // Any value above zero counts as TLS, so "1" gives true and "0" gives false.
        isTls = source.readUtf8LineStrict().toInt() > 0
        val responseHeaderLineCount = source.readUtf8LineStrict().toInt()
        val responseHeadersBuilder = Headers.Builder()
        for (i in 0 until responseHeaderLineCount) {
            val line = source.readUtf8LineStrict()
            // Only the first colon splits, so a line "X-A: b:c" yields name "X-A" and a value
            // still holding "b:c".
            val colon = line.indexOf(':')
            require(colon != -1) { "Unexpected header: $line" }
            responseHeadersBuilder.add(line.substring(0, colon).trim(), line.substring(colon + 1))
        }
        responseHeaders = responseHeadersBuilder.build()
    }

    constructor(response: Response) {
        sentRequestAtMillis = response.sentRequestAtMillis
        receivedResponseAtMillis = response.receivedResponseAtMillis
        // A connection counts as TLS exactly when the response has a handshake.
        isTls = response.handshake != null
        responseHeaders = response.headers
    }

    @Throws(IOException::class)
    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestAtMillis)
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseAtMillis)
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(if (isTls) 1L else 0L)
        sink.writeByte('\n'.code)
        // The count comes before the header lines so the reader knows how many lines to consume.
        sink.writeDecimalLong(responseHeaders.size.toLong())
        sink.writeByte('\n'.code)
        val size: Int = responseHeaders.size
        for (i in 0 until size) {
            sink.writeUtf8(responseHeaders.name(i))
            sink.writeUtf8(": ")
            sink.writeUtf8(responseHeaders.value(i))
            sink.writeByte('\n'.code)
        }
    }
}

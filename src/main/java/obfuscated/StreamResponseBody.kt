package obfuscated

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.BufferedSource

/**
 * [ResponseBody] that serves an already open source.
 * @param contentTypeString the raw content type header value, if any
 * @param contentLengthBytes the data size
 * @param source the data source
 */
class StreamResponseBody(
    private val contentTypeString: String?,
    private val contentLengthBytes: Long,
    private val source: BufferedSource
) : ResponseBody() {

    override fun contentType(): MediaType? {
        // A null or unparseable header yields a null content type instead of an exception.
        return contentTypeString?.toMediaTypeOrNull()
    }


    /**
     * OkHttp treats -1 as an unknown length.
     */
    override fun contentLength(): Long {
        return contentLengthBytes
    }

    /**
     * Every call returns the same source, and reading consumes it, so the body can be read only
     * once.
     */
    override fun source(): BufferedSource {
        return source
    }
}

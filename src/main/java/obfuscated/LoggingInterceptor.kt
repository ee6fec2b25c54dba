/*
 * Intercepts each request, writes its body into a buffer, drains that buffer into a text stream,
 * and records the URL together with that text under "body" through analyticsSink. It then proceeds
 * with the same request. A null body leaves the buffer empty, so the copy loop does not run.
 */
package obfuscated

import java.io.IOException

class LoggingInterceptor(val analyticsSink: RequestSink) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): ResponseData {
        val realChain = chain as ChainImpl
        val request = realChain.request
        val buffer = Buffer2()
        val output = TextOutputStream()
        val body = realChain.request.body
        body?.writeTo(buffer)
        var remaining = buffer.size
        Util2.checkOffsetAndCount(remaining, 0L, remaining)
        var segment = buffer.head
        // Copy the buffered request body segment by segment into the text stream.
        while (remaining > 0L) {
            segment!!
            // Copies at most the readable bytes of the current segment. For example, with 10 bytes
            // remaining and 8 readable in the head segment, this pass copies 8, the head is popped
            // and recycled, and the next pass copies 2.
            val count = Math.min(remaining, (segment.limit - segment.pos).toLong()).toInt()
            output.write(segment.data, segment.pos, count)
            segment.pos += count
            val newPos = segment.pos
            val size = buffer.size
            val countLong = count.toLong()
            buffer.size = size - countLong
            remaining -= countLong
            if (newPos == segment.limit) {
                val next = segment.pop()
                buffer.head = next
                SegmentPool.recycle(segment)
                segment = next
            }
        }

        val url = request.url.urlString
        val bodyText = output.toString()
        analyticsSink.record(url, mapOf("body" to bodyText))
        return realChain.proceed(request)
    }
}

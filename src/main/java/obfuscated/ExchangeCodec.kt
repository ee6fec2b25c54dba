/*
 * Declares the operations that encode an HTTP request and decode its response over a
 * RealConnection. Every operation except getConnection and cancel may throw IOException.
 */
package obfuscated

import java.io.IOException

interface ExchangeCodec {
  fun getConnection(): RealConnection

  @Throws(IOException::class)
  fun createRequestBody(request: HttpRequest, contentLength: Long): Sink

  @Throws(IOException::class)
  fun writeRequestHeaders(request: HttpRequest)

  @Throws(IOException::class)
  fun flushRequest()

  @Throws(IOException::class)
  fun finishRequest()

  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): ResponseData.Builder?

  @Throws(IOException::class)
  fun reportedContentLength(response: ResponseData): Long

  @Throws(IOException::class)
  fun openResponseBody(response: ResponseData): ByteSource

  fun cancel()
}

/*
 * OkHttp interceptor that gzip-compresses outgoing request bodies. Requests without a body, or
 * that already carry Content-Encoding, pass through unchanged. Others get a Content-Encoding: gzip
 * header and a wrapper body that streams the original through a GzipSink as it is written.
 */
package app.selravo.analytics

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Skipping requests that already set Content-Encoding keeps a body from being compressed
        // twice.
        if(request.body == null || request.header("Content-Encoding") != null){
            return chain.proceed(request)
        }
        val requestNew = request.newBuilder().header("Content-Encoding",
            "gzip").method(request.method, gzip(request.body)).build()
        return chain.proceed(requestNew)
    }

    private fun gzip(body: RequestBody?): RequestBody? {
        return if(body == null)
        {
            object: RequestBody(){
                override fun contentType(): MediaType? {
                    return null
                }

                override fun contentLength(): Long {
                    return -1L
                }

                override fun writeTo(sink: BufferedSink) {
                    val gzipSink = sink.let { GzipSink(it) }
                    gzipSink.buffer().close()
                }
            }
        }else{
            object: RequestBody(){
                override fun contentType(): MediaType? {
                    return body.contentType()
                }

                /**
                 * The compressed size is unknown until the body is written, so -1 makes OkHttp
                 * send it without a fixed length.
                 */
                override fun contentLength(): Long {
                    return -1
                }

                override fun writeTo(sink: BufferedSink) {
                    val gzipSink = sink.let { GzipSink(it) }
                    val buffer = gzipSink.buffer()
                    body.writeTo(buffer)
                    // Closing the buffer finishes the gzip stream and writes its trailer; without
                    // it the sent body would be incomplete.
                    buffer.close()
                }
            }
        }
    }
}

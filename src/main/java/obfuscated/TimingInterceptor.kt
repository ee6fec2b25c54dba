package obfuscated

import java.util.concurrent.TimeUnit

class TimingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.iterator): ResponseData {
        val startTime = System.nanoTime()

        // Failures are rethrown unchanged and nothing is recorded for them.
        val response = try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            e.toString()
            throw e
        }

        val durationMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
        // A body of unknown length reports -1L, and such responses are not recorded.
        val responseSize = response.body?.contentLength() ?: -1L

        if (responseSize != -1L) {
            NetworkMonitor.Default.record(responseSize, durationMs)
        }

        return response
    }
}

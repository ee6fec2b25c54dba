package obfuscated

internal class ScopedCall<T>(
    private val delegate: Call<T>,
    private val scope: CoroutineScope,
    private val handle: (suspend () -> Unit)
) : Call<T> {

    private var job: ExceptionLoggingJob? = null

    override fun cancel() {
        // Before enqueue, job is null, so only the delegate is cancelled.
        job?.cancel(null)
        delegate.cancel()
    }

    override fun enqueue(callback: Call.Callback<T>) {
        job = scope.launch {
            // The delegate is enqueued only after handle returns.
            handle()
            delegate.enqueue(callback)
        } as ExceptionLoggingJob
    }
}

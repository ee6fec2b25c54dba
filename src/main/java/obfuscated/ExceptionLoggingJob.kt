package obfuscated

open class ExceptionLoggingJob(
    context: CoroutineContext2,
    masterContext: Boolean
) : AbstractCoroutine<Unit>(context, masterContext) {
    /**
     * Passes the failure to the context's handler; returning true marks it handled.
     */
    override fun handleJobException(throwable: Throwable): Boolean {
        handleCoroutineException(context, throwable)
        return true
    }
}

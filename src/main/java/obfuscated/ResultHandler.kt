/*
 * Callback contract turning success data or a failure into an optional Outcome that either carries
 * an AdContainer or is empty.
 */
package obfuscated

interface ResultHandler : BaseResultHandler {
    fun handleSuccess(data: ClassFileData): Outcome?
    fun handleFailure(error: wt0): Outcome?

    sealed class Outcome {
        class Success(val value: AdContainer) : Outcome()
        class Empty : Outcome()
        // Gives the container for Success and null for Empty.
        val target get() = (this as? Success)?.value
    }
}

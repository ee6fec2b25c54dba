package obfuscated

/**
 * The answer of a repository call made with a callback (written from its callers, the admin section's view model):
 * [onSuccess] with the result, or [onFailure] with a code and a message; a caller that overrides only
 * [onSuccess] ignores failures.
 */
interface ResultListener<T> {
    fun onSuccess(data: T)

    fun onFailure(code: Int, msg: String) {}
}

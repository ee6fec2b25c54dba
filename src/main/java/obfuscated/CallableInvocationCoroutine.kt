/*
 * Calls the receiver Callable and resumes the given continuation with its return value, or with
 * any Throwable it throws as a failure.
 */
package obfuscated

import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation

internal suspend fun Callable<Any>.callAndResume(cancellable: CancellableContinuation<Any>) {
    val callable = this@callAndResume
    try {
        cancellable.resumeWith(Result.success(callable.call()))
    } catch (e: Throwable) {
        cancellable.resumeWith(Result.failure(e))
    }
}

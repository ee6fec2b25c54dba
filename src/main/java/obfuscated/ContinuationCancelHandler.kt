/*
 * Ties a child to a job: when the job is cancelled the child hears it through parentCancelled, and
 * childCancelled passes on to the job and returns its answer.
 */
package obfuscated

import kotlin.jvm.JvmField

internal class ContinuationCancelHandler(
    @JvmField val continuation: ChildJob
) : JobCancellingNode(), ChildHandle {
    override val parent: Job get() = job

    override fun onCancelled(cause: Throwable?) {
        continuation.parentCancelled(job)
    }

    override fun invoke(cause: Throwable?) = onCancelled(cause)

    override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
}

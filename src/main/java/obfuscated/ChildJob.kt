package obfuscated

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job as CoroutineJob

/**
 * A part of job hierarchy that represents a child of a parent, in addition to [DisposableHandle].
 */
@Deprecated("Internal API")
@InternalCoroutinesApi
interface ChildJob : DisposableHandle {
    /**
     * Notifies this child that it should be cancelled with [cause].
     * Returns whether the child handles the cancellation.
     */
    @InternalCoroutinesApi
    public fun childCancelled(cause: Throwable): Boolean
    /**
     * Returns parent job or `null` if it is unknown.
     */
    public val parent: CoroutineJob?
}

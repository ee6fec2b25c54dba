/*
 * Base node that sits in a JobList's state, reporting itself active with no list of its own, and
 * dispose removes it from whichever form that state currently takes.
 */
package obfuscated

public abstract class JobSupportNode : CancelHandler(), DisposableHandle, Incomplete {
    public lateinit var job: JobList

    override val list: NodeList?
        get() = null

    override val isActive: Boolean
        get() = true

    override fun dispose() {
        val jobList = job
        // Retries until a state read and its update agree, because a failed compareAndSet means
        // another thread changed the state in between.
        while (true) {
            val state = jobList.state
            if (state !is JobSupportNode) {
                // The state now holds a list, so this node has to unlink itself from it
                if (state is Incomplete && state.list != null) {
                    remove()
                }
                return
            }
            // Another node now occupies the state, so nothing here refers to this one.
            if (state !== this) return
            if (JobList.STATE_UPDATER.compareAndSet(jobList, state, CaptureConfig.EMPTY_ACTIVE)) return
        }
    }

    override fun toString(): String =
            "${this::class.java.simpleName}@${CoroutineHelpers.identityHashHex(this)}[job@${CoroutineHelpers.identityHashHex(
                    job
            )}]"
}

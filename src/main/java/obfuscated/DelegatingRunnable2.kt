/*
 * Runnable adapter that passes its task to the executor's runTask when run.
 */
package obfuscated

internal class DelegatingRunnable2(val executor: TaskExecutor, val task: Runnable) :
    Runnable {
    override fun run() {
        executor.runTask(task)
    }
}

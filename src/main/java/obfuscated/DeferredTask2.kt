/*
 * Queued task whose run sends (false, 2, 0) to its host and returns -1.
 */
package obfuscated

class DeferredTask2(name: String, val host: TaskHost) : QueuedTask(name, true) {
    override fun runTask(): Long {
        host.send(false, 2, 0)
        return -1L
    }
}

/*
 * Queued task that passes parent.outer and the held SessionState to that object's
 * listener.onUpdate, then returns -1L.
 */
package obfuscated

class ItemUpdateTask(name: String, val parent: Session.Worker, val elementRef: ObjectHolder<SessionState>) : QueueTask(name, true) {
    override fun execute(): Long {
        val chartView = parent.outer
        chartView.listener.onUpdate(chartView, elementRef.element)
        return -1L
    }
}

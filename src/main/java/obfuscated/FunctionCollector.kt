/*
 * A walk handler that returns true for start and for elements whose staticScope is not an
 * AbstractFunctionDescriptorBase. For any other element, it adds selector's results from that
 * scope to collected and returns false. Its result is Unit.
 */
package obfuscated

class FunctionCollector<T>(
    private val start: AudioElement,
    private val collected: MutableSet<T>,
    private val selector: (ClassDescriptorHolder) -> Collection<T>,
) : GraphWalk.NodeHandler() {

    override fun enterNode(obj: Any): Boolean {
        val descriptor = obj as AudioElement

        if (descriptor === start) {
            return true
        }

        val scope = descriptor.staticScope as? AbstractFunctionDescriptorBase ?: return true
        collected.addAll(selector(scope))

        return false
    }

    override fun result() = Unit
}

/*
 * Declares a suspending collect that emits values of T into a FlowCollector.
 */
package obfuscated

import kotlinx.coroutines.flow.FlowCollector

public interface SuspendCollector<T>
{
    public abstract suspend fun collect(flowCollector: FlowCollector<in T>)
}

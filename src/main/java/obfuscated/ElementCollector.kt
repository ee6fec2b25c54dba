/*
 * Flow collector that writes each emitted value into a shared reference, so only the latest value
 * remains.
 */
package obfuscated

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ElementCollector<T>(val elementRef: Ref.ObjectRef<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        elementRef.element = value as T
    }
}

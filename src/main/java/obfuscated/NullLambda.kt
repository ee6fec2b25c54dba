package obfuscated

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/**
 * A function that ignores its argument and always returns `null`.
 */
internal object NullLambda : Lambda<Nothing?>(1), Function1<CallableDescriptor, Nothing?> {
    /**
     * Arity 1 given to Lambda matches the single parameter of invoke.
     */
    public override fun invoke(callableDescriptor: CallableDescriptor): Nothing? {
        return null
    }
}

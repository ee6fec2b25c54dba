package obfuscated

import kotlin.reflect.jvm.internal.impl.name.ClassId

internal interface ResultCallback3 {
    /**
     * Receives a resolved ClassId; implementations decide what to do with it.
     */
    fun onResult(resolvedValue: ClassId)
}

package obfuscated

/**
 * Class names resolved at load time, with fixed fallbacks when a lookup fails.
 */
object CoroutineDebugNames {
    /**
     * Only a failed lookup falls back to the fixed name. A null canonical name is kept as null.
     */
    @JvmField
    val baseContinuationClassName =
        runCatching { Class.forName("obfuscated.xz").canonicalName }.getOrDefault("kotlin.coroutines.jvm.internal.BaseContinuationImpl")

    init {
        val stacktraceRecoveryClassName =
            runCatching { CoroutineDebugNames::class.java.canonicalName }.getOrDefault("kotlinx.coroutines.internal.StackTraceRecoveryKt")
    }
}

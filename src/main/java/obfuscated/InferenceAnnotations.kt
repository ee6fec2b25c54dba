package obfuscated

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Represents a set of well-known annotations from kotlin.internal which are used for special cases in
 * type inference
 */
object InferenceAnnotations {
    /**
     * Only these two names are listed. Checks compare FqName values.
     */
    val INFERENCE_ANNOTATIONS: Set<FqName> = setOf(
        FqName("kotlin.internal.NoInfer"),
        FqName("kotlin.internal.Exact")
    )
}

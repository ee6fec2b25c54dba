/*
 * Values found by the delegate pass through CapturedTypes.capture with the key's TypeParameter, or
 * null if there is none, and approximatesTypes mirrors nullable.
 */
package obfuscated

class NullableTypeWrapper(
    substitution: TypeSubstitution,
    private val nullable: Boolean
): DelegatingTypeProvider(substitution) {
    override val approximatesTypes
        get() = nullable

    override operator fun get(key: ValueKey): Value? =
        this.delegate[key]?.let { type ->
            CapturedTypes.capture(type, key.style.declaration() as? TypeParameter)
        }
}

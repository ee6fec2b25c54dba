package obfuscated

/**
 * Declaration order fixes ordinal values, so reordering entries changes ordinal() results.
 */
enum class Variance {
    /**
     * The variance of a type projection which is neither `in` nor `out`, e.g. `Inv` in the following example:
     * ```
     * interface A<Inv> { ... }
     * ```
     */
    INVARIANT,

    /**
     * The variance of a type projection which is `in`, e.g. `In` in the following example:
     * ```
     * interface A<in In> { ... }
     * ```
     */
    IN,

    /**
     * The variance of a type projection which is `out`, e.g. `Out` in the following example:
     * ```
     * interface A<out Out> { ... }
     * ```
     */
    OUT
}

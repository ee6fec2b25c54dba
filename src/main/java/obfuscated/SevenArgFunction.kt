/*
 * Declares an interface with seven contravariant input type parameters that extends Outcome of its
 * result type.
 */
package obfuscated

interface SevenArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, R> : Outcome<R>

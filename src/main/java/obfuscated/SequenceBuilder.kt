/*
 * RestrictsSuspension lets builder lambdas suspend only through members such as yieldValue.
 */
package obfuscated

import kotlin.coroutines.RestrictsSuspension

@kotlin.SinceKotlin(version = "1.3")
@RestrictsSuspension
public abstract class SequenceBuilder<in T> internal constructor() {

    public abstract suspend fun yieldValue(value: T)
}

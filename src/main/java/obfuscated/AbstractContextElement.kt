package obfuscated

/**
 * Base class for [CoroutineContext2.Element2] implementations.
 */
@SinceKotlin("1.3")
public abstract class AbstractContextElement(public override val key: CoroutineContext2.Key2<*>) : CoroutineContext2.Element2 {

    /**
     * Default implementation of [CoroutineContext2.Element2.fold] which invokes
     * [operation] on itself.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext2.Element2) -> R): R = operation(initial, this)
}

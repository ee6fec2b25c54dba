/*
 * Defines a coroutine context as an immutable set of elements indexed by key, where each element
 * is itself a one-entry context. plus folds the right context into the left through
 * ContextPlusOperation, and an empty right side returns the left unchanged.
 */
package obfuscated

@SinceKotlin(version = "1.3")
interface CoroutineContext2 {

    interface Element2 : CoroutineContext2 {
        val key: Key2<*>

        override operator fun <E : Element2> get(key: Key2<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun minusKey(key: Key2<*>): CoroutineContext2 =
            if (this.key == key) EmptyCoroutineContext2 else this
    }

    interface Key2<E : Element2>

    operator fun <E : Element2> get(key: Key2<E>): E?

    fun <R> fold(initial: R, operation: (R, Element2) -> R): R

    operator fun plus(context: CoroutineContext2): CoroutineContext2 =
        if (context === EmptyCoroutineContext2) this else
            context.fold(this, ContextPlusOperation)

    fun minusKey(key: Key2<*>): CoroutineContext2
}

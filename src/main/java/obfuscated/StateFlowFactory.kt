/*
 * Declares factories for value holders built from a BlockingBlock and for key-value stores, some
 * backed by a generator function. createLazyState also takes an optional fallback that receives a
 * Boolean, plus an onStateFetched callback.
 */
package obfuscated

interface StateFlowFactory {
    fun <T> createStateFlow(initialValueProvider: BlockingBlock<T>): TypedAction<T>

    fun <T> createStateFlowWithInitial(
        initialValueProvider: BlockingBlock<T>,
        initialValue: T,
    ): TypedAction<T>

    fun <T> createSharedFlow(initialValueProvider: BlockingBlock<T>): ValueSource<T>

    fun <K, V> createCacheMap(): KeyValueStore<K, V>

    fun <K, V> createMapCache(initialValues: (K) -> V): ResultFunction<K, V>

    fun <K, V> createKeyedMutableMap(generator: (K) -> V): UnaryFunction<K, V>

    fun <K, V> createLruCache(): KeyValueHolder<K, V>

    fun <T> createLazyState(
        initial: BlockingBlock<T>,
        fallback: ((Boolean) -> T)?,
        onStateFetched: ((T) -> Unit),
    ): TypedAction<T>
}

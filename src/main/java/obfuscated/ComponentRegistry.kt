/*
 * Holds five read-only component lists, most pairing a component with the class it handles. The
 * builder takes a registry's lists as mutable lists, appends entries, and build() wraps read-only
 * copies in a new registry. The builder's method names do not match the lists they fill, as their
 * doc comments show.
 */
package obfuscated

internal class ComponentRegistry private constructor(
    val interceptors: List<Interceptor>,
    val fetchers: List<Pair<Mapper<*, *>, Class<*>>>,
    val decoders: List<Pair<Formatter2<*>, Class<*>>>,
    val mappers: List<Pair<Factory<*>, Class<*>>>,
    val keyers: List<ResultFetcherFactory>
) {

    /**
     * The no-argument constructor gives a registry with all five lists empty, which a builder can
     * then extend.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    class ComponentRegistryBuilder(registry: ComponentRegistry) {

        // The builder has no add method for interceptors or keyers, so build() passes on whatever
        // the source registry held for those two lists.
        private val interceptors = registry.interceptors.mutableCopy()
        private val fetchers = registry.fetchers.mutableCopy()
        private val decoders = registry.decoders.mutableCopy()
        private val mappers = registry.mappers.mutableCopy()
        private val keyers = registry.keyers.mutableCopy()

        /**
         * Add the [mapper] for [type] to [fetchers].
         */
        fun <T> addInterceptor(mapper: Mapper<T, *>, type: Class<T>) = apply {
            fetchers += mapper to type
        }

        /**
         * Add the [formatter] for [type] to [decoders].
         */
        fun <T> addFetcher(formatter: Formatter2<T>, type: Class<T>) = apply {
            decoders += formatter to type
        }

        /**
         * Add the [factory] for [type] to [mappers].
         */
        fun <T> addMapper(factory: Factory<T>, type: Class<T>) = apply {
            mappers += factory to type
        }

        /**
         * Create a new [ComponentRegistry] instance.
         */
        fun build(): ComponentRegistry {
            return ComponentRegistry(
                interceptors = interceptors.readOnlyCopy(),
                fetchers = fetchers.readOnlyCopy(),
                decoders = decoders.readOnlyCopy(),
                mappers = mappers.readOnlyCopy(),
                keyers = keyers.readOnlyCopy()
            )
        }
    }
}

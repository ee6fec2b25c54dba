/*
 * Builder that appends sort specifications to its filters and returns itself for chaining.
 */
package obfuscated

@Deprecated("")
class TypeBuilder<T> : BaseTypeBuilder<T>() {
    fun addFilter(specification: SortSpecification): BaseTypeBuilder<T> {
        filters = CollectionUtils2.plus(filters, specification)
        return this
    }
}

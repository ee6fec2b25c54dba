/*
 * Pairs a sort attribute with a direction, and equality compares both.
 */
package obfuscated

data class SortSpecification<T>(
    val sortAttribute: SortAttribute<T>,
    val sortDirection: SortDirection
) {
}

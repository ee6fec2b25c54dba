package obfuscated

/**
 * The direction of one sort specification (Stream's SortDirection), written from its callers: [value] is what the
 * sort's map form carries (1 ascending, -1 descending) and what a comparison result is multiplied by.
 */
enum class SortDirection(val value: Int) {
    DESC(-1),
    ASC(1),
}

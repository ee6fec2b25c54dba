package obfuscated

/**
 * Paging requests of the watch feed: LoadMore asks for the page after the current next token.
 */
sealed class PaginationState {
    object LoadMore : PaginationState()
}

/*
 * Returns a copy of the given pagination state with loadingMore replaced by the flag this updater
 * was built with.
 */
package obfuscated

class PaginationStateUpdater(
    @JvmField val loadingMore: Boolean
) : Lambda<PaginationController.PaginationState>(1),
    Function1<PaginationController.PaginationState, PaginationController.PaginationState> {

    override operator fun invoke(
        currentState: PaginationController.PaginationState
    ): PaginationController.PaginationState = currentState.copy(loadingMore = loadingMore)
}

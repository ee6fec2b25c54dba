/*
 * Eight data-free singleton states share this sealed base, so a state is told apart by identity or
 * an is check.
 */
package app.lanravo.revamp.watch.util

sealed class WatchState {

    object Initial : WatchState()

    object Loading : WatchState()

    object LoadMoreTrails : WatchState()

    object LoadTrailsBasedOnSpecificId : WatchState()


    object LoadBulkTrailForIds : WatchState()

    object LoadComments : WatchState()

    object LoadUserTrails : WatchState()









    object LoadFeedPaginationTrails : WatchState()
}

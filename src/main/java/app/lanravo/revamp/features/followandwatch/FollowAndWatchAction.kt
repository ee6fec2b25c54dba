/*
 * Events the follow-and-watch view model sends to the fragment to react to.
 */
package app.lanravo.revamp.features.followandwatch

sealed class FollowAndWatchAction {
    object OnCreatorsFollowed : FollowAndWatchAction()

    object OnWatchNowClicked : FollowAndWatchAction()

    object OnCreatorsDataFetched : FollowAndWatchAction()
}

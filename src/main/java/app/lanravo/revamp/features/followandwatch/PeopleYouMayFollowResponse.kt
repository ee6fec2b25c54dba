/*
 * Pairs a list of suggestion data with a nextToken string.
 */
package app.lanravo.revamp.features.followandwatch

data class PeopleYouMayFollowResponse(
    val data: List<DataOfPeopleYouMayFollow>,
    val nextToken: String
)

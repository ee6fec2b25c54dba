/*
 * Holds the list of suggested people parsed from a response.
 */
package app.lanravo.revamp.features.followandwatch

data class DataOfPeopleYouMayFollow (
    val data: List<PersonYouMayFollow>
)

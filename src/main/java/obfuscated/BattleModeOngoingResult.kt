/*
 * Holds both players' names and pictures, but only one score.
 */
package obfuscated

data class BattleModeOngoingResult(
    val myName: String,
    val myProfilePicture: String,
    val myScore: String,
    val theirName: String,
    val theirProfilePicture: String
)

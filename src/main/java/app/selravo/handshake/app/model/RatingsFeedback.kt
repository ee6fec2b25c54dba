/*
 * Ratings feedback limits; 86_4000_00 equals 86,400,000, the number of milliseconds in 24 hours.
 */
package app.selravo.handshake.app.model

data class RatingsFeedback(
    val enabledScreens: List<String> = emptyList(),
    val openFrequencyWrtWatchScreen: Int = 100,
    val openLimitInADay: Int = 2,
    val resetDurationForOpenLimitInADay: Int = 86_4000_00
)

/*
 * Nudge animation settings that stay disabled, with zero limits, unless values are supplied.
 */
package app.selravo.handshake.app.model

data class NudgeData(
    val animatedViewName: String? = null,
    val isEnabled: Boolean = false,
    val maxAnimationCount: Int = 0,
    val minVideoProgressForAnimation: Int = 0,
)

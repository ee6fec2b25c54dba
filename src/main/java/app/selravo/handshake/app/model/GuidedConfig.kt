/*
 * Groups numeric tuning values for nudges, with the guided UI switched off by default.
 */
package app.selravo.handshake.app.model

data class GuidedConfig(
    val isGuidedUiEnabled: Boolean = false,
    val trailNudge: Int = 25,
    val orderOfNudge: List<String> = listOf("follow", "like", "share"),
    val swipeNudge: Int = 80,
    val discoverNudgeThreshold: Int = 3,
    val discoverNudgeCompletionSeconds: Int = 5,
    val followingNudgeThreshold: Int = 3,
    val followingNudgeCompletionSeconds: Int = 5,
    val tenSecForward: Int = 5
)

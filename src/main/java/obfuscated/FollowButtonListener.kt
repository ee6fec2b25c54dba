package obfuscated

/**
 * Told when the viewer taps Follow in the prompt that asks to follow a creator to unlock a video.
 */
interface FollowButtonListener {
    fun onFollowBtnClicked()
}

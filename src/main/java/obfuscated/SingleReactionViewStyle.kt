package obfuscated

import androidx.annotation.ColorInt
import androidx.annotation.Px
import io.getstream.chat.android.ui.R

/**
 * Stores the reaction view styling information used to draw the reaction bubble.
 */
public data class SingleReactionViewStyle(
    /**
     * The color of the border of the reaction bubble if the reaction is sent by the user.
     */
    @ColorInt val bubbleBorderColorMine: Int,
    /**
     * The color of the border of the reaction bubble if the reaction is sent by the other user.
     */
    @ColorInt val bubbleBorderColorTheirs: Int?,
    /**
     * The background color of the reaction bubble if the reaction is sent by the user.
     */
    @ColorInt val bubbleColorMine: Int,
    /**
     * The background color of the reaction bubble if the reaction is sent by the other user.
     */
    @ColorInt val bubbleColorTheirs: Int,
    /**
     * The width of the border of the reaction bubble if the reaction is sent by the user.
     */
    @Px val bubbleBorderWidthMine: Float,
    /**
     * The width of the border of the reaction bubble if the reaction is sent by the other user.
     */
    @Px val bubbleBorderWidthTheirs: Float?,
    /**
     * The total height of the entire reaction view layout
     */
    @Px val totalHeight: Int,
    /**
     * The height of the reaction bubble.
     */
    @Px val bubbleHeight: Int,
    /**
     * The radius of the reaction bubble.
     */
    @Px val bubbleRadius: Int,
    /**
     * The y position of the center of the large tail.
     */
    @Px val largeTailBubbleCy: Int,
    /**
     * The radius of the large tail.
     */
    @Px val largeTailBubbleRadius: Int,
    /**
     * The offset of the large tail bubble from the reaction view.
     */
    @Px val largeTailBubbleOffset: Int,
    /**
     * The y position of the center of the small tail.
     */
    @Px val smallTailBubbleCy: Int,
    /**
     * The radius of the small tail.
     */
    @Px val smallTailBubbleRadius: Int,
    /**
     * The offset of the small tail bubble from the reaction view.
     */
    @Px val smallTailBubbleOffset: Int,
    /**
     * The orientation of the reactions and tails.
     */
    val reactionOrientation: Int
) {
    public companion object {
        /**
         * Default border color resource
         */
        public val DEFAULT_BORDER_COLOR: Int = R.color.stream_ui_grey_whisper

        /**
         * Default border color resource for other users' reactions.
         */
        public val DEFAULT_BORDER_COLOR_THEIRS: Int = R.color.stream_ui_grey_whisper

        /**
         * Default background color resource
         */
        public val DEFAULT_BUBBLE_COLOR: Int = R.color.stream_ui_grey_gainsboro

        /**
         * Default border width
         */
        public val DEFAULT_BORDER_WIDTH: Float = AppUtils2.dpToPx(1) * 1.5f
    }
}

/*
 * Holds the look of an avatar: border width and color, initials text style, online indicator
 * settings, shape and corner radius. Equality, hashing and string form are written by hand over
 * all nine fields. The Int onlineIndicatorPosition is hashed through UnboxedEnums.hashCodeOf and
 * printed through ReportTransformer.getPositionName rather than used as a raw number.
 */
package obfuscated

import androidx.annotation.ColorInt
import androidx.annotation.Px
import io.getstream.chat.android.ui.avatar.AvatarView

class AvatarStyle(
    @Px
    val avatarBorderWidth: Int,
    @ColorInt
    val avatarBorderColor: Int,
    val avatarInitialText: TextStyle,
    val onlineIndicatorEnabled: Boolean,
    val onlineIndicatorPosition: Int,
    @ColorInt
    val onlineIndicatorColor: Int,
    @ColorInt
    val onlineIndicatorBorderColor: Int,
    val avatarShape: AvatarView.AvatarShape,
    @Px
    val borderRadius: Float,
) {

    /**
     * Folds the fields in declaration order with multiplier 31, letting Int overflow wrap; for
     * example width 2 and color 5 give 2*31+5 = 67 before the next multiply. The flag adds 1 or 0,
     * and the radius adds its raw bits, so NaN radii hash alike as they compare equal below.
     */
    override fun hashCode(): Int =
        (
            (
                (
                    (
                        (
                            ((avatarBorderWidth * 31 + avatarBorderColor) * 31 + this.avatarInitialText.hashCode()) * 31 +
                                (if (onlineIndicatorEnabled) 1 else 0)
                            ) * 31 + UnboxedEnums.hashCodeOf(onlineIndicatorPosition)
                        ) * 31 + onlineIndicatorColor
                    ) * 31 + onlineIndicatorBorderColor
                ) * 31 + avatarShape.hashCode()
            ) * 31 + borderRadius.toBits()

    /**
     * Output has the form AvatarStyle(avatarBorderWidth=..., ...), with the indicator position
     * shown by name rather than by number.
     */
    override fun toString(): String =
        StringBuilder().apply {
            append("AvatarStyle(avatarBorderWidth=")
            append(avatarBorderWidth)
            append(", avatarBorderColor=")
            append(avatarBorderColor)
            append(", avatarInitialText=")
            append(avatarInitialText)
            append(", onlineIndicatorEnabled=")
            append(onlineIndicatorEnabled)
            append(", onlineIndicatorPosition=")
            append(ReportTransformer.getPositionName(onlineIndicatorPosition))
            append(", onlineIndicatorColor=")
            append(onlineIndicatorColor)
            append(", onlineIndicatorBorderColor=")
            append(onlineIndicatorBorderColor)
            append(", avatarShape=")
            append(avatarShape)
            append(", borderRadius=")
            append(borderRadius)
            append(')')
        }.toString()

    /**
     * Fields are compared in declaration order and the first mismatch returns false; the plain
     * Ints, including position, are compared by value.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is AvatarStyle) {
            false
        } else if (avatarBorderWidth != other.avatarBorderWidth) {
            false
        } else if (avatarBorderColor != other.avatarBorderColor) {
            false
        } else if (avatarInitialText != other.avatarInitialText) {
            false
        } else if (onlineIndicatorEnabled != other.onlineIndicatorEnabled) {
            false
        } else if (onlineIndicatorPosition != other.onlineIndicatorPosition) {
            false
        } else if (onlineIndicatorColor != other.onlineIndicatorColor) {
            false
        } else if (onlineIndicatorBorderColor != other.onlineIndicatorBorderColor) {
            false
        } else if (avatarShape != other.avatarShape) {
            false
        } else {
            // boxed comparison, so NaN equals NaN and 0.0f differs from -0.0f
            borderRadius.equals(other.borderRadius)
        }
}

/*
 * Holds the colours, pixel sizes, drawables and text styles for drawing a file attachment.
 * Hand-written equals, hashCode and toString cover all nine properties, as a data class would.
 */
package obfuscated

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

internal class FileAttachmentViewStyle(
    @ColorInt val backgroundColor: Int,
    @ColorInt val strokeColor: Int,
    @Px val strokeWidth: Int,
    @Px val cornerRadius: Int,
    val progressBarDrawable: Drawable,
    val actionButtonIcon: Drawable,
    val failedAttachmentIcon: Drawable,
    val titleTextStyle: TextStyleSpec,
    val fileSizeTextStyle: TextStyleSpec,
) {
    /**
     * Folds the properties in declaration order with multiplier 31, starting from backgroundColor.
     * It reads the same fields that equals compares, so equal styles always hash alike.
     */
    override fun hashCode(): Int {
        var result = backgroundColor
        result = 31 * result + strokeColor
        result = 31 * result + strokeWidth
        result = 31 * result + cornerRadius
        result = 31 * result + progressBarDrawable.hashCode()
        result = 31 * result + actionButtonIcon.hashCode()
        result = 31 * result + failedAttachmentIcon.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + fileSizeTextStyle.hashCode()
        return result
    }

    /**
     * Prints every property by name, and each drawable through its own toString.
     */
    override fun toString(): String {
        return "FileAttachmentViewStyle(backgroundColor=$backgroundColor, strokeColor=$strokeColor, strokeWidth=$strokeWidth, cornerRadius=$cornerRadius, progressBarDrawable=$progressBarDrawable, actionButtonIcon=$actionButtonIcon, failedAttachmentIcon=$failedAttachmentIcon, titleTextStyle=$titleTextStyle, fileSizeTextStyle=$fileSizeTextStyle)"
    }

    /**
     * Drawables are compared with their own equals, which the base Drawable class inherits from
     * Object. Two separately created but identical drawables therefore make the styles unequal
     * unless a subclass overrides equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileAttachmentViewStyle) return false

        if (backgroundColor != other.backgroundColor) return false
        if (strokeColor != other.strokeColor) return false
        if (strokeWidth != other.strokeWidth) return false
        if (cornerRadius != other.cornerRadius) return false
        if (progressBarDrawable != other.progressBarDrawable) return false
        if (actionButtonIcon != other.actionButtonIcon) return false
        if (failedAttachmentIcon != other.failedAttachmentIcon) return false
        if (titleTextStyle != other.titleTextStyle) return false
        if (fileSizeTextStyle != other.fileSizeTextStyle) return false

        return true
    }
}

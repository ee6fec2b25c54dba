/*
 * Immutable style values for a scroll button and its badge: enable flags, ARGB colors, elevations,
 * icons, badge text style, badge gravity and internal margin. The badge color and both icons may
 * be null.
 */
package obfuscated

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

public data class ScrollButtonViewStyle(
    public val scrollButtonEnabled: Boolean,
    public val scrollButtonUnreadEnabled: Boolean,
    @ColorInt public val scrollButtonColor: Int,
    @ColorInt public val scrollButtonRippleColor: Int,
    @ColorInt public val scrollButtonBadgeColor: Int?,
    public val scrollButtonElevation: Float,
    public val scrollButtonIcon: Drawable?,
    public val scrollButtonBadgeTextStyle: TextStyle,
    public val scrollButtonBadgeIcon: Drawable?,
    public val scrollButtonBadgeGravity: Int,
    public val scrollButtonBadgeElevation: Float,
    public val scrollButtonInternalMargin: Int,
)

/*
 * Holds the colors, text styles, icons and visibility flags for a message list header. It provides
 * value equality, hashing and a text form over all thirteen properties.
 */
package obfuscated

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class MessageListHeaderViewStyle(
    @ColorInt val background: Int,
    val titleTextStyle: TextStyle,
    val offlineTextStyle: TextStyle,
    val searchingForNetworkTextStyle: TextStyle,
    val onlineTextStyle: TextStyle,
    val showUserAvatar: Boolean,
    val backButtonIcon: Drawable,
    val showBackButton: Boolean,
    val showBackButtonBadge: Boolean,
    @ColorInt val backButtonBadgeBackgroundColor: Int,
    val showSearchingForNetworkProgressBar: Boolean,
    val searchingForNetworkProgressBarTint: ColorStateList,
    val separatorBackgroundDrawable: Drawable?,
) {
    /**
     * Folds the properties in declaration order with multiplier 31. It uses the same set that
     * equals compares, so equal styles hash alike, and a property added to one of the two methods
     * must be added to the other. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        val i: Int = background * 31
        val c: Int = HashCodeHelper.addHash(titleTextStyle, i, 31)
        val c2: Int = HashCodeHelper.addHash(offlineTextStyle, c, 31)
        val c3: Int = HashCodeHelper.addHash(searchingForNetworkTextStyle, c2, 31)
        val c4: Int = HashCodeHelper.addHash(onlineTextStyle, c3, 31)
        // Booleans count as 1 or 0 before the next multiply; with c4 = 10 and showUserAvatar true,
        // i2 = (1 + 10) * 31 = 341.
        val f: Int = if (showUserAvatar) 1 else 0
        val i2: Int = (f + c4) * 31
        val e: Int = HashCodeSteps.mixHash(backButtonIcon, i2, 31)
        val h: Int = if (showBackButton) 1 else 0
        val i3: Int = (h + e) * 31
        val badge: Int = if (showBackButtonBadge) 1 else 0
        val i4: Int = (i3 + badge) * 31
        // The badge color is a plain Int and is added directly.
        val i5: Int = (i4 + backButtonBadgeBackgroundColor) * 31
        val k: Int = if (showSearchingForNetworkProgressBar) 1 else 0
        val i6: Int = (i5 + k) * 31
        val i7: Int = (i6 + searchingForNetworkProgressBarTint.hashCode()) * 31
        // A null separator adds nothing, and the last value is not multiplied again, so the result
        // is then i7 alone.
        val m: Drawable? = separatorBackgroundDrawable
        return if (m != null) {
            i7 + m.hashCode()
        } else {
            i7
        }
    }

    /**
     * Prints each property as name=value in declaration order inside
     * MessageListHeaderViewStyle(...), using each value's own toString.
     */
    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("MessageListHeaderViewStyle(background=")
        sb.append(background)
        sb.append(", titleTextStyle=")
        sb.append(titleTextStyle)
        sb.append(", offlineTextStyle=")
        sb.append(offlineTextStyle)
        sb.append(", searchingForNetworkTextStyle=")
        sb.append(searchingForNetworkTextStyle)
        sb.append(", onlineTextStyle=")
        sb.append(onlineTextStyle)
        sb.append(", showUserAvatar=")
        sb.append(showUserAvatar)
        sb.append(", backButtonIcon=")
        sb.append(backButtonIcon)
        sb.append(", showBackButton=")
        sb.append(showBackButton)
        sb.append(", showBackButtonBadge=")
        sb.append(showBackButtonBadge)
        sb.append(", backButtonBadgeBackgroundColor=")
        sb.append(backButtonBadgeBackgroundColor)
        sb.append(", showSearchingForNetworkProgressBar=")
        sb.append(showSearchingForNetworkProgressBar)
        sb.append(", searchingForNetworkProgressBarTint=")
        sb.append(searchingForNetworkProgressBarTint)
        sb.append(", separatorBackgroundDrawable=")
        sb.append(separatorBackgroundDrawable)
        sb.append(')')
        return sb.toString()
    }

    /**
     * The same instance is equal at once, and any other type is unequal. Otherwise every property
     * must match with ==, which calls equals on objects and treats two null separators as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageListHeaderViewStyle) return false
        val a: MessageListHeaderViewStyle = other

        if (background != a.background) return false
        if (titleTextStyle != a.titleTextStyle) return false
        if (offlineTextStyle != a.offlineTextStyle) return false
        if (searchingForNetworkTextStyle != a.searchingForNetworkTextStyle) return false
        if (onlineTextStyle != a.onlineTextStyle) return false
        if (showUserAvatar != a.showUserAvatar) return false
        if (backButtonIcon != a.backButtonIcon) return false
        if (showBackButton != a.showBackButton) return false
        if (showBackButtonBadge != a.showBackButtonBadge) return false
        if (backButtonBadgeBackgroundColor != a.backButtonBadgeBackgroundColor) return false
        if (showSearchingForNetworkProgressBar != a.showSearchingForNetworkProgressBar) return false
        if (searchingForNetworkProgressBarTint != a.searchingForNetworkProgressBarTint) return false
        if (separatorBackgroundDrawable != a.separatorBackgroundDrawable) return false

        return true
    }
}

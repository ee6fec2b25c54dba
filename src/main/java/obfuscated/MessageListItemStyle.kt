/*
 * Holds every style value a message list item uses as an immutable data class, with separate Mine
 * and Theirs variants for backgrounds, link colors, text styles, strokes and width factors. The
 * companion adds static fields, visible to Java through @JvmField, that hold resource ids for
 * default colors and sizes, plus one stroke width computed when the companion is first
 * initialized. Several companion fields only alias earlier ones, so each chain ends at the same
 * id.
 */
package obfuscated

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import io.getstream.chat.android.ui.R

/**
 * Contains styling data for message list items.
 */
public data class MessageListItemStyle(
    @ColorInt val messageBackgroundColorMine: Int?,
    @ColorInt val messageBackgroundColorTheirs: Int?,
    @ColorInt val messageLinkTextColorMine: Int?,
    @ColorInt val messageLinkTextColorTheirs: Int?,
    @ColorInt val messageLinkBackgroundColorMine: Int,
    @ColorInt val messageLinkBackgroundColorTheirs: Int,
    val linkDescriptionMaxLines: Int,
    val textStyleMine: TextStyle,
    val textStyleTheirs: TextStyle,
    val textStyleUserName: TextStyle,
    val textStyleMessageDate: TextStyle,
    val textStyleThreadCounter: TextStyle,
    val threadSeparatorTextStyle: TextStyle,
    val textStyleLinkLabel: TextStyle,
    val textStyleLinkTitle: TextStyle,
    val textStyleLinkDescription: TextStyle,
    @ColorInt val dateSeparatorBackgroundColor: Int,
    val textStyleDateSeparator: TextStyle,
    val reactionsViewStyle: ReactionsViewStyle,
    val editReactionsViewStyle: EditReactionsViewStyle,
    val iconIndicatorSent: Drawable,
    val iconIndicatorRead: Drawable,
    val iconIndicatorPendingSync: Drawable,
    val iconOnlyVisibleToYou: Drawable,
    val textStyleMessageDeleted: TextStyle,
    @ColorInt val messageDeletedBackground: Int,
    @ColorInt val messageStrokeColorMine: Int,
    @Px val messageStrokeWidthMine: Float,
    @ColorInt val messageStrokeColorTheirs: Int,
    @Px val messageStrokeWidthTheirs: Float,
    val textStyleSystemMessage: TextStyle,
    val textStyleErrorMessage: TextStyle,
    val pinnedMessageIndicatorTextStyle: TextStyle,
    val pinnedMessageIndicatorIcon: Drawable,
    @ColorInt val pinnedMessageBackgroundColor: Int,
    @Px val messageStartMargin: Int,
    @Px val messageEndMargin: Int,
    val messageMaxWidthFactorMine: Float,
    val messageMaxWidthFactorTheirs: Float,
    val showMessageDeliveryStatusIndicator: Boolean,
    val iconFailedMessage: Drawable,
    val iconBannedMessage: Drawable
) {
    // Fields initialize from top to bottom, so each alias must stay below the field it copies.
    public companion object {
        @JvmField
        public val blueAliceColor: Int = R.color.stream_ui_blue_alice
        @JvmField
        public val textColorPrimary: Int = R.color.stream_ui_text_color_primary
        /**
         * An R.dimen resource id, not a pixel size, so it must be resolved before use as a text
         * size.
         */
        @JvmField
        public val textSizeMedium: Int = R.dimen.stream_ui_text_medium
        @JvmField
        public val textColorSecondary: Int = R.color.stream_ui_text_color_secondary
        @JvmField
        public val textSizeSmall: Int = R.dimen.stream_ui_text_small
        /**
         * Holds the same id as textColorSecondary, and textColorSecondaryDefault aliases it again.
         */
        @JvmField
        public val defaultTextColorSecondary: Int = textColorSecondary
        /**
         * Starts the chain through textSizeSmallDefault, textSizeSmallBase and
         * textSizeSmallFallback, which all equal textSizeSmall's id.
         */
        @JvmField
        public val defaultTextSizeSmall: Int = textSizeSmall
        @JvmField
        public val accentBlueColor: Int = R.color.stream_ui_accent_blue
        @JvmField
        public val textSizeSmallDefault: Int = defaultTextSizeSmall
        @JvmField
        public val textColorSecondaryDefault: Int = defaultTextColorSecondary
        @JvmField
        public val textSizeSmallBase: Int = textSizeSmallDefault
        @JvmField
        public val whiteColor: Int = R.color.stream_ui_white
        @JvmField
        public val textSizeSmallFallback: Int = textSizeSmallBase
        @JvmField
        public val transparentColor: Int = R.color.stream_ui_literal_transparent
        @JvmField
        public val greyWhisperColor: Int = R.color.stream_ui_grey_whisper
        /**
         * Unlike the id fields, this is a computed value from DimenUtils.dpToPx(1), fixed once
         * when the companion initializes.
         */
        @JvmField
        public val strokeWidth: Float = DimenUtils.dpToPx(1)
    }
}

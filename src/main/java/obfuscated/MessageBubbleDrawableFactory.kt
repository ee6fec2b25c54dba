/*
 * Builds rounded bubble backgrounds for chat messages from one shape routine. Every state
 * drawable, such as selected or pressed, delegates to createBubbleDrawable, so all states look the
 * same. The default drawable reuses that shape with the deleted-message tint, and the placeholder
 * uses a fixed mine, tail-bottom shape. Shapes use a 16 dp corner radius, and the tail corner is
 * mirrored by layout direction.
 */
package obfuscated

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import io.getstream.chat.android.ui.R

/**
 * Implementation of [DrawableFactory] used for the message bubble UI.
 */
class MessageBubbleDrawableFactory(val style: MessageListItemStyle) : DrawableFactory {
    override fun getDefaultDrawable(context: Context, data: MessageListItem.MessageItem): Drawable {
        return MaterialShapeDrawable(
            buildShape(
                context = context,
                radius = CORNER_RADIUS,
                tailCornerSize = 0f,
                isMine = data.isMine,
                isTailBottom = data.isTailBottom(),
            )
        ).apply {
            // Uses the deleted-message tint whoever sent the message; only the shape follows
            // isMine.
            setTint(style.messageDeletedBackground)
        }
    }

    override fun getPlaceholderDrawable(context: Context): Drawable {
        // The only drawable here with a non-zero tail corner, always laid out as a mine bubble
        // with the tail at the bottom.
        return MaterialShapeDrawable(
            buildShape(
                context = context,
                radius = CORNER_RADIUS,
                tailCornerSize = TAIL_CORNER_SIZE,
                isMine = true,
                isTailBottom = true,
            )
        ).apply {
            setTint(p61.b(context, WHITE_RES))
        }
    }

    /**
     * Selected, disabled, pressed, hover and focused all return the same bubble from
     * createBubbleDrawable.
     */
    override fun getSelectedDrawable(context: Context, data: MessageListItem.MessageItem): Drawable {
        return createBubbleDrawable(context, data)
    }

    override fun getDisabledDrawable(context: Context, data: MessageListItem.MessageItem): Drawable {
        return createBubbleDrawable(context, data)
    }

    override fun getPressedDrawable(context: Context, data: MessageListItem.MessageItem): Drawable {
        return createBubbleDrawable(context, data)
    }

    override fun getHoverDrawable(context: Context, data: MessageListItem.MessageItem): Drawable {
        return createBubbleDrawable(context, data)
    }

    override fun getFocusedDrawable(context: Context, data: MessageListItem.MessageItem): Drawable {
        return createBubbleDrawable(context, data)
    }

    fun createBubbleDrawable(context: Context, data: MessageListItem.MessageItem): Drawable {
        return MaterialShapeDrawable(
            buildShape(
                context = context,
                radius = CORNER_RADIUS,
                tailCornerSize = 0f,
                isMine = data.isMine,
                isTailBottom = data.isTailBottom(),
            )
        ).apply {
            val messageAttachments = data.message.attachments
            // A single link attachment is enough to switch to the link background color.
            val hasPreview = messageAttachments.any { RatingFeedbackHelper.hasLink(it) }

            if (data.isMine) {
                r(Paint.Style.FILL_AND_STROKE)
                w(style.messageStrokeColorMine)
                x(style.messageStrokeWidthMine)
                // Color order: the link color when a link is attached, then the style's mine
                // background, then the grey resource fallback.
                val color = when {
                    hasPreview -> style.messageLinkBackgroundColorMine
                    else -> style.messageBackgroundColorMine ?: p61.b(context, GREY_RES)
                }
                setTint(color)
            } else {
                r(Paint.Style.FILL_AND_STROKE)
                w(style.messageStrokeColorTheirs)
                x(style.messageStrokeWidthTheirs)
                // Same order for others' messages, with the white resource as the last fallback.
                val color = when {
                    hasPreview -> style.messageLinkBackgroundColorTheirs
                    else -> style.messageBackgroundColorTheirs ?: p61.b(context, WHITE_RES)
                }
                setTint(color)
            }
        }
    }

    fun buildShape(
        context: Context,
        radius: Float,
        tailCornerSize: Float,
        isMine: Boolean,
        isTailBottom: Boolean,
    ): ShapeAppearanceModel {
        val shapeBuilder = ShapeAppearanceModel.Builder().apply {
            c(radius)

            // Without a bottom tail only c(radius) is applied and no corner is adjusted.
            if (isTailBottom) {
                val rtl = DimensionUtils.isRtl(context)

                // Covers all four direction and ownership cases; right-to-left swaps the corner,
                // e.g. a mine bubble uses e in LTR but d in RTL, the same as a theirs bubble in
                // LTR.
                when {
                    !rtl && isMine -> {
                        e(tailCornerSize)
                    }

                    !rtl && !isMine -> {
                        d(tailCornerSize)
                    }

                    rtl && isMine -> {
                        d(tailCornerSize)
                    }

                    rtl && !isMine -> {
                        e(tailCornerSize)
                    }
                }
            }
        }

        return ShapeAppearanceModel(shapeBuilder)
    }

    companion object {
        @JvmField
        val WHITE_RES = R.color.stream_ui_white
        @JvmField
        val GREY_RES = R.color.stream_ui_grey_gainsboro
        @JvmField
        val TAIL_CORNER_SIZE = 2.dpToPx().toFloat()
        @JvmField
        val CORNER_RADIUS = 16.dpToPx().toFloat()
    }
}

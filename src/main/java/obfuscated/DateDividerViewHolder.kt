/*
 * Renders a date separator row in a message list. The companion inflates the divider layout into a
 * StatusBinding. Each bind then shows the item's date as a relative span, applies the style's text
 * appearance and sets a freshly built tinted shape background.
 */
package obfuscated

import android.text.format.DateUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.getstream.chat.android.ui.R

public class DateDividerViewHolder private constructor(
    private val binding: StatusBinding,
    decorators: List<Decorator>,
    private val style: MessageListItemStyle,
) : BaseMessageViewHolder(binding.root, decorators) {

    public constructor(
        parent: ViewGroup,
        decorators: List<Decorator>,
        style: MessageListItemStyle,
    ) : this(inflateBinding(parent), decorators, style)

    override fun bindData(data: MessageListItem, diff: MessageListItemPayloadDiff) {
        // Any item other than a DateSeparatorItem throws ClassCastException here, so only date
        // separator items may be routed to this holder.
        val item = data as MessageListItem.DateSeparatorItem
        super.bindData(item, diff)

        // With DAY_IN_MILLIS as the minimum resolution, a time from earlier today reads as a
        // day-level phrase rather than hours or minutes ago.
        binding.dateLabel.text = DateUtils.getRelativeTimeSpanString(
            item.date.time,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE,
        )
        style.textStyleDateSeparator.apply(binding.dateLabel)
        // A new MaterialShapeDrawable is built and tinted on every bind, so a changed style color
        // takes effect on the next bind.
        binding.dateLabel.background = ShapeAppearanceModel.Builder()
            .c(CORNER_RADIUS)
            .build()
            .let(::MaterialShapeDrawable)
            .apply {
                setTint(style.dateSeparatorBackgroundColor)
            }
    }

    private companion object {
        /**
         * Computed once, when the companion is first used, from 16 dp through dpToPx.
         */
        private val CORNER_RADIUS = DimensionUtils.dpToPx(16)
        private fun inflateBinding(parent: ViewGroup): StatusBinding {
            val view = inflaterFor(parent)
                .inflate(R.layout.stream_ui_item_date_divider, parent, false)
            val dateLabel = R.id.dateLabel
            // A layout without dateLabel fails here at creation, with a NullPointerException
            // naming the resource, instead of failing later during bind.
            val label = ViewBindingLookup.findChildView(view, dateLabel) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(dateLabel))
                )
            // The layout root must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return StatusBinding(view as FrameLayout, label)
        }
    }
}

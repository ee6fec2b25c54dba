/*
 * Abstract view holder base that leaves the swipe offset, offset range, content view and swipe
 * flags to subclasses, while it holds a mutable listener and a dragging flag.
 */
package obfuscated

import android.view.View

import io.getstream.chat.android.ui.channel.list.ChannelListView

/**
 * ChannelListItemBase provides a ViewHolder with support for swipe gestures.
 */
public abstract class ChannelListItemBase(view: View) : ChannelViewHolder(view) {

    public abstract val offsetFlow: ValueRange<Float>

    public var listener: ChannelListView.h? = null

    public abstract val swipeOffset: Float

    public abstract val contentView: View

    public abstract val isSwiping: Boolean

    public abstract val isSwipeEnabled: Boolean

    public abstract fun reset()

    public var dragging: Boolean = false

    public companion object {
        /**
         * Computed once from 16 dp when the companion object initializes.
         */
        public val DEFAULT_OFFSET: Float = dpToPx(16)
    }
}

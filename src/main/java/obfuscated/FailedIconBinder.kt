/*
 * Shows a failure marker on the delivery status icon of chat message rows. Each row-type override
 * hands its holder's failed icon to one shared update method, except thread and unsupported rows.
 * The drawable depends on the message's ownership and sync status and on the supplied flag
 * function, which is read again on every bind.
 */
package obfuscated

import android.widget.ImageView
import androidx.core.view.isVisible

internal class FailedIconBinder(
    val listViewStyle: MessageListItemStyle,
    val failedIconEnabled: () -> Boolean,
) : BaseAvatarBinder() {

    override fun bindDeliveryStatus(viewHolder: StandardViewHolder, data: MessageListEntry.DocumentItem) {
        updateFailedIcon(viewHolder.binding.deliveryFailedIcon, data)
    }

    override fun bindDeliveryStatus(viewHolder: ReplyViewHolder, data: MessageListEntry.DocumentItem) {
        updateFailedIcon(viewHolder.binding.deliveryFailedIcon, data)
    }

    override fun bindDeliveryStatus(viewHolder: PollViewHolder, data: MessageListEntry.DocumentItem) {
        updateFailedIcon(viewHolder.binding.deliveryFailedIcon, data)
    }

    /**
     * Thread and unsupported rows keep their icon as it is on every bind.
     */
    override fun bindDeliveryStatus(viewHolder: ThreadViewHolder, data: MessageListEntry.DocumentItem) {
        //no-op
    }

    override fun bindDeliveryStatus(
        viewHolder: UnsupportedViewHolder,
        data: MessageListEntry.DocumentItem
    ) {
        //no-op
    }

    override fun bindDeliveryStatus(viewHolder: FileViewHolder, data: MessageListEntry.DocumentItem) {
        updateFailedIcon(viewHolder.binding.deliveryFailedIcon, data)
    }

    override fun bindDeliveryStatus(viewHolder: AudioViewHolder, data: MessageListEntry.DocumentItem) {
        updateFailedIcon(viewHolder.binding.deliveryFailedIcon, data)
    }

    override fun bindDeliveryStatus(viewHolder: VoiceViewHolder, data: MessageListEntry.DocumentItem) {
        updateFailedIcon(viewHolder.binding.deliveryFailedIcon, data)
    }

    /**
     * Only own messages that failed permanently show an icon: the banned drawable if the flag
     * returns true, the failed drawable otherwise. Any other message hides the view but keeps its
     * previous drawable. The flag is only called for failed messages because && short-circuits.
     */
    fun updateFailedIcon(view: ImageView, item: MessageListEntry.DocumentItem) {
        val isFailed =
            item.isOwn && item.message.syncStatus == SyncStatus.FAILED_PERMANENTLY
        val isBannedEnabled = isFailed && failedIconEnabled()
        if (isBannedEnabled) {
            view.setImageDrawable(listViewStyle.iconBannedMessage)
        } else if (isFailed) {
            view.setImageDrawable(listViewStyle.iconFailedMessage)
        }

        view.isVisible = isFailed || isBannedEnabled
    }
}

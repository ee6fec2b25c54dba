package obfuscated

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import app.lanravo.scene.chat.channeldetails.attachments.AttachmentsActivity
import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment
import app.lanravo.scene.chat.channeldetails.attachments.links.LinksFragment
import app.lanravo.scene.chat.channeldetails.attachments.media.ChatMediaFragment

/**
 * The attachments screen's pages (written from AttachmentsFragment and AttachmentsTabConfigurator, whose tab order
 * it follows): 0 the channel's media, 1 its links, 2 its documents; each page gets the channel under the key the
 * pages read ("CHANNEL_DETAILS").
 */
class AttachmentsPagerAdapter(fragment: Fragment, private val channelDetails: ChannelDetails) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ChatMediaFragment.newInstance(channelDetails)
        1 -> LinksFragment().withChannel()
        else -> DocsFragment().withChannel()
    }

    private fun Fragment.withChannel(): Fragment = apply {
        arguments = Bundle().apply { putParcelable(AttachmentsActivity.INTENT_EXTRA_CHANNEL_DETAILS, channelDetails) }
    }
}

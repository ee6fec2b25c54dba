/*
 * Shows a channel's attachments as tabbed pages. newInstance stores the ChannelDetails in the
 * arguments, and onCreate reads them back. onCreateView inflates the layout and keeps its binding.
 * onViewCreated gives the pager an AttachmentsPagerAdapter and attaches a TabLayoutMediator with
 * AttachmentsTabConfigurator, so the tabs track the pager's pages. The binding is held only
 * between onCreateView and onDestroyView.
 */
package app.lanravo.scene.chat.channeldetails.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.lanravo.R
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AttachmentsPagerAdapter
import obfuscated.AttachmentsTabConfigurator
import obfuscated.TabbedPagerBinding

@AndroidEntryPoint
class AttachmentsFragment : Hilt_AttachmentsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views once they
     * are destroyed; the !! uses rely on being called inside that window.
     */
    private var binding: TabbedPagerBinding? = null
    lateinit var channelDetails: ChannelDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the fragment has no arguments or no details in them, so instances should be
        // made through newInstance.
        channelDetails =
            requireArguments().getParcelable<ChannelDetails>(AttachmentsActivity.INTENT_EXTRA_CHANNEL_DETAILS)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate<TabbedPagerBinding>(
            inflater,
            R.layout.fragment_attachments,
            container,
            false,
            null
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // channelDetails is already set here, because onCreate runs before the view callbacks.
        binding!!.viewPager.adapter = AttachmentsPagerAdapter(this, channelDetails)

        // Link the tabs to the pager pages
        TabLayoutMediator(
            binding!!.tabLayout, binding!!.viewPager,
            AttachmentsTabConfigurator(this)
        ).attach()
    }

    companion object {

        fun newInstance(channelDetails: ChannelDetails): AttachmentsFragment {
            return AttachmentsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(AttachmentsActivity.INTENT_EXTRA_CHANNEL_DETAILS, channelDetails)
                }
            }
        }
    }
}

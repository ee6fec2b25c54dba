/*
 * Shows the links shared in a channel as a vertical list, and opens a tapped link in an in-app
 * screen while recording an analytics event. onCreate reads the channel details from the
 * arguments. onViewCreated hands the channel id to LinksViewModel, connects the adapter, scroll
 * listener and state observer, and then loads the links on the IO dispatcher into the view model's
 * LiveData.
 */
package app.lanravo.scene.chat.channeldetails.attachments.links

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.revamp.activity.ShopifyContainerActivity
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lanravo.util.Utils
import obfuscated.ChatMediaTypes
import obfuscated.GroupEventTracker
import obfuscated.LinkAdapter
import obfuscated.LinksScrollListener
import obfuscated.LinksStateObserver
import obfuscated.Navigator
import obfuscated.ProgressRecyclerBinding2
import obfuscated.Resource2
import obfuscated.toLinks

/**
 * LinksFragment shows the links shared in the channel
 */
@AndroidEntryPoint
class LinksFragment() : Hilt_LinksFragment() {

    companion object {
        /**
         * Argument key under which the caller stores the parcelable channel details; onCreate
         * requires it.
         */
        private const val KEY_CHANNEL_DETAILS = "CHANNEL_DETAILS"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy.
     */
    var binding: ProgressRecyclerBinding2? = null
    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    /**
     * Channel model for which links are to be shown
     */
    private lateinit var channelDetails: ChannelDetails

    /**
     * Built lazily on first use in onViewCreated, after onCreate has set channelDetails, which the
     * click handler reads.
     */
    val adapter : LinkAdapter by lazy {
        LinkAdapter { link, index ->
            val context = requireContext()
            val url = link.url
            val bundle = Bundle()
            // The navigation target is the URL after Utils.replaceUserId, while the analytics
            // event below records the unmodified link.url.
            bundle.putString("DEEP_LINKING_TARGET", Utils.replaceUserId(url))
            bundle.putString("KEY_ORIGINAL_PAGE", "group_description")
            // shop links open in the shop container, everything else in the browser
            if (url.startsWith("https://shop.store.example") || url.startsWith("http://shop.store.example")) {
                Navigator.startActivityIfOnline(context, ShopifyContainerActivity::class.java, bundle)
            } else {
                Navigator.startActivityIfOnline(context, BrowserActivity::class.java, bundle)
            }
            // type code 5: links
            chatAnalytics.trackMediaItemClick(
                5,
                channelDetails.id,
                channelDetails.name.get() ?: "",
                link.url,
                ChatMediaTypes.nameOf(5),
                index
            )
        }
    }

    var isAttached: Boolean = false

    private val viewModel: LinksViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the argument is missing, so the fragment must be
        // created with channel details under KEY_CHANNEL_DETAILS.
        channelDetails = requireArguments().getParcelable(KEY_CHANNEL_DETAILS)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressRecyclerBinding2.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the fetch below, because channelId is lateinit and reading it unset would
        // throw.
        viewModel.channelId = channelDetails.id
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LinksFragment.adapter
        }
        binding!!.recyclerView.addOnScrollListener(LinksScrollListener(this))
        viewModel.links.observe(viewLifecycleOwner, LinksStateObserver(this))
        // Set synchronously on the main thread, so the observer sees Loading before the background
        // result arrives.
        viewModel.links.value = Resource2.Loading()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on the IO dispatcher. The coroutine belongs to
            // viewModelScope, so destroying only the view does not cancel it, and each new view
            // starts another fetch.
            viewModel.links.postValue(viewModel.repository.fetchLinks(viewModel.channelId).toLinks())
        }
    }

}

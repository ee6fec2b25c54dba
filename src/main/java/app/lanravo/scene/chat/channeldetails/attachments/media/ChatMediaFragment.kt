/*
 * Shows a channel's media attachments in a three-column grid. Each tap is tracked first; audio is
 * then downloaded through FileViewModel, and any other type opens ChatMediaActivity at that
 * message. onViewCreated connects the adapter, spacing, scroll listener and two observers, then
 * fetches media on the IO dispatcher using MediaViewModel's channelId and loadCount.
 */
package app.lanravo.scene.chat.channeldetails.attachments.media

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.lanravo.R
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import app.lanravo.scene.chat.filehelper.FileViewModel
import app.lanravo.scene.chat.media.ChatMediaActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.AttachmentType2
import obfuscated.FragmentChatMediaBinding
import obfuscated.ChatMediaObserver
import obfuscated.ChatMediaScrollListener
import obfuscated.ChatMediaTypes
import obfuscated.FileResultObserver
import obfuscated.GridSpacingDecoration
import obfuscated.GroupEventTracker
import obfuscated.MediaListAdapter
import obfuscated.Resource2
import obfuscated.ToastUtils

/**
 * ChatMediaFragment shows the media shared in the channel
 */
@AndroidEntryPoint
class ChatMediaFragment() : Hilt_ChatMediaFragment() {

    companion object {
        private const val KEY_CHANNEL_DETAILS = "CHANNEL_DETAILS"
        /**
         * Stores the channel details as a parcelable argument, which onCreate reads back; creating
         * the fragment any other way leaves the argument missing, and onCreate throws.
         */
        fun newInstance(channelDetails: ChannelDetails): ChatMediaFragment {
            val fragment =
                ChatMediaFragment()
            val arguments = Bundle().apply {
                putParcelable(KEY_CHANNEL_DETAILS, channelDetails)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentChatMediaBinding? = null

    /**
     * Channel model for which media is to be shown
     */
    private lateinit var channelDetails: ChannelDetails
    @Inject
    lateinit var chatAnalytics : GroupEventTracker

    /**
     * Built lazily in onViewCreated, after onCreate has set channelDetails, which the click
     * handler reads.
     */
    val adapter: MediaListAdapter by lazy {
        MediaListAdapter { media, index ->
            // post event
            chatAnalytics.trackMediaItemClick(
                ChatMediaTypes.codeOf(media.type.key),
                channelDetails.id,
                channelDetails.name.get() ?: "",
                media.thumbnailUrl,
                media.type.key,
                index
            )
            when {
                media.type == AttachmentType2.AUDIO -> {
                    // An audio item with a null or empty fileUrl gets a message instead of a
                    // download.
                    if (media.fileUrl.isNullOrEmpty()) {
                        val toastMessage = getString(R.string.file_name_not_present)
                        // Nothing is posted if the string resource resolves to blank text.
                        if (!toastMessage.isBlank()) {
                            ToastUtils.postNotification(
                                toastMessage,
                                Toast.LENGTH_SHORT,
                                Handler(Looper.getMainLooper())
                            )
                        }
                    } else {
                        // Saves into the app-specific external files directory; the non-null
                        // assertion throws if that directory is unavailable.
                        fileViewModel.downloadFile(
                            media.fileUrl,
                            media.name,
                            media.mimeType,
                            requireActivity().getExternalFilesDir(null)?.absolutePath!!
                        )
                    }
                }
                else -> {
                    // Every non-audio type opens the media viewer for this channel at the tapped
                    // message id.
                    startActivity(
                        ChatMediaActivity.createIntentWithDefaults(
                            requireContext(),
                            channelDetails.id,
                            media.messageId
                        )
                    )
                }
            }
        }
    }

    var isAttached: Boolean = false

    private val viewModel: MediaViewModel by viewModels()
    private val fileViewModel: FileViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws unless the fragment was created with channel details, as
        // newInstance does.
        channelDetails = requireArguments().getParcelable(KEY_CHANNEL_DETAILS)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatMediaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must precede the fetch below, since channelId is lateinit.
        viewModel.channelId = channelDetails.id
        binding!!.recyclerView.apply {
            // Three columns, with the spacing decoration given 3dp converted to pixels.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@ChatMediaFragment.adapter
            addItemDecoration(
                GridSpacingDecoration(
                    ToastUtils.dpToPx(3f)
                )
            )
        }

        binding!!.recyclerView.addOnScrollListener(ChatMediaScrollListener(this))
        // Download results are observed only while the view exists, alongside the media list.
        fileViewModel.result.observe(viewLifecycleOwner, FileResultObserver(this))
        viewModel.media.observe(viewLifecycleOwner, ChatMediaObserver(this))
        // Loading is shown only when loadCount is 0; for any other count the current state stays
        // visible until the fetched result is posted.
        if (viewModel.loadCount == 0) {
            viewModel.media.value = Resource2.Loading()
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The posted value replaces the whole LiveData state with whatever fetchMedia returns
            // for this channel and count.
            viewModel.media.postValue(viewModel.repository.fetchMedia(viewModel.channelId, viewModel.loadCount))
        }
    }
}

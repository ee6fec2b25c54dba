/*
 * Lists a channel's document attachments and downloads one when the user taps it. onCreate reads
 * ChannelDetails from the arguments. onViewCreated passes the channel id to DocsViewModel, sets up
 * a vertical list with DocumentListAdapter and DocsScrollListener, and observes both the documents
 * LiveData and FileViewModel's download result. It then launches LoadDocuments on the IO
 * dispatcher in the view model's scope. A tap always records an analytics event first. It then
 * either posts a toast when the file has no name or asks FileViewModel to download the file into
 * the app's external files directory.
 */
package app.lanravo.scene.chat.channeldetails.attachments.docs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import app.lanravo.scene.chat.channeldetails.attachments.AttachmentsActivity
import app.lanravo.scene.chat.filehelper.FileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.DocsScrollListener
import obfuscated.DocumentListAdapter
import obfuscated.DocumentsObserver
import obfuscated.DownloadObserver
import obfuscated.GroupEventTracker
import obfuscated.LoadDocuments
import obfuscated.ProgressListBinding
import obfuscated.Resource2
import obfuscated.ToastUtils

@AndroidEntryPoint
class DocsFragment : Hilt_DocsFragment() {

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    var binding: ProgressListBinding? = null
    var initialized: Boolean = false
    private val viewModel: DocsViewModel by viewModels()
    private val fileViewModel: FileViewModel by viewModels()
    private lateinit var channelDetails: ChannelDetails
    /**
     * Lazy, so the click lambda is built on first use in onViewCreated, after Hilt has injected
     * chatAnalytics and onCreate has set channelDetails.
     */
    val adapter: DocumentListAdapter by lazy {
        DocumentListAdapter { item, position ->
            chatAnalytics.trackMediaItemClick(
                4,
                channelDetails.id,
                channelDetails.name.get() ?: "",
                item.fileName,
                item.attachmentId,
                position
            )
            when {
                // An empty file name never reaches downloadFile; the user gets a short toast,
                // posted through a Handler on the main looper, instead.
                item.fileName.isEmpty() -> {
                    val message = getString(R.string.file_name_not_present)
                    // Nothing is shown if the string resource resolves to blank text.
                    if (!message.isBlank()) {
                        ToastUtils.postNotification(
                            message,
                            Toast.LENGTH_SHORT,
                            Handler(Looper.getMainLooper())
                        )
                    }
                }

                else -> {
                    fileViewModel.downloadFile(
                        item.fileUrl,
                        item.fileName,
                        item.mimeType,
                        requireActivity().getExternalFilesDir(null)!!.absolutePath
                    )
                }
            }
        }
    }

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelDetails =
            requireArguments().getParcelable<ChannelDetails>(AttachmentsActivity.INTENT_EXTRA_CHANNEL_DETAILS)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate<ProgressListBinding>(
            inflater,
            R.layout.fragment_docs,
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
        // Set before LoadDocuments is launched below with this view model.
        viewModel.channelId = channelDetails.id
        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            this.adapter = this@DocsFragment.adapter
        }
        binding!!.recyclerView.addOnScrollListener(DocsScrollListener(this))

        viewModel.documents.observe(viewLifecycleOwner, DocumentsObserver(this))
        fileViewModel.result.observe(viewLifecycleOwner, DownloadObserver(this, 1))

        // Show the loading state only before the first page arrives
        if (viewModel.page == 0) viewModel.documents.value = Resource2.Loading()
        // Running in viewModelScope means the load outlives a destroyed view and is cancelled only
        // when the view model is cleared; results then reach the UI only through the observers
        // registered above.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = LoadDocuments(viewModel, null)
        )
    }

    companion object

}

/*
 * Hosts a screen for choosing a thumbnail image for an audio attachment, reading the attachment
 * and its group from the arguments and logging analytics keyed by the group's name and id.
 * cacheAttachment takes a content URI and reads its metadata on the IO dispatcher. It then copies
 * the content into a fresh timestamped folder under the app cache and passes the copy to
 * showCachedThumbnail. showThumbnail makes a given image fill the screen. onCreate must fill
 * attachmentMetaData and channelModel, and onCreateView must set binding, before anything else
 * reads them.
 */
package app.lanravo.scene.chat.messagelist.attachment

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.BaseColumns
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.lanravo.scene.chat.groups.ChannelModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AudioThumbnailResultCallback
import obfuscated.ClickHandler2
import obfuscated.ClickTrigger
import obfuscated.FragmentClickListener
import obfuscated.FragmentClickListener2
import obfuscated.GroupEventTracker
import obfuscated.actionName
import obfuscated.showCachedThumbnail
import obfuscated.ViewDataBindingBase

@AndroidEntryPoint
class AddAudioThumbnailFragment : Hilt_AddAudioThumbnailFragment() {

    @Inject
    lateinit var chatAnalytics: GroupEventTracker
    var onDiscardCallback: (() -> Unit)? = null
    var onSendCallback: (() -> Unit)? = null
    var resultListener: ResultListener? = null
    interface ResultListener {
        fun onResult()
    }

    lateinit var binding: ViewDataBindingBase
    lateinit var attachmentMetaData: AttachmentMetaData
    lateinit var channelModel: ChannelModel
    /**
     * Registered while the fragment is being constructed, because the Activity Result API only
     * accepts registration before the fragment is created.
     */
    var attachmentPicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AudioThumbnailResultCallback(this))

    /**
     * These are the columns asked for in cacheAttachment. buildAttachmentMetaData looks up the
     * name, MIME type and size by column name, so removing one makes that field fall back.
     */
    val projection = arrayOf(
        BaseColumns._ID,
        OpenableColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.MIME_TYPE,
        OpenableColumns.SIZE,
    )

    var pendingMessageId: String? = null

    /** The cached copy of the picked thumbnail image (set by showCachedThumbnail); null while none was picked. */
    var thumbnail: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required: a missing key fails at the !! with a NullPointerException.
        // With no bundle at all, the lateinit fields stay unset and the first read in
        // onViewCreated throws.
        arguments?.apply {
            attachmentMetaData = getParcelable<AttachmentMetaData>("AttachmentMetaData")!!
            channelModel = getParcelable<ChannelModel>("channelModel")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // It is kept in the field so that onViewCreated and showThumbnail can reach the views.
        val binding = ViewDataBindingBase.inflate(inflater,container,false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.attachmentMetaData = attachmentMetaData
        attachmentPicker =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AudioThumbnailResultCallback(this))

        binding.playIcon.setOnClickListener(ClickHandler2(this, 0))

        binding.titleView.setOnClickListener(FragmentClickListener2(this, 0))

        binding.closeIcon.setOnClickListener(FragmentClickListener(this, 0))

        // Fails fast if the analytics dependency was not injected.
        chatAnalytics
        // The same three keys are reused by logEditPageView and logItemClick, which add
        // previous_action and, for clicks, a status.
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "edit_audio_thumbnail")
        bundle.putString(AnalyticsKey.group_name.name, channelModel.channelName)
        bundle.putString(AnalyticsKey.group_id.name, channelModel.channelId)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)

    }

    /**
     * Resource id 0 clears the root's background. MATCH_PARENT on both axes stretches the image
     * over the root, and CENTER_CROP fills that area while keeping the aspect ratio, cropping what
     * overflows. It touches views, so it must run on the main thread.
     */
    fun showThumbnail(uri: Uri) {
        binding.rootLayout.setBackgroundResource(0)
        binding.thumbnailImage.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        binding.thumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.thumbnailImage.setImageURI(uri)
    }

    /**
     * Does nothing if there is no activity at call time. The work runs in the activity's
     * lifecycleScope, so it is cancelled when that activity is destroyed.
     */
    fun cacheAttachment(uri: Uri) {
        activity?.also {
            it.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // The query, the folder creation and the copy all block, hence the IO
                    // dispatcher. A null cursor ends the work silently, and use closes the cursor
                    // once the metadata is built.
                    activity?.contentResolver?.query(uri, projection, null, null, null)
                        ?.let { cursor ->
                            val attachmentMetaData = cursor.use { buildAttachmentMetaData(it, uri) }
                            // requireActivity throws IllegalStateException if the fragment has
                            // been detached by this point.
                            requireActivity().run {
                                // Each call gets its own folder named from the clock: at
                                // 14:03:07.250 it is MESSAGE_140307250. Two calls in the same
                                // millisecond share one folder.
                                val cacheDirectory =
                                    File(
                                        cacheDir,
                                        "MESSAGE_" + SimpleDateFormat("HHmmssSSS", Locale.US).format(Date().time)
                                    ).apply {
                                        mkdirs()
                                    }
                                // .name keeps only the last path segment of the title, so
                                // covers/art.png is saved as art.png.
                                val attachmentFile = File(
                                    cacheDirectory,
                                    File(attachmentMetaData.titleWithExtension).name
                                )
                                // Canonical paths are compared, so a name like .. that resolves
                                // outside the folder skips both the copy and the thumbnail step.
                                if (attachmentFile.canonicalFile.parentFile == cacheDirectory.canonicalFile) {
                                    // A null stream skips the copy, but the thumbnail step below
                                    // still runs with that file.
                                    contentResolver.openInputStream(attachmentMetaData.uri!!)?.use { ins ->
                                        attachmentFile.outputStream().use { outs ->
                                            ins.copyTo(outs)
                                        }
                                    }
                                    // This is a standalone scope, so this step is not cancelled
                                    // along with the activity's lifecycleScope.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        showCachedThumbnail(attachmentFile,this@AddAudioThumbnailFragment) }
                                }
                            }
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Adds previous_action from actionName(4) to the page-landing keys. It reads channelModel,
         * so it may only run after onCreate.
         */
        fun logEditPageView(fragment: AddAudioThumbnailFragment) {
            fragment.apply {
                // Fails fast if the analytics dependency was not injected.
                chatAnalytics
                val bundle = Bundle()
                bundle.putString(AnalyticsKey.previous_action.name, actionName(4))
                bundle.putString(AnalyticsKey.current_page_name.name, "edit_audio_thumbnail")
                bundle.putString(AnalyticsKey.group_name.name, channelModel.channelName)
                bundle.putString(AnalyticsKey.group_id.name, channelModel.channelId)
                AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
            }
        }

        fun AddAudioThumbnailFragment.buildAttachmentMetaData(cursor: Cursor, uri: Uri): AttachmentMetaData {
            return if (cursor.moveToFirst()) {
                with(cursor) {
                    AttachmentMetaData(
                        uri,
                        "image/*",
                        try {
                            getString(getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))
                        } catch (e: Exception) {
                            e.message
                            ""
                        },
                        try {
                            getString(getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        } catch (e: Exception) {
                            e.message
                            "file-${System.currentTimeMillis()}"
                        },
                        try {
                            getLong(getColumnIndex(OpenableColumns.SIZE))
                        } catch (e: Exception) {
                            e.message
                            0L
                        }
                    )
                }
            } else {
                AttachmentMetaData(
                    uri,
                    "image/*",
                    "",
                    "file-${System.currentTimeMillis()}",
                    0
                )
            }
        }

        /**
         * Sends an item-click event with previous_action from actionName(5) and the caller's
         * status.
         */
        fun logItemClick(fragment: AddAudioThumbnailFragment, status: Int) {
            fragment.apply {
                // Fails fast if the analytics dependency was not injected.
                chatAnalytics
                val bundle = Bundle()
                bundle.putString(AnalyticsKey.previous_action.name, actionName(5))
                bundle.putString(AnalyticsKey.current_page_name.name, "edit_audio_thumbnail")
                bundle.putString(AnalyticsKey.group_name.name, channelModel.channelName)
                bundle.putString(AnalyticsKey.group_id.name, channelModel.channelId)
                bundle.putInt(AnalyticsKey.status.name, status)
                AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
            }
        }
    }
}

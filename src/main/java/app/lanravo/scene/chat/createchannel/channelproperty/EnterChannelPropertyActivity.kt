package app.lanravo.scene.chat.createchannel.channelproperty

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.lanravo.R
import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity
import com.bumptech.glide.Glide
import java.io.File
import javax.inject.Inject
import obfuscated.BaseActivity
import obfuscated.ChannelDescriptionFocusListener
import obfuscated.ChannelCreatedObserver
import obfuscated.ChannelNameObserver
import obfuscated.ChannelNameWatcher
import obfuscated.ChannelPropertyObserver
import obfuscated.ChannelPropertyActionClickListener
import obfuscated.ChannelPropertyBackClickListener
import obfuscated.ChannelVisibility
import obfuscated.GifLoaderDialog
import obfuscated.GroupEditLayoutBinding
import obfuscated.GroupEventTracker
import obfuscated.MediaFileStore
import obfuscated.StoragePermissionObserver
import obfuscated.ToastHelper

/**
 * The group details input of group creation, written from its callers: the group-type sheet starts it with
 * the type's key as "CHANNEL_TYPE"; the name watcher, the name check tasks and observers, the description's focus
 * listener, the created-channel observer (ChannelCreatedObserver, case 0 of the merged ChannelEventObserver), the picture permission callback and the
 * click listeners read [binding] (the mapper's binding of activity_enter_channel_property), [viewModel],
 * [channelType], [handler], [localImagePath], the dialog and the methods below. Hilt injects [videoFileHelper] and
 * [groupEventTracker] (EnterChannelPropertyInjector). Next creates the group; once it is ready (its picture
 * uploaded, if one was chosen) its members are added on AddMembersActivity.
 */
class EnterChannelPropertyActivity : BaseActivity() {

    lateinit var binding: GroupEditLayoutBinding

    val viewModel: ChannelPropertyViewModel by viewModels()

    @Inject
    lateinit var videoFileHelper: MediaFileStore

    @Inject
    lateinit var groupEventTracker: GroupEventTracker

    lateinit var channelType: ChannelVisibility

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The picture chosen for the group, copied into the app's files; blank while none is chosen. */
    @JvmField
    var localImagePath: String = ""

    /** Set when the name check finds the typed name free; a free name enables next. */
    var nameAvailable: Boolean = false
        set(value) {
            field = value
            setActionEnabled(value)
        }

    val loadingDialog: GifLoaderDialog by lazy { GifLoaderDialog(this, true) }

    /** The same dialog as [loadingDialog]: the observers show it under one name and dismiss it under the other. */
    val progressDialog: GifLoaderDialog get() = loadingDialog

    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), StoragePermissionObserver(this))

    private val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onPictureChosen(uri) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_channel_property)
        channelType = ChannelVisibility.values().first { it.key == intent.getStringExtra("CHANNEL_TYPE") }
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_ios_white)
        binding.toolbar.setNavigationOnClickListener(ChannelPropertyBackClickListener(this))
        binding.etGroupName.addTextChangedListener(ChannelNameWatcher(this))
        binding.etGroupDescription.onFocusChangeListener = ChannelDescriptionFocusListener(this)
        binding.ivEditProfilePicture.setOnClickListener { storagePermissionLauncher.launch(storagePermission()) }
        binding.buttonNext.setOnClickListener(ChannelPropertyActionClickListener(this))
        updateNameCounter(0)
        setActionEnabled(false)
        viewModel.nameCheck.observe(this, ChannelNameObserver(this))
        viewModel.createdChannel.observe(this, ChannelCreatedObserver(this))
        viewModel.channelState.observe(this, ChannelPropertyObserver(this))
    }

    private fun storagePermission(): String =
        if (android.os.Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    fun setActionEnabled(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
        binding.buttonNext.alpha = if (enabled) 1.0f else 0.5f
    }

    fun updateNameCounter(length: Int) {
        binding.tvGroupNameCharCount.text = "$length/${resources.getInteger(R.integer.channel_name_maximum_length)}"
    }

    /** Next: creates the group of the chosen type with the typed name and description. */
    fun onActionClicked() {
        if (!binding.buttonNext.isEnabled) return
        viewModel.createChannel(channelType, binding.etGroupName.text.toString(), binding.etGroupDescription.text.toString())
    }

    fun openGallery() {
        galleryLauncher.launch("image/*")
    }

    private fun onPictureChosen(uri: Uri) {
        val dir = videoFileHelper.getCacheDir().apply { mkdirs() }
        val file = File(dir, "group_picture_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        localImagePath = file.absolutePath
        Glide.with(this).load(file).into(binding.ivProfilePicture)
    }

    fun showErrorMessage(message: String?) {
        loadingDialog.dismiss()
        if (!message.isNullOrBlank()) ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
    }

    /** The group is ready: its members are added next, in place of this screen. */
    fun handleSuccess() {
        val cid = (viewModel.channelState.value as? obfuscated.Resource2.Success)?.data ?: return
        startActivity(Intent(this, AddMembersActivity::class.java).putExtra("CID", cid))
        finish()
    }

    fun handleFailure(error: String?) {
        showErrorMessage(error)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object
}

package app.lanravo.scene.chat.channeldetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.lanravo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.BaseActivity
import obfuscated.ChannelDetailsBinding2
import obfuscated.ChannelDetailsObserver
import obfuscated.GifLoaderDialog
import obfuscated.GroupEventTracker
import obfuscated.ToastHelper
import obfuscated.loadChannelDetails

/**
 * The group's details screen, written from its callers: the details observer and the name, description and
 * avatar observers it registers read [binding] (the mapper's binding of activity_channel_details), [viewModel],
 * the progress dialog, the two edit-mode resets, [showToast] and [chatAnalytics]; the avatar click reads the
 * group's cid from the "CID" extra. The screen loads the group from the chat client; an admin gets the admin
 * section, everyone else the attachments.
 */
class ChannelDetailsActivity : BaseActivity() {

    lateinit var binding: ChannelDetailsBinding2

    val viewModel: ChannelDetailsViewModel by viewModels()

    val chatAnalytics = GroupEventTracker()

    val progressDialog: GifLoaderDialog by lazy { GifLoaderDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_details)
        binding.lifecycleOwner = this
        binding.backImage.setOnClickListener { finish() }
        viewModel.channelId = intent.getStringExtra("CID") ?: ""
        viewModel.channelDetailsResult.observe(this, ChannelDetailsObserver(this))
        lifecycleScope.launch(Dispatchers.IO) { viewModel.loadChannelDetails() }
    }

    fun showProgressDialog() {
        if (!progressDialog.isShowing) progressDialog.show()
    }

    /** Leaves name editing: the name shows as text, the field and its cancel/save buttons hide. */
    fun resetNameEditMode() {
        val header = binding.infoSection
        header.channelNameEdit.visibility = View.GONE
        header.ivCancelChannelNameEdit.visibility = View.GONE
        header.ivSaveChannelName.visibility = View.GONE
        header.nameText.visibility = View.VISIBLE
    }

    /** Leaves description editing: the field no longer takes input and its cancel/save buttons hide. */
    fun resetDescriptionEditMode() {
        val content = binding.loadingLayout
        content.nameInput.isEnabled = false
        content.leftIcon.visibility = View.GONE
        content.closeIcon.visibility = View.GONE
    }

    fun showToast(message: String?) {
        if (!message.isNullOrBlank()) ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** The details of the group [cid], as its conversation opens them. */
        @JvmStatic
        fun newIntent(context: Context, cid: String): Intent =
            Intent(context, ChannelDetailsActivity::class.java).putExtra("CID", cid)
    }
}

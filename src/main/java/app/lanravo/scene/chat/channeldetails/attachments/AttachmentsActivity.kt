/*
 * Hosts the attachments screen for one channel. It reads the required ChannelDetails extra from
 * the intent and shows the channel name as the toolbar label, or the app name when the name holds
 * null. The back arrow finishes the activity, and an AttachmentsFragment built from the same
 * details fills the container.
 */
package app.lanravo.scene.chat.channeldetails.attachments

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.lanravo.R
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AttachmentsActivity2
import obfuscated.BaseBinding2

@AndroidEntryPoint
class AttachmentsActivity : AttachmentsActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: BaseBinding2 = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_attachments,
            null,
            false,
            null
        )
        setContentView(binding.root)

        // The !! throws if the launching intent lacks the extra, so the screen cannot open without
        // channel details.
        val channelDetails =
            intent.getParcelableExtra<ChannelDetails>(INTENT_EXTRA_CHANNEL_DETAILS)!!
        binding.label = channelDetails.name.get() ?: getString(R.string.app_name)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_back_ios_white)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Put the attachments fragment into its container
        supportFragmentManager.beginTransaction().run {
            replace(
                R.id.fl_attachments_container,
                AttachmentsFragment.newInstance(channelDetails),
                null
            )
            commit()
        }
    }

    companion object {
        /**
         * The same key names the intent extra here and the fragment argument read by
         * AttachmentsFragment and DocsFragment.
         */
        const val INTENT_EXTRA_CHANNEL_DETAILS = "CHANNEL_DETAILS"
    }
}

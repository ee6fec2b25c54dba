/*
 * Previews an image passed by URI with a clear control and a confirm control, and logs a page
 * landing for the group chat as it opens.
 */
package app.lanravo.scene.chat.messagelist.attachment

import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ActivityAddCaptionBinding
import obfuscated.AddCaptionConfirmListener
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickHandler3
import obfuscated.ClickTrigger
import obfuscated.GroupEventTracker
import obfuscated.HiltBaseActivity4

@AndroidEntryPoint
class AddCaptionActivity : HiltBaseActivity4() {

    lateinit var binding: ActivityAddCaptionBinding
    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCaptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clearIcon.setOnClickListener(ClickHandler3(this, 0))
        Glide.with(this).load(imageUri).into(binding.rightIcon)
        // Set before any user action, so leaving with back reports a cancelled result unless a
        // later setResult replaces it.
        setResult(RESULT_CANCELED)
        binding.leftIcon.setOnClickListener( AddCaptionConfirmListener(this))
        // Fails fast if the analytics dependency was not injected.
        chatAnalytics
        // The messageId extra is logged as the group id.
        val groupId = messageId
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.group_id.name, groupId)
        bundle.putString(AnalyticsKey.item_name.name, "media_post_screen")
        bundle.putString(AnalyticsKey.current_page_name.name, "group_chat")
        AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
    }

    /**
     * Parsed on first access, during onCreate here. The uri extra is required, and a missing one
     * throws at the !!.
     */
    val imageUri: Uri by lazy {
        Uri.parse(intent.getStringExtra(("uri"))!!)
    }

    private val messageId: String by lazy {
        intent.getStringExtra(("messageId"))!!
    }

    companion object
}

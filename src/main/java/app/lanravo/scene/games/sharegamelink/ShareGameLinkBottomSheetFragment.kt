/*
 * Bottom sheet offering Telegram, WhatsApp or copy-link as ways to share a game invite. The chosen
 * ShareChannel goes to the host through OnInviteSelectedListener. The host becomes the listener in
 * onAttach, and only if it implements that interface; otherwise the taps do nothing. The view
 * binding lives from onCreateView to onDestroyView. A popup-view analytics event is logged each
 * time the view is created.
 */
package app.lanravo.scene.games.sharegamelink

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BottomSheetShowListener
import obfuscated.ClickTrigger
import obfuscated.GameEventTracker
import obfuscated.ShareGameLinkDialogBinding

@AndroidEntryPoint
class ShareGameLinkBottomSheetFragment : Hilt_ShareGameLinkBottomSheetFragment() {
    interface OnInviteSelectedListener {
        fun onInviteSelected(channel: ShareChannel)
    }
    private var binding: ShareGameLinkDialogBinding? = null
    private var listener: OnInviteSelectedListener? = null

    /**
     * A missing argument gives an empty string; neither this value nor gameEntity is read in this
     * file.
     */
    val inviteLink by lazy { arguments?.getString("GAME_INVITE_LINK") ?: "" }
    /**
     * The !! throws on first access if the GAME_ENTITY argument is absent; because the property is
     * lazy, nothing fails until then.
     */
    val gameEntity by lazy { arguments?.getParcelable<GameEntity>("GAME_ENTITY")!! }

    @Inject
    lateinit var gameAnalytics: GameEventTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked, so a parent fragment that implements the
        // interface is not picked up.
        if (context is OnInviteSelectedListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the transparent
        // theme would not apply to it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        // The cast throws ClassCastException if the base class returns some other Dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: ShareGameLinkDialogBinding =
            ShareGameLinkDialogBinding.inflate(inflater, container, false)
        // The local variable shadows the field, hence the qualified this; onViewCreated reaches
        // the binding through the field.
        this@ShareGameLinkBottomSheetFragment.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding onto a destroyed view; the listener
        // is set again only in onAttach.
        binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(gameAnalytics) {
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.popup_src.name, "start_game")
            bundle.putString(AnalyticsKey.popup_type.name, "invite_multiplayer_game")
            // The flag is sent as the integer 1, not as a boolean.
            bundle.putInt(AnalyticsKey.is_dismissable.name, 1)
            AnalyticsLogger3.launchEvent(
                AnalyticsEvent.POPUP_VIEW,
                bundle,
                ClickTrigger.manual
            )
        }
        // onCreateView sets the binding just before this runs, so the !! holds for this call.
        with(binding!!) {
            btnTelegram.setOnClickListener {
                listener?.onInviteSelected(ShareChannel.Telegram)
            }

            btnWhatsapp.setOnClickListener {
                listener?.onInviteSelected(ShareChannel.Whatsapp)
            }

            btnCopyLink.setOnClickListener {
                // Only copy-link closes the sheet before notifying the host; Telegram and WhatsApp
                // leave it open.
                dismiss()
                listener?.onInviteSelected(ShareChannel.CopyLink)
            }
        }
    }

    companion object {}

    /**
     * Each btnName is an analytics-style button label, but no code in this file reads it.
     */
    enum class ShareChannel(val btnName: String) {
        Whatsapp("btn_invite_whatsapp"),
        Telegram("btn_invite_telegram"),
        CopyLink("btn_copy_link")
    }
}

package app.lanravo.scene.friends.gameinvitedialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lanravo.R
import app.lanravo.databinding.DialogFriendsGameNotificationBinding
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.GameNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.GameNotificationJoinClickListener
import androidx.core.os.bundleOf
import obfuscated.AnalyticsTracker3
import obfuscated.TransparentDialogShowListener

@AndroidEntryPoint
class FriendsGameNotificationDialog : Hilt_FriendsGameNotificationDialog() {
    companion object {}

    /**
     * Read on first access rather than at construction, because arguments are only set after the
     * fragment is created. A missing key gives null.
     */
    private val notificationLazy: Lazy<GameNotification?> = lazy {
        arguments?.getParcelable(
            "GAME_NOTIFICATION"
        )
    }
    val notification: GameNotification? by notificationLazy
    @Inject
    lateinit var friendsAnalytics: AnalyticsTracker3
    private var binding: DialogFriendsGameNotificationBinding? = null

    /**
     * Records the response before dismissing. Without a notification, both IDs are sent as empty
     * strings.
     */
    private fun respondToInvite(response: String) {
        friendsAnalytics.trackGameInviteResponse(
            response = response,
            roomId = notification?.cid ?: "",
            senderId = notification?.senderId ?: ""
        )
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog, which builds the dialog with the style set at that
        // moment.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState).apply {
            this.setOnShowListener(TransparentDialogShowListener(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFriendsGameNotificationBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on, so binding!! is only valid
        // between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the injected tracker fails early if injection did not happen
        friendsAnalytics
        // This landing event is logged each time the view is created.
        val bundle = bundleOf("sender_user_id" to (notification?.senderId ?: ""))
        bundle.putString(AnalyticsKey.current_page_name.name, "game_invite_pop")
        bundle.putString(AnalyticsKey.room_id.name, notification?.cid ?: "")
        AnalyticsLogger3.instance.launchEvent(
            AnalyticsEvent.PAGE_LANDING,
            bundle,
            ClickTrigger.auto
        )

        binding!!.bindNotification(notification)
        binding!!.acceptButton.setOnClickListener {
            // The game with the friend starts, then the answer is recorded.
            GameNotificationJoinClickListener(this, 1).onClick(it)
            respondToInvite(response = "accept")
        }
        binding!!.declineButton.setOnClickListener {
            respondToInvite(response = "reject")
        }
        // Closing dismisses without recording any response.
        binding!!.closeButton.setOnClickListener {
            dismiss()
        }
    }
}

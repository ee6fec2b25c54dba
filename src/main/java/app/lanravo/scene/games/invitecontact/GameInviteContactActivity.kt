/*
 * Shows a searchable contact list for inviting people to the game passed in the launching intent.
 * On creation it inflates the layout, logs a page-landing event, registers observers for invite
 * details and contact state, and wires the search field to the contact view model. It then starts
 * an empty search and fetches invite details. Tapping a contact's WhatsApp or SMS action logs the
 * click, sends a message built from one string template, and posts a follow-up task one second
 * later.
 */
package app.lanravo.scene.games.invitecontact

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AppUtils2
import obfuscated.BackClickListener
import obfuscated.ClickTrigger
import obfuscated.ContactListAdapter
import obfuscated.GameInviteObserver2
import obfuscated.AnalyticsLogger
import obfuscated.GeneratedComponentAppCompatActivity
import obfuscated.GameEventTracker
import obfuscated.GameInviteObserver
import obfuscated.GameListBinding
import obfuscated.GifLoaderDialog
import obfuscated.InviteContactTask
import obfuscated.TitleClickListener
import obfuscated.WhatsAppInviteTask
import obfuscated.textChanges

@AndroidEntryPoint
class GameInviteContactActivity : GeneratedComponentAppCompatActivity() {

    lateinit var binding: GameListBinding
    /**
     * The !! throws if the intent has no "GAME_ENTITY" extra, so every launcher must supply it.
     */
    val gameEntity by lazy {
        intent.getParcelableExtra<GameEntity>("GAME_ENTITY")!!
    }

    /**
     * A missing "SOURCE" becomes an empty string, which is used both as the click-analytics source
     * and as previous_page_name.
     */
    val source by lazy {
        intent.getStringExtra("SOURCE") ?: ""
    }

    @Inject
    lateinit var gameAnalytics: GameEventTracker

    val inviteContactViewModel: InviteContactViewModel by viewModels()
    val shareGameLinkViewModel: ShareGameLinkViewModel by viewModels()

    /**
     * The first callback handles WhatsApp and the second handles SMS. Both fill {game_name} and
     * {game_deep_link} in the same template, so a game named "Chess" with an empty link yields the
     * message with "Chess" and nothing where the link goes.
     */
    val contactAdapter: ContactListAdapter by lazy {
        ContactListAdapter(
            { contactEntity ->
                gameAnalytics.logInviteFriendsClick(gameEntity, source, "WA")

                AppUtils2.shareWhatsAppMessage(
                    this, contactEntity.phoneNumber, getString(R.string.game_friend_invite_message)
                        .replace("{game_name}", gameEntity.name)
                        .replace("{game_deep_link}", gameInviteLink))

                // The task runs on the UI thread about 1000 ms after the share call returns,
                // queued through titleText's handler.
                binding.titleText.postDelayed(
                    WhatsAppInviteTask(this, contactEntity),
                    1000
                )
            },
            { contactEntity ->
                gameAnalytics.logInviteFriendsClick(gameEntity, source, "SMS")
                AppUtils2.shareViaSms(
                    this, contactEntity.phoneNumber, getString(R.string.game_friend_invite_message)
                        .replace("{game_name}", gameEntity.name)
                        .replace("{game_deep_link}", gameInviteLink)
                )

                binding.titleText.postDelayed(
                    InviteContactTask(this, contactEntity),
                    1000
                )
            }
        )
    }

    val contactHelper by lazy { GifLoaderDialog(this, true) }
    @JvmField
    var currentQuery = ""
    /**
     * This class never assigns gameInviteLink, and both callbacks read it at tap time rather than
     * when the adapter is built.
     */
    @JvmField
    var gameInviteLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GameListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This first read of gameEntity forces the lazy lookup, so a missing extra fails at screen
        // start rather than on a later tap.
        binding.game = gameEntity

        // Page landing event for this screen, with the previous page taken from the launch source
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "your_contact_screen")
        bundle.putString(AnalyticsKey.previous_page_name.name, source)
        bundle.putString("game_id", gameEntity.id)
        bundle.putString("game_code", gameEntity.code)
        bundle.putString("game_name", gameEntity.name)
        bundle.putString("game_type", gameAnalytics.getPlayerMode(gameEntity.isMultiplayer))
        AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)

        // Observe invite details result
        shareGameLinkViewModel.inviteDetailsResult.observe(this, GameInviteObserver(this))

        // Observe contacts state
        inviteContactViewModel.contactsState.observe(this, GameInviteObserver2(this))

        binding.backgroundImage.setOnClickListener(BackClickListener(this))
        binding.titleText.setOnClickListener(TitleClickListener(this))

        // Search field with debouncing
        binding.searchField.textChanges()
            .map { it.toString() }
            .debounce(300)
            .onEach { query ->
                currentQuery = query
                // Debounce waits until 300 ms pass with no new text, so typing "abc" quickly gives
                // one search for "abc". currentQuery is updated before the search, and
                // lifecycleScope cancels collection when the activity is destroyed.
                inviteContactViewModel.searchContacts(query)
            }
            .launchIn(lifecycleScope)

        binding.gamesList.apply {
            setHasFixedSize(false)
            LinearLayoutManager(this@GameInviteContactActivity).let {
                layoutManager = it
            }
            adapter = contactAdapter
        }

        // The empty query loads the full contact list without waiting for input, and its result
        // reaches the contactsState observer registered above.
        inviteContactViewModel.searchContacts("")

        // Both observers are registered before this fetch, so the invite-details result is not
        // emitted before anything is listening.
        shareGameLinkViewModel.fetchInviteDetails(
            gameEntity.code,
            gameEntity.maxPlayers,
            gameEntity.maxTimeout
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

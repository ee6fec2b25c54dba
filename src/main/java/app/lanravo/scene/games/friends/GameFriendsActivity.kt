/*
 * Lists the user's friends for the game passed in the GAME_ENTITY extra and lets the user open a
 * chat or send a friend request. onCreate logs a page landing, attaches observers for
 * friendsResult and channelResult, wires a debounced search box to the adapter's query and then
 * calls loadFriends. The adapter's two callbacks log the invite with a flag that tells the paths
 * apart. A friend with a cid gets a chat through openChat, while the other path sends a friend
 * request. showErrorAndFinish resets the sending flag and closes the screen.
 */
package app.lanravo.scene.games.friends

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.scene.friends.FriendsViewModel
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import app.lanravo.scene.friends.messagelist.OneToOneMessageListModels
import app.lanravo.scene.games.list.GameEntity
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import obfuscated.ActivityGameFriendsBinding
import obfuscated.AllFriendsAdapter
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ChannelResultObserver
import obfuscated.ClickTrigger
import obfuscated.FriendsResultObserver
import obfuscated.GameBundles
import obfuscated.GameEventTracker
import obfuscated.GameFriendEntity
import obfuscated.GamesScrollListener
import obfuscated.GifLoaderDialog
import obfuscated.InjectableActivity
import obfuscated.PageBundles
import obfuscated.BackClickListener
import obfuscated.textChanges

@AndroidEntryPoint
class GameFriendsActivity : InjectableActivity() {

    @Inject
    lateinit var gameAnalytics: GameEventTracker

    private val friendsViewModelLazy = ViewModelLazy(FriendsViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    private val gameEntityLazy = lazy {
        // Throws if GAME_ENTITY is missing or is not a GameEntity; the first read is in onCreate
        // when binding.game is set, so a bad intent fails there.
        intent.getParcelableExtra<Parcelable>("GAME_ENTITY")!! as GameEntity
    }

    val gameEntity: GameEntity
        get() = gameEntityLazy.value

    private val sourceLazy = lazy {
        // A missing SOURCE extra becomes an empty string, which is still passed on to analytics.
        intent.getStringExtra("SOURCE") ?: ""
    }

    val source: String
        get() = sourceLazy.value

    /**
     * showErrorAndFinish sets this back to false.
     */
    var isSending = false

    lateinit var binding: ActivityGameFriendsBinding

    private val dialogHelperLazy = lazy {
        // The dialog is constructed only on the first read of dialogHelper.
        GifLoaderDialog(this, true)
    }

    val dialogHelper: GifLoaderDialog
        get() = dialogHelperLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding   = ActivityGameFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.game = gameEntity

        //track event
        val properties = Bundle()
        properties.putString(AnalyticsKey.current_page_name.name, "selravo_contact_screen")
        // The nested calls run innermost first: putPageAndGameId receives source and gameEntity,
        // its result feeds putGameCodeAndName, and that result goes to gameType, whose value is
        // stored as game_type.
        properties.putString(
            "game_type",
            gameAnalytics.gameType(
                GameBundles.putGameCodeAndName(
                    properties,
                    "game_code",
                    PageBundles.putPageAndGameId(AnalyticsKey.previous_page_name, properties, source, gameEntity, "game_id"),
                    gameEntity,
                    "game_name"
                )
            )
        )
        // Logged with ClickTrigger.manual, after every property above is in the bundle.
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, properties, ClickTrigger.manual)
        // The first read of friendsViewModel creates the view model; both observers are attached
        // before loadFriends runs at the end of onCreate.
        friendsViewModel.friendsResult.observe(this@GameFriendsActivity, FriendsResultObserver(this@GameFriendsActivity))

        friendsViewModel.channelResult.observe(this@GameFriendsActivity, ChannelResultObserver(this@GameFriendsActivity))

        binding.searchIcon.setOnClickListener(BackClickListener(this))

        // Collection of the debounced search text runs in lifecycleScope, so it is cancelled
        // together with the activity.
        // The typed text narrows the friends list to the names holding it (the search step had been built with
        // nothing of the screen).
        val searchFlow = binding.etSearch.textChanges().debounce(300)
        // Text is applied only after 300 ms without change; for example, typing a then b quickly
        // sets query once, to ab. Null text becomes an empty query.
        searchFlow.onEach { friendsAdapter.query = it?.toString().orEmpty() }.launchIn(lifecycleScope)

        binding.gamesList.setHasFixedSize(false)
        binding.gamesList.layoutManager = LinearLayoutManager(this)

        // Set adapter for RecyclerView
        binding.gamesList.adapter = friendsAdapter
        val layoutManager = binding.gamesList.layoutManager
        // The listener receives the same LinearLayoutManager that was set just above.
        binding.gamesList.addOnScrollListener(GamesScrollListener(this, layoutManager))

        friendsViewModel.loadFriends()
    }

    /**
     * Hides the progress bar and shows a long error toast before closing; the toast stays on
     * screen after the activity finishes.
     */
    fun showErrorAndFinish(msg: String) {
        isSending = false
        binding.progressBar.visibility = View.GONE
        Toasty.error(this, msg, Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * The chat screen receives the channel id plus MessageListData carrying this page name, the
     * other user's id and a MatchResultEvent for the current game.
     */
    fun openChat(channelId: String, userId: String) {
        startActivity(
            Intent(this@GameFriendsActivity, OneToOneMessageListActivity::class.java).apply {
                putExtra("channel_id", channelId)
                putExtra(
                    "MESSAGE_LIST_DATA",
                    OneToOneMessageListModels.MessageListData(
                        "selravo_contact_screen",
                        userId,
                        matchResultEvent = FriendsGameNotificationModels.MatchResultEvent(gameEntity, 2)
                    )
                )
            }
        )
    }

    /**
     * This holder is created during construction, before onCreate, so the delegate below works
     * when onCreate first reads friendsAdapter; the adapter itself is built on that first read.
     */
    private val friendsAdapterLazy = lazy {
        AllFriendsAdapter(
            { friend: GameFriendEntity ->
                friend.cid?.let {
                    gameAnalytics.logSelravoContactInvite(gameEntity, source, false)
                    openChat(it, friend.userId)
                }
            },

            { friend: GameFriendEntity ->
                gameAnalytics.logSelravoContactInvite(gameEntity, source, true)
                // Logged with true to separate this path from the chat path; the request is sent
                // with null as its second argument.
                friendsViewModel.sendFriendRequest(friend.userId, null)
            }
        )
    }

    val friendsAdapter by friendsAdapterLazy

    val friendsViewModel by friendsViewModelLazy
}

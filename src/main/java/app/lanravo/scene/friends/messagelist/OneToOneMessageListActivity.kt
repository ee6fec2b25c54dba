/*
 * Hosts a one-to-one friend chat screen. It reads the channel id and message-list data from the
 * launching intent, sets up the message list view with a custom view-holder factory, and lets the
 * user send text or pick a game to invite the friend with. Most reactions go to separate observer,
 * handler and action objects that are each given this activity, so its public members (binding,
 * selectedGame, the view models, toggleMenu, refreshChannelMessages) are the state they share. A
 * game pick goes through onGameSelected, which stores it and shows it in the input box, and
 * prepareMessageSend drops it again.
 */
package app.lanravo.scene.friends.messagelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.lanravo.R
import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
import app.lanravo.scene.friends.messagelist.games.FriendsGamesBottomSheetFragment
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GamesViewModel

import com.bumptech.glide.Glide
import com.vanniktech.emoji.EmojiPopup

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import obfuscated.ActiveChannelProvider
import obfuscated.ActiveMessageState
import obfuscated.ActivityOneToOneMessageListBinding
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BaseActivity
import obfuscated.CancelGameRequestClickListener
import obfuscated.MessageListViewBinder
import obfuscated.EmojiBtnClickAction
import obfuscated.FriendGameViewModel
import obfuscated.FriendsAnalytics
import obfuscated.FriendsEmptyMessageListBinding
import obfuscated.GameBtnClickAction
import obfuscated.GameInviteSendAction
import obfuscated.GameListAdapter2
import obfuscated.observeMatchResults
import obfuscated.MessageListArgs
import obfuscated.MessageSubjectHandler
import obfuscated.MessageViewHolderFactory
import obfuscated.OneToOneMatchResultHandler
import obfuscated.OneToOneMessageListAction
import obfuscated.OneToOneMessageListObserver
import obfuscated.OneToOneChannelObserver
import obfuscated.OneToOneGamesObserver
import obfuscated.RefreshChannelMessagesCoroutine
import obfuscated.SendMatchResultCoroutine
import obfuscated.SendMessageAction
import obfuscated.ToastUtils
import obfuscated.ClickTrigger
import obfuscated.MessageListViewModel

@AndroidEntryPoint
class OneToOneMessageListActivity : BaseActivity(), FriendsGamesBottomSheetFragment.OnGameSelectedListener {
    /**
     * Assigned in onCreate, so members that read it, such as emojiPopup and isMenuVisible, must
     * not be touched before onCreate has run.
     */
    lateinit var binding: ActivityOneToOneMessageListBinding

    /**
     * Parsed on first access. The !! throws if the extra is absent, so the activity has to be
     * started with an intent built like newIntent's.
     */
    private val messageListData by lazy {
        intent.getParcelableExtra<OneToOneMessageListModels.MessageListData>("MESSAGE_LIST_DATA")!!
    }

    /**
     * Same rule as messageListData. It keys the message list args and is sent as room_id with
     * every analytics event here.
     */
    val channelId by lazy {
        intent.getStringExtra("channel_id")!!
    }

    /**
     * friendId and source are read only by the page-landing event in onStart.
     */
    private val friendId by lazy {
        messageListData.otherMemberId
    }

    private val source by lazy {
        messageListData.source
    }

    /**
     * newIntent never sets "message_id", so messageId is null unless a caller adds that extra
     * itself.
     */
    private val messageListArgs: MessageListArgs by lazy {
        MessageListArgs(
            cid = channelId,
            messageId = intent.getStringExtra("message_id")
        )
    }

    /**
     * The lambda is the factory producer, so MessageListArgs is used as the
     * ViewModelProvider.Factory for both this view model and friendGameViewModel.
     */
    private val messageListViewModel: MessageListViewModel by viewModels {
        messageListArgs
    }

    val friendGameViewModel: FriendGameViewModel by viewModels {
        messageListArgs
    }

    val interactionViewModel: MessageListInteractionViewModel by viewModels()

    private val gamesViewModel: GamesViewModel by viewModels()

    @Inject
    lateinit var friendsAnalytics: FriendsAnalytics

    /**
     * Set by onGameSelected and cleared by prepareMessageSend; null while no game is picked.
     */
    var selectedGame: GameEntity? = null

    /**
     * One instance is handed to the view-holder factory in onCreate, and the activity exposes the
     * same object publicly.
     */
    val activeMessageState: ActiveMessageState by lazy {
        ActiveMessageState()
    }

    /**
     * Inflated once, on first access, and attached to the message list view in onCreate.
     */
    private val emptyStateBinding: FriendsEmptyMessageListBinding by lazy {
        FriendsEmptyMessageListBinding.inflate(layoutInflater)
    }

    private val disposables = CompositeDisposable()

    /**
     * Each clicked item calls onGameSelected with the source "game_list". onGameButtonClicked
     * clears its selection on every toggle.
     */
    val gameListSheet: GameListAdapter2 by lazy {
        GameListAdapter2 { game -> onGameSelected(game, "game_list") }
    }

    /**
     * Built against the input field on first access. The click listener refers to emojiPopup
     * itself, which is already initialised by the time a click can happen.
     */
    val emojiPopup: EmojiPopup by lazy {
        EmojiPopup.Builder.fromRootView(binding.root)
            .setOnEmojiPopupDismissListener { }
            .setOnEmojiClickListener { _, _ ->
                emojiPopup.dismiss()
            }
            .build(binding.messageInputBoxContainer.binding.messageInput)
    }

    // Whether the game picker panel is currently shown.
    val isMenuVisible: Boolean
        get() = binding.gameMenu.visibility == View.VISIBLE

    companion object {
        /**
         * Adds exactly the two extras that the lazy properties above require.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            channelId: String,
            messageListData: OneToOneMessageListModels.MessageListData
        ): Intent {
            val intent = Intent(context, OneToOneMessageListActivity::class.java)
            intent.putExtra("channel_id", channelId)
            intent.putExtra("MESSAGE_LIST_DATA", messageListData)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOneToOneMessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each observer is registered with this activity as lifecycle owner, so LiveData delivers
        // values only while it is started and removes them on destroy.
        friendGameViewModel.channel
            .observe(
                this,
                OneToOneChannelObserver(this)
            )

        interactionViewModel.viewEvent.observe(
            this,
            OneToOneMessageListObserver(this)
        )

        gamesViewModel.gamesLiveData.observe(this, OneToOneGamesObserver(this))

        val handler = OneToOneMatchResultHandler(this)
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch { observeMatchResults(handler) }

        binding.gameList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        setSupportActionBar(binding.toolbar)
        val statusBarColor = ContextCompat.getColor(applicationContext, R.color.theme_purple)
        window.statusBarColor = statusBarColor
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_ios_white)
        // Routing the toolbar back button through onBackPressed makes it close an open game menu
        // first, just like the system back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        with(binding.messageListView) {
            z(
                emptyStateBinding.root,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                )
            )
        }

        // The empty-state button behaves exactly like btnGames, including its analytics and the
        // menu toggle.
        emptyStateBinding.launchGamesButton.setOnClickListener {
            onGameButtonClicked()
        }

        // Glide loads the GIF with the application context, not the activity. The view is then
        // placed centred at 50dp square.
        val loader = ImageView(this).also {
            Glide.with(applicationContext).asGif().load(R.raw.watch_loader)
                .into(it)
        }

        binding.messageListView.A(
            loader,
            FrameLayout.LayoutParams(
                ToastUtils.dpToPx(50f),
                ToastUtils.dpToPx(50f),
                Gravity.CENTER
            )
        )

        val viewHolderFactory = MessageViewHolderFactory(
            this,
            activeMessageState,
            ActiveChannelProvider(this)
        )

        // Every event from the view holders goes to MessageSubjectHandler. The subscription is
        // held in disposables.
        disposables.add(
            viewHolderFactory.events
                .subscribe(
                    MessageSubjectHandler(this),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        )

        binding.messageListView.setMessageViewHolderFactory(viewHolderFactory)

        with(MessageListViewBinder) { messageListViewModel.bindMessageListView(binding.messageListView, this@OneToOneMessageListActivity) }

        messageListData.matchResultEvent?.takeIf { savedInstanceState == null }?.let {
            // This scope is not bound to the activity lifecycle, so the send keeps running after
            // the activity finishes. It runs only on a fresh onCreate whose intent carries a match
            // result event, not after the activity is recreated.
            CoroutineScope(Dispatchers.Default).launch(block = SendMatchResultCoroutine(it))
        }

        binding.btnGames.setOnClickListener {
            onGameButtonClicked()
        }

        // Each input-box callback is a separate object that receives this activity and works
        // through its public members.
        binding.messageInputBoxContainer.onGameBtnClicked = GameBtnClickAction(this)

        binding.cancelGameRequestButton.setOnClickListener(CancelGameRequestClickListener(this))

        binding.messageInputBoxContainer.onSendBtnClicked = SendMessageAction(this)

        binding.messageInputBoxContainer.onEmojiBtnClicked = EmojiBtnClickAction(this)

        // This callback uses a different handler from cancelGameRequestButton, even though both
        // concern cancelling a game request.
        binding.messageInputBoxContainer.onCancelGameRequestClicked =
            OneToOneMessageListAction(
                this
            )

        binding.messageInputBoxContainer.onGameRequestSendClicked = GameInviteSendAction(this)

    }

    /**
     * Fires on every start, including a return from the background, so one chat visit can log
     * several landings. Only this event carries user_id and action_source.
     */
    override fun onStart() {
        super.onStart()
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "friend_chat_room")
        bundle.putString(AnalyticsKey.room_id.name, channelId)
        bundle.putString(AnalyticsKey.user_id.name, friendId)
        bundle.putString("action_source", source)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
    }

    /**
     * Paired with the landing in onStart, but tagged as an auto trigger and sending only the page
     * name and room.
     */
    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "friend_chat_room")
        bundle.putString(AnalyticsKey.room_id.name, channelId)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LEAVING, bundle, ClickTrigger.auto)
    }

    /**
     * With the game menu open, the first back press only closes it and a second one leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (isMenuVisible) {
            toggleMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Toggles the menu, so a tap while it is open closes it. Example: the first tap finds no
     * GameListAdapter2 on gameList and calls loadGames. Once such an adapter is attached, each
     * later tap only reports trackGameButtonClick instead.
     */
    fun onGameButtonClicked() {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "game_btn")
        bundle.putString(AnalyticsKey.current_page_name.name, "friend_chat_room")
        bundle.putString(AnalyticsKey.room_id.name, channelId)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        toggleMenu()
        gameListSheet.clearSelection()
        if (binding.gameList.adapter !is GameListAdapter2) {
            gamesViewModel.loadGames()
        } else {
            friendsAnalytics.trackGameButtonClick(channelId)
        }
    }

    /**
     * Logs the pick with the game's id, code and name. game_type is "multiplayer" when
     * isMultiplayer is true and "single_player" otherwise. It does not close the menu; it stores
     * the game and binds it into the input box for an invite.
     */
    fun onGameSelected(
        game: GameEntity,
        launchSource: String
    ) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "game_btn")
        bundle.putString(AnalyticsKey.current_page_name.name, "friend_chat_room")
        bundle.putString(AnalyticsKey.room_id.name, channelId)
        bundle.putString("game_id", game.id)
        bundle.putString("game_code", game.code)
        bundle.putString("game_name", game.name)
        bundle.putString("game_type", if (game.isMultiplayer) "multiplayer" else "single_player")
        bundle.putString("game_source", launchSource)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        selectedGame = game
        binding.messageInputBoxContainer.bindGameEntity(game)
    }


    /** A game picked on the games sheet (its host's listener): as a pick from the chat's list, tagged with the sheet. */
    override fun onGameSelected(game: GameEntity) = onGameSelected(game, "friends_games_bottom_sheet")

    /**
     * Before a typed message is sent (stood nowhere; written from its caller, SendMessageAction): a game picked for
     * an invite is dropped, as the typed text goes instead.
     */
    fun prepareMessageSend() {
        selectedGame = null
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the panel switches
     * only between VISIBLE and GONE.
     */
    fun toggleMenu() {
        binding.gameMenu.visibility = if (!isMenuVisible) View.VISIBLE else View.GONE
    }

    /**
     * Closes an open game menu first. The refresh then runs on Dispatchers.Default inside
     * lifecycleScope, so it is cancelled if the activity is destroyed.
     */
    fun refreshChannelMessages(message: String) {
        if (isMenuVisible) {
            toggleMenu()
        }
        lifecycleScope.launch(
            Dispatchers.Default,
            block = RefreshChannelMessagesCoroutine(
                this@OneToOneMessageListActivity,
                message,
                false
            )
        )
    }

}

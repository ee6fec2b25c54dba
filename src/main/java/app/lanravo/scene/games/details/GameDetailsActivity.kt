/*
 * Shows one game's details, read from the launching Intent: a screenshot carousel, a row of other
 * games, and buttons to play or to invite friends. onCreate logs a landing event, attaches click
 * listeners and LiveData observers, each built with this activity, and then asks the games view
 * model to load. Public members such as gameInviteLink, animator, mainHandler, showProgressDialog
 * and the invite methods stay reachable by those helper objects. Launcher.start writes the Intent
 * extras that the lazy properties read, so the activity should be opened only through it.
 */
package app.lanravo.scene.games.details

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.scene.chat.UserAuthViewModel
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import app.lanravo.scene.games.invitecontact.GameInviteContactActivity
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GamesViewModel
import app.lanravo.scene.games.playwithoption.PlayWithOptionsViewModel
import app.lanravo.scene.games.sharegamelink.ShareGameLinkViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import obfuscated.ActivityGameDetailsBinding
import obfuscated.ActivityLauncher
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.BackClickListener
import obfuscated.BaseActivity
import obfuscated.ContactPermissionObserver
import obfuscated.DialogGameInviteFriendBinding
import obfuscated.ToastUtils as DisplayUtils
import obfuscated.FinishRunnable
import obfuscated.GameDetailsObserver
import obfuscated.GameEventTracker
import obfuscated.GameListAdapter
import obfuscated.GameScreenshotAdapter
import obfuscated.GamesStateObserver
import obfuscated.GifLoaderDialog
import obfuscated.HandshakeConfig
import obfuscated.InviteContactStateObserver
import obfuscated.InviteCopyLinkClickListener
import obfuscated.InviteSmsClickListener
import obfuscated.InviteWhatsAppClickListener
import obfuscated.JoinAndPlayObserver
import obfuscated.PermissionResultCallback
import obfuscated.PlayNowClickListener
import obfuscated.PlayWithOptionsClickListener
import obfuscated.PlayWithOptionsObserver
import obfuscated.PlayWithOptionsStateObserver
import obfuscated.ScreenshotScaleRunnable
import obfuscated.ScreenshotScrollListener
import obfuscated.ShareLinkClickListener
import obfuscated.ShareLinkObserver
import obfuscated.ShowInviteFriendsClickListener
import obfuscated.ClickTrigger as TriggerType

@AndroidEntryPoint
class GameDetailsActivity : BaseActivity() {
    @Inject
    lateinit var gameAnalytics: GameEventTracker

    lateinit var binding: ActivityGameDetailsBinding

    val gamesViewModel: GamesViewModel by viewModels()
    val playWithOptionsViewModel: PlayWithOptionsViewModel by viewModels()

    val shareGameLinkViewModel: ShareGameLinkViewModel by viewModels()
    val inviteContactViewModel: InviteContactViewModel by viewModels()
    val userAuthViewModel: UserAuthViewModel by viewModels()

    /**
     * Lazy, so the Intent is read on first use, not at construction. The !! throws if the extra is
     * absent; Launcher.start and openInviteContacts always put it.
     */
    val gameEntity by lazy { intent.getParcelableExtra<GameEntity>(GAME_ENTITY)!! }
    /**
     * Falls back to an empty string when the caller gave no source, so analytics bundles never get
     * a null previous page.
     */
    val source by lazy {
        intent.getStringExtra(SOURCE) ?: ""
    }

    val lifecycleObserver = ActivityLauncher(this)

    val progressDialog: GifLoaderDialog by lazy {
        GifLoaderDialog(this, true)
    }
    val moreGamesAdapter: GameListAdapter by lazy {
        // A tap logs ITEM_CLICK for the tapped game, then finishes this screen before starting a
        // new one for that game. The new screen replaces the current one instead of stacking on
        // it, and its source is this page's name.
        GameListAdapter { entity ->
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.current_page_name.name, CURRENT_PAGE_NAME)
            bundle.putString(AnalyticsKey.item_name.name, "view_more_game")
            bundle.putString("game_id", entity.id)
            bundle.putString("game_code", entity.code)
            bundle.putString("game_name", entity.name)
            bundle.putString("game_type", gameAnalytics.getPlayerMode(entity.isMultiplayer))
            bundle.putString(AnalyticsKey.previous_page_name.name, source)
            AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, TriggerType.manual)
            finish()
            Launcher.start(this, CURRENT_PAGE_NAME, entity)
        }
    }

    /**
     * Registered while the property initialises, during construction. registerForActivityResult
     * must be called before the activity reaches STARTED, so moving this into a later callback
     * would throw.
     */
    @RequiresApi
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this)
        )

    /**
     * Held so that finish, onPause and onResume can cancel, pause or resume it. It stays null
     * until something outside these methods assigns it.
     */
    var animator: ObjectAnimator? = null

    // Each item takes half of the list width minus a 30dp margin
    private val horizontalLayoutManager: LinearLayoutManager
        get() = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            val marginDp = 30f

            // Overwrites every child's width whenever the RecyclerView checks its layout params,
            // and always accepts them. For example, in a 1080px-wide list each item gets 540px
            // minus the pixel size of 30dp.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = width / 2 - DisplayUtils.dpToPx(marginDp)
                return true
            }
        }

    /**
     * Posts the block 50ms later on the calling thread's looper. The !! fails on a thread without
     * a looper. Each call replaces mainHandler, and onStop only clears what is still queued on
     * that handler.
     */
    fun runDelayed(block: () -> Unit) {
        mainHandler = Handler(Looper.myLooper()!!)
        mainHandler?.postDelayed(FinishRunnable(block), 50)
    }

    var lastScreenName = ""
    var gameInviteLink = ""

    /**
     * Cancels any running animation before the window closes, including when a more-games tap
     * finishes this screen.
     */
    override fun finish() {
        animator?.cancel()
        super.finish()
    }

    var mainHandler: Handler? = null

    /**
     * Dismisses the loading dialog first, so an error never leaves the spinner over the toast.
     */
    fun showErrorToast(error: String) {
        progressDialog.dismiss()
        Toasty.error(this, error, Toast.LENGTH_LONG).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Logs the landing event before any view is wired, using the game from the Intent and the
        // caller's page name.
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, CURRENT_PAGE_NAME)
        bundle.putString(AnalyticsKey.previous_page_name.name, source)
        bundle.putString("game_id", gameEntity.id)
        bundle.putString("game_code", gameEntity.code)
        bundle.putString("game_name", gameEntity.name)
        bundle.putString("game_type", gameAnalytics.getPlayerMode(gameEntity.isMultiplayer))
        AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, TriggerType.manual)

        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.multiplayerButton.setOnClickListener(PlayWithOptionsClickListener(this, 2))
        binding.singlePlayerButton.setOnClickListener(PlayNowClickListener(this, 0))
        binding.playWithFriendsButton.setOnClickListener(ShowInviteFriendsClickListener(this))

        binding.setEntity(gameEntity)
        // Observers are attached before loadGames runs below, so the first emitted state is
        // delivered to its observer.
        playWithOptionsViewModel.permissionState.observe(this, PlayWithOptionsStateObserver(this))
        userAuthViewModel.authResult.observe(this, ShareLinkObserver(this, 1))
        userAuthViewModel.joinResult.observe(this, JoinAndPlayObserver(this))
        inviteContactViewModel.syncState.observe(this, ContactPermissionObserver(this, 1))
        playWithOptionsViewModel.optionsState.observe(this, InviteContactStateObserver(this))
        shareGameLinkViewModel.inviteDetailsResult.observe(this, GameDetailsObserver(this))
        playWithOptionsViewModel.statusState.observe(this, PlayWithOptionsObserver(this))

        // The list width, and so each screenshot's width, comes from the layout manager's override
        // above.
        binding.screenshotsRecyclerView.layoutManager = horizontalLayoutManager

        binding.screenshotsRecyclerView.adapter = GameScreenshotAdapter()
        (binding.screenshotsRecyclerView.adapter as GameScreenshotAdapter).submitList(gameEntity.screenShots)
        binding.screenshotsRecyclerView.addOnScrollListener(ScreenshotScrollListener(this))

        // For example, a 1080px screen gives an endValue of 270f and a container width of 540 +
        // 1080 = 1620px.
        val screenWidth = resources.displayMetrics.widthPixels
        val endValue: Float = screenWidth / 4f

        // The screenshot container spans one and a half screen widths
        binding.screenshotsContainer.layoutParams.width = screenWidth / 2 + screenWidth

        // Posted so the runnable runs after the container has been laid out with its new width.
        binding.screenshotsContainer.post(ScreenshotScaleRunnable(this, endValue))

        gamesViewModel.gamesLiveData.observe(this, GamesStateObserver(this))
        binding.moreGamesRecyclerView.layoutManager = horizontalLayoutManager
        binding.moreGamesRecyclerView.adapter = moreGamesAdapter

        gamesViewModel.loadGames()
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than cancels, so onResume can continue the animation from where it
        // stopped.
        animator?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a paused animator. A null animator, or one that was cancelled or never
        // started, is left alone.
        if (animator?.isPaused == true) {
            animator?.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops any block from runDelayed that has not run yet, so it cannot act on a stopped
        // screen.
        mainHandler?.removeCallbacksAndMessages(null)
    }

    fun showProgressDialog() {
        progressDialog.show()
    }

    fun inviteFriends() {
        // A logged-in user, or any case where chat is not ready, goes through joinGroup. Only a
        // user who is not logged in, with chat ready, goes to contact syncing instead. Both calls
        // pass true.
        if (userAuthViewModel.isLoggedIn() || userAuthViewModel.isChatReady().not()) {
            userAuthViewModel.joinGroup(true)
        } else {
            inviteContactViewModel.syncContacts(true)
        }
    }

    fun openInviteContacts() {
        val inviteIntent = Intent(this, GameInviteContactActivity::class.java)
        inviteIntent.putExtra(SOURCE, CURRENT_PAGE_NAME)
        // The Parcelable cast selects the putExtra(String, Parcelable) overload, matching what
        // gameEntity's lazy reader expects.
        inviteIntent.putExtra(GAME_ENTITY, gameEntity as Parcelable)
        startActivity(inviteIntent)
    }

    fun showInviteFriendDialog() {
        val bundle = Bundle()
        // This event names its own page, play_with_friends, and carries no previous page name,
        // unlike the landing event in onCreate.
        bundle.putString(AnalyticsKey.current_page_name.name, "play_with_friends")
        bundle.putString("game_id", gameEntity.id)
        bundle.putString("game_code", gameEntity.code)
        bundle.putString("game_name", gameEntity.name)
        bundle.putString("game_type", gameAnalytics.getPlayerMode(gameEntity.isMultiplayer))
        AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, TriggerType.manual)
        val bindingDialog: DialogGameInviteFriendBinding =
            DialogGameInviteFriendBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.TransparentAnimatedBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bindingDialog.root)
        // The friends-on-Selravo group shows only when the handshake feature flag enables it.
        // Otherwise it is removed from the layout entirely.
        bindingDialog.groupFriendsOnSelravo.visibility =
            if (HandshakeConfig.handshake.data.featureConfig.isSelravoFriendsGameInviteEnabled) View.VISIBLE else View.GONE
        // Fills both placeholders in the string resource. The link is whatever gameInviteLink
        // holds when the dialog opens, so it should be set before this method is called.
        var message = getString(R.string.game_friend_invite_message)
        message = message.replace("{game_name}", gameEntity.name)
        message = message.replace("{game_deep_link}", gameInviteLink)
        // Each sharing listener gets the same message and dialog, so every share option sends
        // identical text.
        bindingDialog.buttonWhastapp.setOnClickListener(
            InviteWhatsAppClickListener(
                this,
                message,
                bindingDialog,
                bottomSheetDialog
            )
        )
        bindingDialog.buttonSms.setOnClickListener(
            InviteSmsClickListener(
                this,
                bindingDialog,
                bottomSheetDialog,
                message
            )
        )
        bindingDialog.buttonShareLink.setOnClickListener(
            ShareLinkClickListener(
                this,
                message,
                bindingDialog,
                bottomSheetDialog
            )
        )
        bindingDialog.buttonCopyLink.setOnClickListener(
            InviteCopyLinkClickListener(
                this,
                bindingDialog,
                bottomSheetDialog
            )
        )
        bindingDialog.buttonFriendsOnSelravo.setOnClickListener { obfuscated.GameFriendsLauncher(bottomSheetDialog, this).invoke() }
        bottomSheetDialog.show()
    }

    /**
     * The key constants are private, so opening this screen from another class goes through start,
     * which writes both extras the lazy properties read.
     */
    companion object Launcher {
        private const val SOURCE = "SOURCE"
        private const val GAME_ENTITY = "GAME_ENTITY"
        private const val CURRENT_PAGE_NAME = "game_detail_screen"
        /**
         * Adds no flags to the Intent, so with a non-Activity context Android may refuse to start
         * it.
         */
        fun start(context: Context, source: String, gameEntity: GameEntity) {
            val intent = Intent(context, GameDetailsActivity::class.java)
            intent.putExtra(SOURCE, source)
            intent.putExtra(GAME_ENTITY, gameEntity as Parcelable)
            context.startActivity(intent)
        }
    }
}

/*
 * Runs a web game inside a WebView. onCreate builds the game URL from the intent's GameEntity:
 * single-player launches get the stored user id appended, while multiplayer and friend modes get
 * Base64-encoded room details. It then loads that URL and, for signed-in single-player games,
 * fetches the best score. The game page reports back through the GameMessageBridge listener
 * callbacks. These update the shared gameState and bestScore fields, log analytics, submit scores
 * on IO coroutines and open the next result screen. The back button pauses the page with
 * JavaScript and opens a quit confirmation screen, and both finish paths queue GamePlayCleanupTask
 * first.
 */
package app.lanravo.scene.games.play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GameLogsRequest
import app.lanravo.scene.games.list.GameZopRoomDetails
import app.lanravo.scene.games.list.GameZopUser
import app.lanravo.scene.games.matchresult.MatchResultActivity
import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity
import app.lanravo.scene.games.over.GameOverActivity
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.Charset
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.ActivityResultContractImpl
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BaseGamePlayActivity
import obfuscated.ClickTrigger
import obfuscated.DeviceInfo4
import obfuscated.GameCountdownTimer
import obfuscated.GameEventTracker
import obfuscated.GameMessageBridge
import obfuscated.GameOriginUtil
import obfuscated.GamePlayBinding
import obfuscated.GamePlayCleanupTask
import obfuscated.GamePlayResultCallback
import obfuscated.GameStateCallback
import obfuscated.GameWebLoader
import obfuscated.JsonEncoder2
import obfuscated.LoadedTask
import obfuscated.LogCallback
import obfuscated.ActivityLauncher
import obfuscated.TaskRunnable3
import obfuscated.OngoingBattleResultUpdater
import obfuscated.Resource2

@AndroidEntryPoint
class GamePlayActivity : BaseGamePlayActivity(), GameMessageBridge.GameEventListener {

    /**
     * Assigned at the start of onCreate; PageLoadClient reads it in its init block, so that client
     * must not be built before onCreate has run.
     */
    lateinit var binding: GamePlayBinding
    val viewModel: GamePlayViewModel by viewModels()
    @Inject lateinit var gameAnalytics: GameEventTracker

    /**
     * Exposed as a plain public field so other classes can set and read it; it starts null.
     */
    @JvmField var countdownTimer: GameCountdownTimer? = null

    /**
     * The !! makes first access throw if the activity was started without this extra; start always
     * puts one.
     */
    val gameEntity: GameEntity by lazy {
        intent.getParcelableExtra<GameEntity>(EXTRA_GAME_ENTITY)!!
    }

    private val source: String by lazy {
        intent.getStringExtra(EXTRA_SOURCE)!!
    }

    /**
     * Holds a MultiplayerMode name, or an empty string when start got no mode. For plain
     * single-player launches every comparison against FriendsChat or InviteFriends is therefore
     * false.
     */
    val multiplayerGameType: String by lazy{
        intent.getStringExtra(EXTRA_MULTIPLAYER_GAME_TYPE)!!
    }
    private val featureGate by lazy {
        ActivityLauncher(this)
    }

    /**
     * Fixed on first read for the life of this activity instance, for example
     * "deviceId_1234567890". The same value is sent with leaving analytics and to the result
     * screens so they share one session id.
     */
    private val sessionId: String by lazy {
        DeviceInfo4.getDeviceId() + "_" + System.currentTimeMillis()
    }

    /**
     * Empty until the best-score request resolves, and set to "0" after an error; onGameOver reads
     * it to decide which best score to show.
     */
    private var bestScore: String = ""
    /**
     * Starts as "loading", becomes "loaded" in onLoaded, then takes whatever state string the game
     * reports. It is sent with analytics and to the quit screen.
     */
    private var gameState: String = "loading"

    /**
     * Only the constant's name travels through intents. The origin property is a mutable value
     * shared by each enum constant and is not read here.
     */
    enum class MultiplayerMode(var origin: String = "") {
        InviteFriends,
        PlayWithSelravoUsers,
        FriendsChat
    }

    companion object Launcher {
        const val EXTRA_GAME_ENTITY = "GAME_ENTITY"
        const val EXTRA_SOURCE = "SOURCE"
        const val EXTRA_MULTIPLAYER_GAME_TYPE = "MULTIPLAYER_GAME_TYPE"
        const val EXTRA_ROOM_ID = "ROOM_ID"
        const val EXTRA_GAME_ORIGIN = "GAME_ORIGIN"
        const val EXTRA_OTHER_PLAYER_NAME = "OTHER_PLAYER_NAME"

        /**
         * roomId defaults to an empty string and a null gameType is stored as "". The numeric
         * gameOrigin is converted to a name with GameOriginUtil before it is put in the intent.
         */
        fun start(
            context: Context,
            source: String,
            gameEntity: GameEntity,
            roomId: String = "",
            gameType: MultiplayerMode? = null,
            otherPlayerName: String = "",
            gameOrigin: Int = 1,
        ) {
            val intent = Intent(context, GamePlayActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_GAME_ENTITY, gameEntity)
                putExtra(EXTRA_ROOM_ID, roomId)
                putExtra(EXTRA_MULTIPLAYER_GAME_TYPE, gameType?.name ?: "")
                putExtra(EXTRA_OTHER_PLAYER_NAME, otherPlayerName)
                putExtra(EXTRA_GAME_ORIGIN, GameOriginUtil.nameOf(gameOrigin))
            }
            context.startActivity(intent)
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val quitConfirmationLauncher = registerForActivityResult(ActivityResultContractImpl(), GamePlayResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GamePlayBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setGameEntity(gameEntity)
        }
        val travelSource = source
        val gameId = gameEntity.id
        val gameCode = gameEntity.code
        val gameName = gameEntity.name
        val isMultiplayer = gameEntity.isMultiplayer

        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, Bundle().apply {
            putString(AnalyticsKey.previous_page_name.name, travelSource)
            putString(AnalyticsKey.current_page_name.name, "game_screen")
            putString("game_id", gameId)
            putString("game_code", gameCode)
            putString("game_name", gameName)
            putString("game_type", gameAnalytics.getPlayerMode(isMultiplayer))
        }, ClickTrigger.manual)

        // The !! requires the extra to be present; start always writes it, as an empty string by
        // default.
        val roomId = intent.getStringExtra(EXTRA_ROOM_ID)!!
        val repository = viewModel.repository
        // The simple URL is used only for a single-player entity outside the friend modes. A
        // single-player game launched with FriendsChat still takes the room-details branch.
        val gameUrl = if (!gameEntity.isMultiplayer
            && multiplayerGameType != MultiplayerMode.FriendsChat.name
            && multiplayerGameType != MultiplayerMode.InviteFriends.name) {
            // Appending "&sub=" assumes gameEntity.url already carries a query string.
            gameEntity.url + "&sub=" + repository.sharedPreferenceHelper.getString("KEY_USER_ID", "")
        } else {
            val url = gameEntity.url
            val userId = repository.sharedPreferenceHelper.getString("KEY_USER_ID", "")
            val userFullName = repository.sharedPreferenceHelper.getString("KEY_USER_FULLNAME", "")
            val userAvatar = repository.sharedPreferenceHelper.getString("KEY_USER_AVATAR", "")
            val user = GameZopUser(userFullName, userAvatar, userId)
            val roomDetails = GameZopRoomDetails(
                roomId,
                user,
                gameEntity.maxPlayers,
                gameEntity.minPlayers,
                gameEntity.maxTimeout,
                gameEntity.rounds
            )
            val roomDetailsJson = JsonEncoder2.instance.toJson(roomDetails)!!
            // NO_WRAP keeps the Base64 output on one line, so no line breaks end up inside the
            // URL.
            val encodedRoomDetails = Base64.encodeToString(
                roomDetailsJson.toByteArray(Charset.forName("UTF-8")),
                Base64.NO_WRAP
            )
            // Built from the same inputs as the URL returned below, and sent to the log endpoint
            // together with the raw JSON.
            val logUrl = repository.appendRoomDetails(gameEntity.url, encodedRoomDetails)
            // The catch covers only exceptions thrown while building or enqueueing the call; the
            // asynchronous outcome goes to LogCallback.
            try {
                repository.apiService.sendGameLog(
                    "https://games.example/api/v1/gameLog",
                    GameLogsRequest(logUrl, roomDetailsJson)
                ).enqueue(LogCallback())
            } catch (e: Exception) {
                // Failures of the game log request are ignored
            }
            // As the last expression of the else branch, this becomes gameUrl.
            repository.appendRoomDetails(url, encodedRoomDetails)
        }
        // post queues GameWebLoader on the view's message queue, so loading starts after onCreate
        // returns rather than inside it.
        binding.webView.post(GameWebLoader(this, gameUrl))

        /**
         * Observes the best score state and performs actions based on the state.
         */
        viewModel.bestScoreState.observe(this@GamePlayActivity){ resource ->
            when(resource){
                is Resource2.Loading -> {
                    // Nothing to do while loading
                }
                is Resource2.Success -> {
                    // A Success with null data leaves bestScore empty, which onGameOver treats the
                    // same as having no stored best.
                    bestScore = resource.data?.bestScore ?: ""
                }
                is Resource2.Error, is Resource2.Failure -> {
                    // Sets best score to 0
                    bestScore = "0"
                }
            }
        }

        /**
         * Conditional block to fetch the best score if the user is not in guest mode
         * and the game is not multiplayer.
         * It triggers fetching the best score using the game code.
         */
        if (!featureGate.isGuestMode() && !gameEntity.isMultiplayer) {
            val model = viewModel
            val bestScoreGameCode = gameEntity.code
            // Loading is posted before the request starts. The fetch runs on viewModelScope with
            // Dispatchers.IO, so it is cancelled when the ViewModel is cleared, and postValue
            // delivers the result from that background thread.
            model.bestScoreState.postValue(Resource2.Loading())
            model.viewModelScope.launch(Dispatchers.IO) {
                model.bestScoreState.postValue(model.repository.fetchBestScore(bestScoreGameCode))
            }
        }
    }

    override fun onMatchOver(gameStateData: GameStateData) {
        // Wrapped in runOnUiThread so the updater runs on the main thread whatever thread delivers
        // the bridge callback.
        runOnUiThread (OngoingBattleResultUpdater(this, gameStateData))
    }

    override fun onMatchFound() {
        runOnUiThread (TaskRunnable3(this, 1))
    }
    override fun onLoaded() {
        gameState = "loaded"
        gameAnalytics.logGamezopEvent(
            gameEntity,
            source,
            "loaded",
           multiplayerGameType
        )

        // Only the friend modes run LoadedTask once the game reports it has loaded.
        if (multiplayerGameType == MultiplayerMode.FriendsChat.name
            || multiplayerGameType == MultiplayerMode.InviteFriends.name){
            runOnUiThread (LoadedTask(this, 1))
        }
    }

    override fun onStateChanged(state: String) {
        // The reported state is stored and logged verbatim; later back-button analytics and the
        // quit screen see this value.
        gameState = state
        gameAnalytics.logGamezopEvent(
            gameEntity,
            source,
            gameState,
            multiplayerGameType
        )
    }

    override fun onGoHome() {
        gameAnalytics.logGameLeaving(
            gameEntity.id,
            gameEntity.code,
            gameEntity.name,
            sessionId
        )
        // finish is overridden below, so this also queues the cleanup task.
        finish()
    }

    /** Handle:
     *  - Submit the score to the backend.
     *  - Navigate to the game over UI.
     * */
    override fun onGameOver(gameStateData: GameStateData) {
        gameState = gameStateData.state
        gameAnalytics.logGameLeaving(
            gameEntity.id,
            gameEntity.code,
            gameEntity.name,
            sessionId
        )

        // Scores are submitted only for signed-in single-player games. The fresh CoroutineScope is
        // not tied to the activity, so the update keeps running after finishAffinity; roomId may
        // be null here because there is no !!.
        if (!featureGate.isGuestMode() && !gameEntity.isMultiplayer) {
            val model = viewModel
            val entity = gameEntity
            val score = gameStateData.score
            val state = gameStateData.state
            val roomId = intent.getStringExtra(GamePlayActivity.EXTRA_ROOM_ID)
            CoroutineScope(Dispatchers.IO).launch {
                model.repository.updateScore(entity, score, state, roomId)
            }
        }

        // A stored best that is non-empty and non-zero is compared numerically with the new score:
        // stored "120" with score "90" keeps "120", and with score "150" it becomes "150". An
        // empty or "0" stored best falls back to the game's own reported bestScore.
        bestScore = if(bestScore.isNotEmpty() && bestScore.toInt() != 0) {
            if (bestScore.toInt() > gameStateData.score.toInt()) {
                bestScore
            }else {
                gameStateData.score
            }
        } else {
            gameStateData.bestScore
        }
        // Friend modes get no game over screen; they only close.
        if (multiplayerGameType != MultiplayerMode.FriendsChat.name
            && multiplayerGameType != MultiplayerMode.InviteFriends.name) {
            val gameOverIntent = Intent(this, GameOverActivity::class.java).apply {
                putExtra("CURRENT_SCORE", gameStateData.score)
                putExtra("BEST_SCORE", bestScore)
                putExtra(EXTRA_GAME_ENTITY, gameEntity)
                putExtra("SESSION_ID", sessionId)
            }
            startActivity(gameOverIntent)
        }
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so the game over screen started just above is left showing.
        finishAffinity()
    }

    override fun onMatchNotFound(gameStateData: GameStateData) {
        gameAnalytics.logGameLeaving(
            gameEntity.id,
            gameEntity.code,
            gameEntity.name,
            sessionId
        )
        val gameEntity = gameEntity
        // A null players list counts as one joined player.
        val noOfJoinedPlayers = gameStateData.players?.size?: 1
        val multiplayerGameType = multiplayerGameType
        // Throws if the room id extra is missing, unlike the optional name and origin extras read
        // below with an empty fallback.
        val roomId = intent.getStringExtra(EXTRA_ROOM_ID)!!
        val otherPlayerName = intent.getStringExtra(EXTRA_OTHER_PLAYER_NAME)?:""
        val gameOrigin = intent.getStringExtra(EXTRA_GAME_ORIGIN)?:""

        val noPlayerIntent = Intent(this, NoPlayerFoundActivity::class.java).apply {
            putExtra(EXTRA_GAME_ENTITY, gameEntity)
            putExtra("JOINED_PLAYERS_COUNT", noOfJoinedPlayers)
            putExtra(EXTRA_MULTIPLAYER_GAME_TYPE, multiplayerGameType)
            putExtra(EXTRA_ROOM_ID, roomId)
            putExtra(EXTRA_OTHER_PLAYER_NAME, otherPlayerName)
            putExtra(EXTRA_GAME_ORIGIN, gameOrigin)
        }
        startActivity(noPlayerIntent)

        finishAffinity()
    }
    
    override fun onMatchResult(gameStateData: GameStateData) {
        gameAnalytics.logGameLeaving(
            gameEntity.id,
            gameEntity.code,
            gameEntity.name,
            sessionId
        )
        val model = viewModel
        val entity = gameEntity
        val event = gameStateData.event
        val matchId = gameStateData.matchId
        // Results are submitted only when the players list is present.
        // Result submission runs off the main thread and is not awaited before navigating.
        val resultPlayers = gameStateData.players as ArrayList<Player>?
        val resultRoomId = intent.getStringExtra(EXTRA_ROOM_ID)!!
        if (resultPlayers != null) {
            CoroutineScope(Dispatchers.IO).launch {
                model.repository.notifyMultiplayerScore(entity, event, matchId, resultPlayers, resultRoomId)
            }
        }

        // Exactly two players open the friends result screen. A null list or any other count opens
        // MatchResultActivity, which can then receive a null PLAYERS extra.
        if (gameStateData.players != null && gameStateData.players.size == 2) {
            val gameEntity = gameEntity
            val players = gameStateData.players
            val multiplayerGameType = multiplayerGameType
            val roomId = intent.getStringExtra(EXTRA_ROOM_ID)!!
            // The !! relies on start always writing the origin name.
            val gameOrigin = intent.getStringExtra(EXTRA_GAME_ORIGIN)!!

            val friendsResultIntent = Intent(this, FriendsGameResultActivity::class.java).apply {
                putExtra(EXTRA_GAME_ENTITY, gameEntity)
                putParcelableArrayListExtra("PLAYERS", players)
                putExtra(EXTRA_MULTIPLAYER_GAME_TYPE, multiplayerGameType)
                putExtra(EXTRA_ROOM_ID, roomId)
                putExtra(EXTRA_GAME_ORIGIN, gameOrigin)
            }
            startActivity(friendsResultIntent)
        } else {
            val gameEntity = gameEntity
            val players = gameStateData.players as ArrayList<Player>?
            val multiplayerGameType = multiplayerGameType
            val sessionId = sessionId

            val matchResultIntent = Intent(this, MatchResultActivity::class.java).apply {
                putExtra(EXTRA_GAME_ENTITY, gameEntity)
                putParcelableArrayListExtra("PLAYERS", players)
                putExtra(EXTRA_MULTIPLAYER_GAME_TYPE, multiplayerGameType)
                putExtra("SESSION_ID", sessionId)
            }
            startActivity(matchResultIntent)
        }
        // Plain finish here, not finishAffinity, so earlier activities in the task stay open
        // behind the result screen.
        finish()
    }

    override fun onBackPressed() {
        logBackButtonClicked()
        // Pauses the game page before the quit screen covers it; GameStateCallback receives the
        // JavaScript result.
        binding.webView.evaluateJavascript("pause();", GameStateCallback.INSTANCE)
        val quitIntent = Intent(this, QuitGameConfirmationActivity::class.java).apply {
            putExtra("GAME_STATE", gameState)
            putExtra(EXTRA_GAME_ENTITY, gameEntity)
            putExtra("MULTIPLAYER_TYPE", multiplayerGameType)
            putExtra("SESSION_ID", sessionId)
        }
        // The quit screen's result is handled by GamePlayResultCallback, registered above.
        quitConfirmationLauncher.launch(quitIntent)
    }

    private fun logBackButtonClicked() {
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.BTN_BACK_CLICK, Bundle().apply {
            putString(AnalyticsKey.item_name.name, "device_back_btn")
            putString(AnalyticsKey.current_page_name.name, "game_screen")
            putString("game_id", gameEntity.id)
            putString("game_code", gameEntity.code)
            putString("game_name", gameEntity.name)
            putString("game_state", gameState)
            putString("game_type", gameAnalytics.getPlayerMode(gameEntity.isMultiplayer))
            putString("multiplayer_type", multiplayerGameType)
            putString("session_id", sessionId)
        }, ClickTrigger.manual)
    }

    override fun finish() {
        // runOnUiThread runs the task immediately when it is called on the main thread, so cleanup
        // then happens before super.finish; from another thread it is only queued.
        runOnUiThread (GamePlayCleanupTask(this))
        super.finish()
    }

    override fun finishAffinity() {
        // Same cleanup step as finish, for the callbacks that close the whole affinity.
        runOnUiThread (GamePlayCleanupTask(this))
        super.finishAffinity()
    }

    /**
     * Shows the progress view as soon as it is constructed and hides it when a page finishes
     * loading. Because it dereferences activity.binding, it needs onCreate to have run.
     */
    class PageLoadClient(val activity: GamePlayActivity) : WebViewClient() {
        init {
            activity.binding.progressView.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            activity.binding.progressView.visibility = View.GONE
            
            // Logs on every page finish using the gameState current at that moment, which is still
            // "loading" unless onLoaded or onStateChanged has already run.
            activity.gameAnalytics.logGamezopEvent(
                activity.gameEntity,
                activity.source,
                activity.gameState,
                activity.multiplayerGameType
            )
        }
    }
}

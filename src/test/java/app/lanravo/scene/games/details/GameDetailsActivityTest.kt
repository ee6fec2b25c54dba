/*
 * Exercises the game details screen as a user reaches it. Home's chat tab opens on its Games page
 * with the backend's games feed filled in, and a tap on a card yields the intent that builds
 * GameDetailsActivity. The tests then cover three paths: multiplayer leading to the mode screen,
 * single player going straight into play, and the invite flow after a refused contacts permission,
 * which fetches a playWithFriendsLink link and offers it in a sheet. Shared state is reset in
 * setUp and closeHome so one test's screens do not reach the next: SharedUtils.currentSession, the
 * open chat tab and the details controller.
 */
package app.lanravo.scene.games.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GamesFragment
import app.lanravo.scene.games.play.GamePlayActivity
import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity
import app.lanravo.testing.Device
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.chat.channels.HomeChatTab
import app.selravo.standin.Backend
import obfuscated.SharedPreferenceHelper
import obfuscated.SharedUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameDetailsActivityTest {
    @Before
    fun setUp() {
        // The session is cleared before each test as well as after, so the first test also starts
        // with no session.
        SharedUtils.currentSession = null
    }

    /**
     * Builds one feed entry in the map shape that openGamesPage pushes into backend state. It has
     * name and description keyed by language, a multiplayer flag, a 2 to 4 player range and empty
     * asset strings.
     */
    private fun game(id: String, code: String, name: String, multiplayer: Boolean) = mapOf(
        "id" to id, "code" to code, "url" to "https://games.example/$code", "name" to mapOf("en" to name),
        "description" to mapOf("en" to "About $name"), "isPortrait" to true, "isMultiplayer" to multiplayer,
        "minPlayer" to 2, "maxPlayer" to 4,
        "assets" to mapOf("cover" to "", "wall" to "", "square" to "", "thumb" to "", "brick" to ""))

    /**
     * View holders exist only after measure and layout; exact 1080 by 1920 specs give the early
     * positions room to bind. The !! fails the test if the requested position is still unbound.
     */
    private fun tile(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Closed at each test's end: home keeps its pages answering. */
    private var chat: HomeChatTab? = null
    /**
     * This is kept so closeHome can destroy the activity that openDetails built, and it stays null
     * when a test opens no details.
     */
    private var detailsScreen: ActivityController<GameDetailsActivity>? = null

    @After
    fun closeHome() {
        // The details screen is torn down before the tab closes, and the ?. chain skips whatever a
        // failed test never created.
        detailsScreen?.pause()?.stop()?.destroy()
        chat?.close()
        SharedUtils.currentSession = null
    }

    /** Home's chat tab on its Games page, with the games feed answering [feed]. */
    private fun openGamesPage(backend: Backend, vararg feed: Map<String, Any>): GamesFragment {
        @Suppress("UNCHECKED_CAST")
        val games = backend.state["games"] as MutableList<Map<String, Any>>
        // The list is cleared, then refilled, so the feed holds exactly the given entries; the
        // wait below counts against feed.size.
        games.clear()
        games.addAll(feed)
        // The games server takes the user id of the app's main preferences as its access token.
        SharedPreferenceHelper(ApplicationProvider.getApplicationContext()).putString("KEY_USER_ID", "501")
        // The tab is stored in chat right away, so closeHome can close it even if an assertion
        // below fails.
        val tab = HomeChatTab(0).also { chat = it }
        val page = tab.page<GamesFragment>()
        val all = page.binding!!.allGamesRecycler
        // The error view's text is the failure message, so a feed that never loads shows why; the
        // wait ends when the adapter holds one item per entry.
        assertTrue(page.binding!!.errorView.text.toString(), Device.waitUntil({ all.adapter?.itemCount == feed.size }, 5000))
        return page
    }

    /** The details screen as a tap on the games page's card at [position] starts it. */
    private fun openDetails(page: GamesFragment, position: Int): GameDetailsActivity {
        // The card click starts GameDetailsActivity from the tab's host activity, so the intent is
        // read from that activity's shadow and used unchanged.
        tile(page.binding!!.allGamesRecycler, position).performClick()
        val detailsIntent = shadowOf(chat!!.activity).nextStartedActivity
        assertEquals(GameDetailsActivity::class.java.name, detailsIntent.component!!.className)
        detailsScreen = Robolectric.buildActivity(GameDetailsActivity::class.java, detailsIntent).setup()
        return detailsScreen!!.get()
    }

    @Test
    fun aGameCardOpensItsDetailsAndTheModeScreen() {
        // game details & mode
        val backend = Device.start("501")
        val page = openGamesPage(backend, game("7", "ludo", "Ludo", true), game("8", "carrom", "Carrom", false))
        val details = openDetails(page, 0)
        // Data binding applies values lazily; running the pending bindings fills nameText and the
        // button visibilities before they are read.
        details.binding.executePendingBindings()
        assertEquals("Ludo", details.binding.nameText.text.toString())
        // Ludo is multiplayer, so only the multiplayer button shows; the single-player test uses
        // Carrom and expects the other button.
        assertEquals(View.VISIBLE, details.binding.multiplayerButton.visibility)
        assertEquals(View.GONE, details.binding.singlePlayerButton.visibility)
        // The "more games" row lists the other games of the feed.
        assertEquals(listOf("Carrom"), details.moreGamesAdapter.currentList.map { it.name })

        // The mode screen receives the game as a Parcelable and an ACTION extra expected to be 2;
        // getIntExtra's 0 default would expose a missing extra.
        details.binding.multiplayerButton.performClick()
        val mode = shadowOf(details).nextStartedActivity
        assertEquals(PlayWithOptionsActivity::class.java.name, mode.component!!.className)
        assertEquals("ludo", mode.getParcelableExtra<GameEntity>("GAME_ENTITY")!!.code)
        assertEquals(2, mode.getIntExtra("ACTION", 0))
    }

    @Test
    fun playNowStartsASinglePlayerGameAndClosesTheDetails() {
        // game details & mode (single player)
        val backend = Device.start("501")
        val details = openDetails(openGamesPage(backend, game("8", "carrom", "Carrom", false)), 0)
        details.binding.executePendingBindings()
        assertEquals(View.VISIBLE, details.binding.singlePlayerButton.visibility)

        details.binding.singlePlayerButton.performClick()
        val play = shadowOf(details).nextStartedActivity
        assertEquals(GamePlayActivity::class.java.name, play.component!!.className)
        assertEquals("carrom", play.getParcelableExtra<GameEntity>(GamePlayActivity.EXTRA_GAME_ENTITY)!!.code)
        // A single-player start passes an empty multiplayer type, and the details screen finishes
        // itself.
        assertEquals("", play.getStringExtra(GamePlayActivity.EXTRA_MULTIPLAYER_GAME_TYPE))
        assertTrue(details.isFinishing)
    }

    @Test
    fun refusedContactsInviteFriendsByTheGamesLinkInTheInviteSheet() {
        // game details & mode (play with friends by link)
        val backend = Device.start("501")
        val details = openDetails(openGamesPage(backend, game("7", "ludo", "Ludo", true)), 0)
        // The count is taken before the flow, so the assertion below checks for exactly one new
        // link request.
        val before = backend.callsTo("/api/v2/playWithFriendsLink").size

        // A signed-in (not guest) user: the login check lets the invite go on.
        obfuscated.PrefsUtil.putValue(details, "KEY_LOGIN_MODE", "googleplus", true)
        // With READ_CONTACTS denied, the button requests it; idling the main looper lets that
        // request run before lastRequestedPermission is read.
        shadowOf(details.application).denyPermissions(android.Manifest.permission.READ_CONTACTS)
        details.binding.playWithFriendsButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val asked = shadowOf(details).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        // Robolectric never answers a permission request, so the denial is fed back by hand with
        // the same request code.
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))

        // The link request follows the denial, so the wait needs both a link and a showing dialog.
        assertTrue(Device.waitUntil({ details.gameInviteLink.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }, 5000))
        val calls = backend.callsTo("/api/v2/playWithFriendsLink")
        assertEquals(before + 1, calls.size)
        @Suppress("UNCHECKED_CAST")
        val body = calls.last().request.json(Map::class.java) as Map<String, Any>
        // The body must carry the game code, the feed's maxPlayer of 4 as playersCount, and the
        // game's maxTimeout; the numbers go through Number.toInt because a parsed JSON map may
        // hold them as doubles.
        assertEquals(listOf("ludo", 4, details.gameEntity.maxTimeout), listOf(body["gameCode"], (body["playersCount"] as Number).toInt(), (body["timeOut"] as Number).toInt()))
        assertTrue(details.gameInviteLink.startsWith("selravo://GAME_JOYSTICK/ludo?info="))

        // Copying puts the room's link on the clipboard and closes the sheet.
        val sheet = ShadowDialog.getLatestDialog()
        // The copy button is looked up on the latest dialog, which is the invite sheet shown
        // above.
        sheet.findViewById<View>(app.selravo.R.id.button_copy_link).performClick()
        val clipboard = details.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(details.gameInviteLink, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(!sheet.isShowing)
    }
}

/*
 * Hosts the mandir screens in one container. On creation it makes the window fullscreen, keeps it
 * on and shows it over the lock screen, then adds or reshows the calendar fragment and logs an
 * impression. Video and suvichar fragments are added on top of the calendar, each with a back
 * stack entry. Back presses pop those when one is present, and otherwise ask for confirmation
 * before finishing.
 */
package app.lanravo.mandir.ui

import android.app.AlertDialog
import android.app.KeyguardManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import app.lanravo.mandir.helper.CardModel
import app.lanravo.mandir.helper.Events
import app.lanravo.mandir.helper.VideoModel
import app.selravo.R

import com.google.gson.Gson

class MandirActivity : AppCompatActivity() {
    /**
     * Set only when addCalenderFragment creates a new fragment; it stays null when a restored
     * fragment is found by tag, since that branch uses a local.
     */
    var calenderFragment: CalenderFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(app.lanravo.R.layout.activity_mandir)

        // Window flags are applied before the fragment is attached.
        setWindowSettings()
        addCalenderFragment()

        Events(this).logEvent("calendar", "calendar_home", "deeplink", "", "impression", "", "", "", "")
    }

    // Full screen, keep the screen on and show over the lock screen
    private fun setWindowSettings() {
        // Passing the same value as flag and mask turns that one bit on and leaves the other flags
        // alone.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // API 27 and up use the activity methods for lock-screen behaviour, and
        // requestDismissKeyguard asks the system to dismiss it with no result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    private fun addCalenderFragment() {
        // The tag lookup stops a second calendar from being added when the fragment manager has
        // already restored one, for example after recreation.
        if (supportFragmentManager.findFragmentByTag("calender") == null) {
            calenderFragment = CalenderFragment()
            // The calendar goes onto the back stack, but onBackPressed never pops it: with no
            // video or suvichar fragment it shows the exit dialog instead.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, calenderFragment!!, "calender")
                .addToBackStack("calender")
                .commit()
        } else {
            val calenderFragment = supportFragmentManager.findFragmentByTag("calender") as CalenderFragment
            supportFragmentManager
                .beginTransaction()
                .show(calenderFragment)
                .commit()
        }
    }

    /**
     * putSerializable means VideoModel is Serializable; a null list or video is stored as null for
     * PlayVideoFragment to read.
     */
    fun addVideoFragment(cdnUrl: ArrayList<String>?, video: VideoModel?, source: String) {
        val fragment = PlayVideoFragment()
        val bundle = Bundle()
        bundle.putStringArrayList("urls", cdnUrl)
        bundle.putSerializable("video", video)
        bundle.putString("source", source)
        fragment.arguments = bundle

        // The video fragment is added, not swapped in, so the calendar stays in the container
        // underneath.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment, "video_fragment")
            .addToBackStack("video_fragment")
            .commit()
    }

    fun addSuvicharFragment(suvicharCards: List<CardModel>?) {
        val fragment = SuvicharFragment()
        val bundle = Bundle()
        // The cards cross as a JSON string, which SuvicharFragment parses back with Gson; a null
        // list serializes as the JSON text null.
        bundle.putString("suvichar_cards", Gson().toJson(suvicharCards))
        fragment.arguments = bundle

        // Only enter and exit animations are given, so popping this entry runs no animation.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(app.lanravo.R.anim.slide_in_left, app.lanravo.R.anim.slide_out_right)
            .add(R.id.container, fragment, "suvichar_fragment")
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        // Both tag checks pop only the top back stack entry; popBackStack is asynchronous, so the
        // fragment is removed after this method returns.
        if (supportFragmentManager.findFragmentByTag("video_fragment") != null) {
            supportFragmentManager.popBackStack()
        } else if (supportFragmentManager.findFragmentByTag("suvichar_fragment") != null) {
            supportFragmentManager.popBackStack()
        } else {
            alert()
        }
    }

    /**
     * Logs the back impression, then shows a confirmation dialog: yes logs and finishes the
     * activity, no logs and only dismisses it.
     */
    private fun alert() {
        Events(this).logEvent("back", "mandir", "", "back", "impression", "", "", "", "")
        val builder = AlertDialog.Builder(this)
        builder.setMessage("क्या आप वाकई एप से बाहर जाना चाहते हैं?")
        builder.setTitle("बाहर जाएं")

        builder.setPositiveButton("हां") { dialog, _ ->
            Events(this).logEvent("back", "back", "", "yes", "click", "", "", "", "")
            dialog.dismiss()
            finish()
        }

        builder.setNegativeButton("नहीं") { dialog, _ ->
            Events(this).logEvent("back", "back", "", "no", "click", "", "", "", "")
            dialog.dismiss()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
}

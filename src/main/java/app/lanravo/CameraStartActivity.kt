/*
 * Shows a loading screen while a creation module is fetched, then hands off to the video capture
 * screen. onResume reads the shared PrefetchManager state. From PREFETCH_INIT it starts a
 * prefetch, on INSTALL_FAILED it opens home, and on MASTER_INSTALLED it launches capture. It then
 * registers an UploadStateListener, which onPause clears. hideProgress and onDownloadComplete are
 * public so they can be called from outside the activity. launchVideoCapture loads the capture
 * classes by name and forwards campaign and hashtag extras to them.
 */
package app.lanravo

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AppLoader
import obfuscated.AppUtils2
import obfuscated.CameraStartBinding
import obfuscated.ClickTrigger
import obfuscated.PrefetchManager
import obfuscated.UploadStateListener
import com.bumptech.glide.Glide

class CameraStartActivity : AppCompatActivity() {

    /**
     * Set in onCreate; the !! uses in the other methods assume onCreate has already run.
     */
    var binding: CameraStartBinding? = null

    override fun onBackPressed() {
        // Default back handling runs first, then a back click from the dummy_cam page toward home
        // is logged.
        super.onBackPressed()
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "dummy_cam")
        bundle.putString(AnalyticsKey.next_page.name, "home")
        AnalyticsLogger3.instance.launchCreationEvent(AnalyticsEvent.BTN_BACK_CLICK, bundle, ClickTrigger.manual)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraStartBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Selravo.helper.recordString("")
        val intent = intent
        val source: String
        // Only the two known source values pass through unchanged; a missing or unknown extra maps
        // to "others". For example, "camera_icon_click" stays as is, while null becomes "others".
        source = if (intent.getStringExtra("source") == "deeplink") {
            "deeplink"
        } else if (getIntent().getStringExtra("source") == "camera_icon_click") {
            "camera_icon_click"
        } else {
            "others"
        }
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.page_name.name, "dummy_cam")
        bundle.putString("landing_source", source)
        // Logged as an automatic page landing, with the derived source as landing_source.
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)
        val gifImage = findViewById<ImageView>(R.id.veltatix_loader_gif)

        // Load the installer animation into the loader view
        Glide.with(this)
                .asGif()
                .load(R.raw.veltatix_new_installer)
                .into(gifImage)
        // Shows 0% before any progress has been reported.
        binding!!.downloadProgressPercent.text = "0%"
        // Calls super.onBackPressed directly, so the back-click analytics event in this class's
        // override is not logged for the close icon.
        binding!!.closeIv.setOnClickListener { super.onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the listener means PrefetchManager holds no reference to this activity while it
        // is paused; onResume sets a new one.
        PrefetchManager.callbackListener = null
    }

    override fun onResume() {
        super.onResume()
        // Dispatches on the shared prefetch state on every resume, so returning here after an
        // install goes straight to capture; any other state does nothing.
        when (PrefetchManager.prefetchState) {
            PrefetchManager.PREFETCH_INIT -> PrefetchManager.startPrefetch("")
            // A failed install opens home. openHomeActivity resets
            // the state to PREFETCH_INIT, so the next resume starts a fresh prefetch.
            PrefetchManager.INSTALL_FAILED -> {
                openHomeActivity()
            }
            PrefetchManager.MASTER_INSTALLED -> launchVideoCapture()
            else -> {}
        }
        // Registered after the state check on every resume, each time as a fresh instance bound to
        // this activity.
        PrefetchManager.callbackListener = UploadStateListener(this)
    }

    fun launchVideoCapture() {
        try {
            AppUtils2.startCreationSession()
            // Both capture classes are resolved by name at run time. A missing class, or one that
            // is not an AppLoader, throws and ends up in the catch below.
            val appLoaderImpl = Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance() as AppLoader
            appLoaderImpl.initMSApplication(Selravo.helper.getAppInstance())
            val videoCaptureIntent = Intent(this, Class.forName("com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity"))
            // Campaign extras are copied only when IS_CAMPAIGN is present and true; a false flag
            // copies none of them.
            if (intent.hasExtra("IS_CAMPAIGN")
                    && intent.getBooleanExtra("IS_CAMPAIGN", false)) {
                videoCaptureIntent.putExtra("CAMPAIGN_ID", intent.getStringExtra("CAMPAIGN_ID"))
                videoCaptureIntent.putExtra("HASHTAG_LIST", intent.getStringArrayListExtra("HASHTAG_LIST"))
                videoCaptureIntent.putExtra("IS_CAMPAIGN", intent.getBooleanExtra("IS_CAMPAIGN", false))
            }
            // The presence of TRENDS_HASHTAG is enough, and the forwarded flag is always true
            // whatever value the caller set. If both blocks run, HASHTAG_LIST is written twice
            // from the same source extra.
            if (intent.hasExtra("TRENDS_HASHTAG")) {
                videoCaptureIntent.putExtra("TRENDS_HASHTAG", true)
                videoCaptureIntent.putExtra("HASHTAG_LIST", intent.getStringArrayListExtra("HASHTAG_LIST"))
                videoCaptureIntent.putExtra("HASHTAG_IMAGE_URL", intent.getStringExtra("HASHTAG_IMAGE_URL"))
            }
            if(intent.hasExtra("restartHomeActivity")){
                videoCaptureIntent.putExtra("restartHomeActivity", intent.getBooleanExtra("restartHomeActivity", false))
            }
            // Capture starts in a new task and this activity finishes, so it is not left behind
            // beneath capture.
            videoCaptureIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(videoCaptureIntent)
            finish()
        } catch (e: java.lang.Exception) {
            e.message
            AnalyticsLogger3.instance.logErrorToast("CameraStartActivity", e.message, null, null, null, null)
            Toast.makeText(baseContext, "Something went wrong please try again", Toast.LENGTH_SHORT).show()
        }
    }

    /** The module download stopped (installed or cancelled): the percentage is no longer shown. */
    fun hideProgress() {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        binding!!.downloadProgressPercent.visibility = android.view.View.GONE
    }

    /** The creation module is installed: capture opens. */
    fun onDownloadComplete() {
        launchVideoCapture()
    }

    fun openHomeActivity() {
        // This activity is not finished here, only the shared state is reset before home opens.
        PrefetchManager.prefetchState = PrefetchManager.PREFETCH_INIT
        startActivity(Intent(this, HomeGenericActivity::class.java))
    }
}

/*
 * Shows the download state of a dynamically delivered feature module and, once the module is
 * installed, launches the video-creation screen from it. onViewCreated first styles the
 * call-to-action text. It then syncs the shared flag in DownloadVeltatixSingleton with the
 * installed-module list and, based on that flag, starts the download, shows a toast or shows the
 * finished layout. It also builds a SplitInstallStateUpdatedListener that drives the progress bar,
 * the percentage and time-left texts and the finished or retry layouts, and passes it to the
 * singleton. showFailedLayout and showFinishedLayout swap which ConstraintLayout is visible and
 * wire up the retry and create buttons.
 */
package app.lanravo.revamp.fragment

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.constants.ClassNameWithPath
import app.lanravo.util.DownloadVeltatixSingleton
import app.lanravo.util.MSAppLoader
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

import obsfuctaed.UiHelper

class DownloadVeltatixFragment : Fragment() {

    val defaultCode: Int = 1
    val logTag = "DownloadVeltatix"
    /**
     * Assigned in onViewCreated before the listener that writes to it is created, so the listener
     * never reads it uninitialised.
     */
    lateinit var progressBarView: ProgressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Log.d("msg1","dsdas")

        progressBarView = view.findViewById(R.id.downloadProgressBar)

        val textView = requireView().findViewById<TextView>(R.id.createVlogTV)

        val paint = textView.paint
        // The gradient's horizontal extent is the measured width of the create_now string in this
        // view's paint, not the view's width. For example, with width 200px the colour runs from
        // start at x=0 to end at x=200, and CLAMP keeps the end colour for any pixels beyond that.
        val width = paint.measureText(getString(R.string.create_now))
        val textShader: Shader = LinearGradient(
            0f, 0f, width, textView.textSize, intArrayOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gradient_text_start
                ),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gradient_text_end
                )
            ), null, Shader.TileMode.CLAMP
        )
        textView.paint.shader = textShader

        // The manager is used here only to read installedModules; the download itself is started
        // through Selravo.downloadVeltatixModule.
        val manager: SplitInstallManager = SplitInstallManagerFactory.create(requireContext())

        // This overrides whatever the singleton flag held before, so a module already on the
        // device always leads to the finished layout, even if the flag still says NOT_INSTALLED or
        // DOWNLOADING.
        if(manager.installedModules.contains("meishesdk")){
            DownloadVeltatixSingleton.flag = DownloadVeltatixSingleton.VeltatixFlag.INSTALLED
        }

        when(DownloadVeltatixSingleton.flag){
            DownloadVeltatixSingleton.VeltatixFlag.NOT_INSTALLED -> {
                // A safe cast to a nullable Activity, so a null context is passed through to
                // downloadVeltatixModule rather than failing here.
                Selravo.downloadVeltatixModule(context as Activity?)
            }

            DownloadVeltatixSingleton.VeltatixFlag.DOWNLOADING -> {
                DownloadVeltatixSingleton.showToast("Get ready, Superstar. You're Moments \n Away From Making Your Video!")
            }

            DownloadVeltatixSingleton.VeltatixFlag.INSTALLED -> {
                showFinishedLayout(view)
            }

            else -> {

            }
        }

        // Reflects the module's install progress in this screen
        val listener =
            SplitInstallStateUpdatedListener { state: SplitInstallSessionState ->
                when (state.status()) {
                    SplitInstallSessionStatus.DOWNLOADING -> {
                        // Guards against division by zero before the total size is known. The
                        // value is integer (Long) division, so 30 of 120 bytes gives 100*30/120 =
                        // 25, and the bar and the "25% done" text both show 25.
                        if (state.totalBytesToDownload() > 0) {
                        progressBarView.progress =
                            (100 * state.bytesDownloaded() / state.totalBytesToDownload()).toInt()

                        var percentage = (100 * state.bytesDownloaded() / state.totalBytesToDownload()).toInt()

                        view.findViewById<TextView>(R.id.percentageDoneTV).text = "${percentage}% done"
                        }

                        // Remaining bytes divided by the singleton's last measured speed, shown as
                        // whole seconds. For example, 90 bytes left at lastSpeed 30 gives 3.0 and
                        // "3 s left". A zero speed gives Infinity or NaN, and nothing left gives
                        // 0.0; in each of these cases the text is not updated and keeps its
                        // previous value.
                        val remainingTime: Double = (state.totalBytesToDownload()-state.bytesDownloaded()).toDouble() / (DownloadVeltatixSingleton.lastSpeed)
                        if(!remainingTime.isInfinite() && !remainingTime.isNaN() && remainingTime!=0.0)
                            view.findViewById<TextView>(R.id.timeLeftTV).text = "${remainingTime.toInt()} s left"

                    }

                    SplitInstallSessionStatus.INSTALLED -> {
                        // Any exception while swapping to the finished layout is swallowed, so the
                        // screen can stay on the downloading layout.
                        try {
                            Log.d(logTag, "Download Finished")

                            showFinishedLayout(view)

                        } catch (e: java.lang.Exception) {
                        }
                    }

                    SplitInstallSessionStatus.FAILED -> {
                        Log.e(logTag, "Download Failed")
                        // Inside the listener lambda, this refers to the enclosing fragment, which
                        // showFailedLayout needs for its retry click.
                        showFailedLayout(this, view)
                    }

                    // Pending sessions leave the UI unchanged.
                    SplitInstallSessionStatus.PENDING -> {

                    }

                    SplitInstallSessionStatus.CANCELED -> {
                        showFailedLayout(this, view)
                    }

                    // This status is only logged; no confirmation dialog is started from here.
                    SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> try {
                        Log.d(logTag, "Download Show Confirmation")
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e(logTag, e.message)
                    }
                }
            }

        // The listener is only handed to DownloadVeltatixSingleton, not registered here. Each
        // onViewCreated replaces the previous listener with one bound to the current view.
        DownloadVeltatixSingleton.externalListener = listener

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_download_veltatix, container, false)
    }

    companion object {
        const val firstIndex = 0
        /**
         * Lives in the companion, so it takes the fragment explicitly. At click time
         * fragment.context is cast non-nullably to Activity, so the fragment must still be
         * attached when retry is tapped.
         */
        fun showFailedLayout(fragment: DownloadVeltatixFragment, view: View){

            view.findViewById<ConstraintLayout>(R.id.downladingLayout).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.retryDownloadingLayout).visibility = View.VISIBLE

            // The retry click clears the stale percentage and time texts, restarts the download,
            // and then swaps back to the downloading layout so the listener's updates become
            // visible again.
            view.findViewById<ImageView>(R.id.retryVlogIV).setOnClickListener {
                view.findViewById<TextView>(R.id.percentageDoneTV).text = ""
                view.findViewById<TextView>(R.id.timeLeftTV).text = ""

                Selravo.downloadVeltatixModule(fragment.context as Activity)

                view.findViewById<ConstraintLayout>(R.id.retryDownloadingLayout).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.downladingLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the downloading layout, shows the finished layout, and makes createVlogTV the entry
     * point to the module's screens.
     */
    fun showFinishedLayout(view: View){

        view.findViewById<ConstraintLayout>(R.id.downladingLayout).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.finishedDownloadingLayout).visibility = View.VISIBLE

        view.findViewById<TextView>(R.id.createVlogTV).setOnClickListener {
            val bundle = UiHelper.createBundle(
                "item_type", "button",
                "item_name", "btn_create_vlog"
            )
            bundle.putString("current_page_name", "home")
            bundle.putString("item_location", "download_vlog_notification")

            // The click is logged as a manual ITEM_CLICK event before any navigation is attempted,
            // so it is recorded even if the launch below fails.
            FireBaseAnalytics.logAnalyticsEvent(
                FireBaseAnalyticsCustomEventName.ITEM_CLICK,
                bundle,
                EventTriggerType.manual
            )

            // Only if a fragment tagged "VeltatixFragment" is found is a transaction run on it
            // before the next screen starts.
            val fragment = (context as? HomeGenericActivity)?.supportFragmentManager?.findFragmentByTag("VeltatixFragment")
            fragment?.let {
                (this@DownloadVeltatixFragment.context as? HomeGenericActivity)?.supportFragmentManager?.beginTransaction()?.remove(it)?.commit()
            }

            try {
                var intent : Intent? = null

                // Campaign launches reuse a pending Intent stored as a Parcelable extra in
                // FragmentFactory.watchIntent. It is retargeted to the PiP activity class only
                // when both the context and that Intent are non-null.
                if ((context as? HomeGenericActivity)?.intent?.hasExtra("IS_CAMPAIGN") == true) {
                    intent = FragmentFactory.watchIntent?.extras?.getParcelable("PENDING_PIP_ACTIVITY")
                    val currentContext = context
                    if (currentContext != null && intent != null) {
                        intent.setClass(
                            currentContext,
                            Class.forName("com.veltatix.sdkdemo.selravo.PipActivity")
                        )
                    }
                    startActivity(intent)
                } else {

                    // The Veltatix SDK lives in the dynamic feature module, so it is loaded by name
                    val msAppLoader = Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl")
                        .newInstance() as MSAppLoader

                    // The loader must run before the capture activity class is resolved and
                    // started, because both come from the dynamic module.
                    msAppLoader.loadVeltatixApp(Selravo.getInstance())
                    intent = Intent(
                        context,
                        Class.forName(ClassNameWithPath.selravoVideoCaptureActivity)
                    )
                    copyCampaignExtras(intent)
                    startActivity(intent)
                }

            } catch (e: Exception) {
                // Any failure in either launch path, including a missing class or a failed cast,
                // ends here: the user sees a toast and the exception text is logged as an
                // automatic APP_ERROR event.
                Toast.makeText(requireContext(), "Something went wrong please try again", Toast.LENGTH_SHORT).show()
                val bundle = Bundle()
                bundle.putString("Crash_Reason", e.toString())
                FireBaseAnalytics.logAnalyticsEvent(
                    FireBaseAnalyticsCustomEventName.APP_ERROR,
                    bundle,
                    EventTriggerType.auto
                )
            }
        }
    }

    /**
     * Copies the campaign extras onto the given Intent only when the host HomeGenericActivity was
     * started with IS_CAMPAIGN. Otherwise the Intent is left untouched.
     */
    private fun copyCampaignExtras(intent: Intent){
        val act = context as? HomeGenericActivity
        if(act?.intent?.hasExtra("IS_CAMPAIGN") == true){

            //put the extras from FragmentFactory.watchIntent to intent
            intent.putExtra("WATERMARK_ID", FragmentFactory.watchIntent.getSerializableExtra("WATERMARK_ID") as ArrayList<Long?>)
            intent.putExtra("AUDIO_ID", FragmentFactory.watchIntent.getStringExtra("AUDIO_ID"))
            intent.putExtra("HASHTAG_LIST", FragmentFactory.watchIntent.getStringArrayListExtra("HASHTAG_LIST"))
            // IS_CAMPAIGN is set to true explicitly rather than copied, so the started screen sees
            // the flag whatever value the source Intent held.
            intent.putExtra("IS_CAMPAIGN", true)
        }
    }
}

/*
 * Shows a star-rating dialog and logs analytics for its opening, for each rating and for how it
 * closes. The rating listener sends ratings up to 3 to RatingsVM for upload, and sends higher
 * ratings to the Play Store after writing flags to preferences. RatingsVM keeps a reference to
 * this fragment so it can dismiss the dialog when the upload ends. The isActionPerformed flag is
 * shared by the listener, the cancel path and onDismiss.
 */
package app.lanravo.revamp.features.ratingsfeedback

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.lanravo.R
import com.bumptech.glide.Glide
import com.hwangjr.rxbus.RxBus
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BindingUtil
import obfuscated.ClickTrigger
import obfuscated.DialogRatingsBinding
import obfuscated.PrefsUtil
import obfuscated.RatingFeedbackHelper

@AndroidEntryPoint
class RatingsFragment : Hilt_RatingsFragment() {
    private lateinit var viewModel: RatingsVM
    var trailId: String? = null
    var trailName: String? = null
    var popUpSrc: String? = null
    private val fireBaseAnalytics = AnalyticsLogger3
    /**
     * Set by rateBackPressEvent, or when a dismiss event is logged directly, so that onDismiss does
     * not also log a dismiss event for the same close.
     */
    var isActionPerformed: Boolean = false
    private lateinit var binding: DialogRatingsBinding

    companion object {

        private const val TAG = "RatingsFragment"

        /**
         * The source is stored under "popupSrc", which onCreate reads back into popUpSrc to tag
         * the popup-view and back-click events.
         */
        fun newInstance(popUpSrc: String): RatingsFragment {
            val args = Bundle()
            args.putString("popupSrc", popUpSrc)
            val fragment = RatingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A cancelled dialog is then dismissed, so setting the flag here through rateBackPressEvent
     * keeps onDismiss from also logging rate_dialog_dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        rateBackPressEvent()
    }

    /**
     * When an upload closes the dialog through RatingsVM.closeDialog, the flag is still false, so
     * that close is logged here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isActionPerformed) ratingsEvent("rate_dialog_dismiss")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs one popup-view event each time the fragment is created; a missing source argument
        // logs nothing.
        popUpSrc = arguments?.getString("popupSrc")
        popUpSrc?.let {
            if (popUpSrc.equals("rate_dialog_profile_drawer")) {
                openRatingEvents(it, RatingFeedbackHelper.getRatingCaseKeys(), ClickTrigger.auto)
            }
            else openRatingEvents(it, RatingFeedbackHelper.getRatingCaseKeys(), ClickTrigger.auto)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is 80% of the screen width, e.g. 1080 px gives 864, and height wraps the
            // content; this is done in onStart because the dialog window exists by then.
            setLayout(((requireActivity().resources.displayMetrics.widthPixels * 0.8).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Runs after onCreateView, so binding is already inflated here. The listener reads viewModel
     * only when the user changes the rating, after this assignment. This RxBus registration is
     * paired with the unregister in onDestroyView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        RxBus.get().register(this)

        // Create an instance of ViewModel
        viewModel = ViewModelProvider(this).get(RatingsVM::class.java)
        viewModel.fragment = this

        // Bind viewModel to the layout
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        RxBus.get().unregister(this)
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        binding = BindingUtil.inflate(inflater, R.layout.dialog_ratings, container, false, null)
        binding.ratingBar.onRatingBarChangeListener
        // toInt truncates, so a value such as 3.5 becomes 3 and is uploaded, while 4 and up go to
        // the store. The trail id and name are re-read on each change so that the events below
        // carry them.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            trailId = PrefsUtil.getValue(activity, "last_selravo_id_2", "").toString()
            trailName = PrefsUtil.getValue(activity, "post_name_for_upload_fragment", "").toString()

            // if rating is <=3 publish the feedback
            if (rating.toInt() <= 3) {
                viewModel.publishFeedback(rating.toInt())
            } else {
                ratingsEvent("rate_dialog_dismiss")
                // Set after the dismiss event is logged and before openPlayStore calls dismiss(),
                // so onDismiss does not log a second one.
                isActionPerformed = true
                // Open playstore if rating is >3
                val context = context
                if (context != null) {
                    PrefsUtil.putValueAsync(this@RatingsFragment.context, "KEY_FEEDBACK_DIALOG", true)
                    PrefsUtil.putValueAsync(this@RatingsFragment.context, "KEY_TO_PLAYSTORE", true)
                    openPlayStore(context)
                }
            }

                  // Runs after either branch has started; a rating of 0 matches no case and logs
                  // nothing here.
                  when(rating.toInt()) {
                      1 -> {
                          ratingsEvent("rate_1")
                      }
                      2 -> {
                          ratingsEvent("rate_2")
                      }
                      3 -> {
                          ratingsEvent("rate_3")
                      }
                      4 -> {
                          ratingsEvent("rate_4")
                      }
                      5 -> {
                          ratingsEvent("rate_5")
                      }
                  }
        }
        // loads gif for loader
        val imageView : ImageView = binding.loaderLayout.loaderImage
        val gifRequestBuilder=Glide.with(requireContext())
                .asGif()
                .load(R.raw.watch_loader)
        gifRequestBuilder.into(imageView)

        return binding.root
    }

    /**
     * Opens the store app's details page for this package, and falls back to the web page when no
     * activity handles the market URI.
     */
    private fun openPlayStore(context: Context) {
        viewModel.showProgressForPlaystoreRedirection()
        val appPackageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName&reviewId=0")))
        } catch (anfe: ActivityNotFoundException) {
            anfe.message
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
        }
        dismiss()
    }

    /**
     * Sets the flag first so that the dismiss that follows stays silent, then logs a back click
     * with popUpSrc as next_page.
     */
    fun rateBackPressEvent() {
        isActionPerformed = true
        val fireBaseProps = Bundle()
        fireBaseProps.putString(AnalyticsKey.next_page.name, popUpSrc)
        fireBaseProps.putString(AnalyticsKey.current_page_name.name, "rating_dialog")
        fireBaseAnalytics.launchEvent(AnalyticsEvent.BTN_BACK_CLICK, fireBaseProps, ClickTrigger.manual)
    }

    private fun openRatingEvents(popupSrc : String, popupCondition : String, clickTrigger: ClickTrigger) {
        val firebaseProps = Bundle()
        firebaseProps.putString(AnalyticsKey.popup_src.name, popupSrc)
        firebaseProps.putString(AnalyticsKey.popup_type.name, "rate_dialog")
        firebaseProps.putBoolean(AnalyticsKey.is_dismissable.name, true)
        firebaseProps.putString(AnalyticsKey.popup_condition.name, popupCondition)
        fireBaseAnalytics.launchEvent(AnalyticsEvent.POPUP_VIEW, firebaseProps, clickTrigger)
    }

    /**
     * trailId and trailName stay null until the first rating change fills them.
     */
    private fun ratingsEvent(eventName : String) {
        val fireBaseProps = Bundle()
        fireBaseProps.putString(AnalyticsKey.item_type.name, "button")
        fireBaseProps.putString(AnalyticsKey.item_name.name, eventName)
        fireBaseProps.putString(AnalyticsKey.target_id_int.name, trailId)
        fireBaseProps.putString(AnalyticsKey.target_id_str.name, trailName)
        fireBaseProps.putString(AnalyticsKey.current_page_name.name, "rating_dialog")
        fireBaseAnalytics.launchEvent(AnalyticsEvent.ITEM_CLICK, fireBaseProps, ClickTrigger.manual)
    }
}

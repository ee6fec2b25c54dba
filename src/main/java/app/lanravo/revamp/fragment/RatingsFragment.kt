/*
 * Shows a dialog that asks the user to rate the app with a star bar and logs analytics at each
 * step. onCreate reads the "popupSrc" argument and logs a popup view, onCreateView inflates the
 * binding and wires the rating and text-focus listeners, and onActivityCreated then binds a
 * RatingsVM and registers with RxBus, which onDestroyView undoes. A rating of three or less
 * reveals feedback options, while a higher rating dismisses the dialog and opens the store
 * listing. The userInteracted flag is shared by the click, cancel and rating paths so that
 * onDismiss logs a passive close only when none of them ran.
 */
package app.lanravo.revamp.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.lanravo.R
import app.lanravo.databinding.ActivityRatingsBinding
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.activity.RatingsVM
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.utils.feedbackUtil.FeedbackManagerUtils
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.selravo.analytics.Analytics
import app.selravo.analytics.Analytics2
import app.selravo.analytics.AnalyticsParams
import com.hwangjr.rxbus.RxBus

class RatingsFragment : DialogFragment() {

    private val analytics = FireBaseAnalytics
    lateinit var binding: ActivityRatingsBinding
    lateinit var viewModel: RatingsVM
    /**
     * Set each time the feedback text gains focus and holds the delayed scroll, so onStop and
     * onDismiss can drop it.
     */
    var handler: Handler? = null
    /**
     * Null until the first rating reads it from preferences, so click events sent earlier carry a
     * null target_id_str.
     */
    private var postName: String? = null
    /**
     * Like postName, this is filled only by the rating listener and goes into every item-click
     * event as target_id_int.
     */
    var lastSelravoId:String? = null
    /**
     * Comes from the "popupSrc" argument in onCreate and is overwritten by the close_dialog branch
     * of onClick.
     */
    var popupSrc:String? = null
    /**
     * Set by any click, cancel or high rating, and read by onDismiss to decide whether the close
     * counts as passive.
     */
    internal var userInteracted = false

    /**
     * Every popup-view event has popup_type "rate_dialog" and is_dismissable true, and only the
     * source, condition and trigger vary.
     */
    fun sendPopupViewEvent(
        popupSource: String,
        popupCondition: String,
        triggerType: EventTriggerType
    ) {
        val extraParam = Bundle()
        extraParam.putString(FireBaseAnalyticsParamKey.popup_src.name, popupSource)
        extraParam.putString(FireBaseAnalyticsParamKey.popup_type.name, "rate_dialog")
        extraParam.putBoolean(FireBaseAnalyticsParamKey.is_dismissable.name, true)
        extraParam.putString(FireBaseAnalyticsParamKey.popup_condition.name, popupCondition)
        analytics.logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.POPUP_VIEW,
            extraParam,
            triggerType
        )
    }

    /**
     * Adds the cached id and post name from the last rating to the clicked item's name, always as
     * a manual trigger.
     */
    fun sendItemClickEvent(itemName: String) {
        val extParam = Bundle()
        extParam.putString(FireBaseAnalyticsParamKey.item_type.name, "button")
        extParam.putString(FireBaseAnalyticsParamKey.item_name.name, itemName)
        extParam.putString(FireBaseAnalyticsParamKey.target_id_int.name, lastSelravoId)
        extParam.putString(
            FireBaseAnalyticsParamKey.target_id_str.name,
            postName
        )
        extParam.putString(
            FireBaseAnalyticsParamKey.current_page_name.name, "rating_dialog"
        )
        analytics.logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.ITEM_CLICK,
            extParam,
            EventTriggerType.manual
        )
    }

    /**
     * This runs after onCreateView, so the lateinit binding is already inflated when the view
     * model is assigned to it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        RxBus.get().register(this);
        // Using this fragment as the owner scopes the view model to this dialog's lifecycle.
        viewModel = ViewModelProvider(this).get(RatingsVM::class.java)
        viewModel?.fragment = this
        binding.viewModel = viewModel
    }
    /**
     * A cancel from back press or an outside touch is also followed by onDismiss, so setting the
     * flag here stops a second, passive-dismiss event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        userInteracted = true
        var extraParam = Bundle()
        // The raw popupSrc is logged here as next_page, unless a close_dialog click already mapped
        // it.
        extraParam.putString(FireBaseAnalyticsParamKey.next_page.name,popupSrc)
        extraParam.putString(FireBaseAnalyticsParamKey.current_page_name.name, "rating_dialog")
        analytics.logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.BTN_BACK_CLICK, extraParam, EventTriggerType.manual);
    }
    /**
     * Each branch matches the clicked view against a lookup by id. Both submit buttons log
     * "submit_feedback", and a view that matches none of them only sets userInteracted.
     */
    fun onClick(v: View) {
        userInteracted = true
        if (v == requireView().findViewById<View>(R.id.record_feedback)) {
            sendItemClickEvent("record_feedback")
        } else if (v == requireView().findViewById<View>(R.id.submit_feedback)) {
            sendItemClickEvent("submit_feedback")
        } else if (v == requireView().findViewById<View>(R.id.submit_audio_btn)) {
            sendItemClickEvent("submit_feedback")
        } else if (v == requireView().findViewById<View>(R.id.cancel_btn)) {
            sendItemClickEvent("cancel_feedback")
        } else if (v == requireView().findViewById<View>(R.id.close_dialog)) {
            var extraParam = Bundle()
            // For example, "rate_dialog_l1" becomes "home", and any other source, including null,
            // becomes "user_profile". The field keeps this mapped value afterwards.
            popupSrc = if(popupSrc.equals("rate_dialog_l1")) {
                "home"
            } else{
                "user_profile"
            }
            extraParam.putString(FireBaseAnalyticsParamKey.current_page_name.name,"rating_dialog")
            extraParam.putString(FireBaseAnalyticsParamKey.next_page.name,popupSrc)
            analytics.logAnalyticsEvent(
                FireBaseAnalyticsCustomEventName.BTN_BACK_CLICK, extraParam, EventTriggerType.manual);
        }

    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, popupSrc stays null and no popup-view event is sent.
        popupSrc =  arguments?.getString("popupSrc")
        popupSrc?.let { src ->
            if(src =="rate_dialog_profile_drawer") {
                sendPopupViewEvent(
                    src,
                    FeedbackManagerUtils.getFeedbackDialogTypes(),
                    EventTriggerType.auto
                )
            } else {
                sendPopupViewEvent(
                    src,
                    FeedbackManagerUtils.getFeedbackDialogTypes(),
                    EventTriggerType.auto
                )
            }
        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requesting the feature here works because onCreateDialog runs before the dialog's
        // content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing attachToParent as false leaves attaching the root to the dialog framework.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.activity_ratings, container, false
        )

        // This listener fires for every rating change, and fromUser is not checked.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                Utils.sendFilterAnalytics("rate_selravo", "", "rate_selravo", "click", rating.toString(), "", "", "", "")
                // The "" defaults mean both fields are non-null once any rating has been given.
                lastSelravoId = AppPreference.getPreference(activity, "last_selravo_id_2", "").toString()
                postName = AppPreference.getPreference(activity, "post_name_for_upload_fragment", "").toString()
                Analytics.track(Analytics2.EventName.rate_selravo_clicked.name,
                    hashMapOf(
                        AnalyticsParams.event_type.name to Analytics2.EventName.rating_given.eventType.toString(),
                        AnalyticsParams.stars.name to rating.toString()
                    )
                )
                // Low ratings ask for feedback, higher ratings open the store page
                when {
                    // toInt truncates, so 3.5 stars gives 3 and shows the feedback options, while
                    // 4.0 or more takes the store path.
                    rating.toInt() <= 3 -> {
                        binding.feedbackOptions.visibility = View.VISIBLE
                        viewModel?.isRecording?.set(true)
                    }
                    else -> {
                        // The flag is set before the dismiss below, so the onDismiss it triggers
                        // skips the passive-close events.
                        userInteracted = true
                        dialog?.dismiss()
                        sendItemClickEvent("rate_dialog_dismiss")
                        // If the fragment has no context, the preference flags and the store
                        // launch are both skipped.
                        context?.apply {
                            AppPreference.putPreference(this, "KEY_FEEDBACK_DIALOG", true)
                            AppPreference.putPreference(this, "KEY_TO_PLAYSTORE", true)

                            val appPackageName =
                                packageName
                            // The market scheme needs a store app. Without one,
                            // ActivityNotFoundException falls through to the web listing URL for
                            // the same package.
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "market://details?id=$appPackageName"
                                        )
                                    )
                                )
                            } catch (exception: ActivityNotFoundException) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "http://play.google.com/store/apps/details" +
                                                    "?id=$appPackageName"
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // The stars are truncated again, so 4.5 logs "rate_4". A rating below 1 matches no
                // branch and sends no per-star event.
                when (rating.toInt()) {
                    1 -> {
                        sendItemClickEvent("rate_1")
                    }
                    2 -> {
                        sendItemClickEvent("rate_2")
                    }
                    3 -> {
                        sendItemClickEvent("rate_3")
                    }
                    4 -> {
                        sendItemClickEvent("rate_4")
                    }
                    5 -> {
                        sendItemClickEvent("rate_5")
                    }
                }
            }

        // This runs on both focus gain and focus loss, so the record button is hidden as soon as
        // focus changes either way.
        binding.suggestionText.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                binding.recordFeedback.visibility = View.GONE
                val subCancel = requireView().findViewById<View>(R.id.sub_cancel)
                // A GONE sub_cancel marks the first focus change, so "write_feedback" is logged
                // once per view.
                if(subCancel.visibility == View.GONE) {
                    sendItemClickEvent("write_feedback")
                    subCancel.visibility = View.VISIBLE
                }
                if (hasFocus) {
                    handler = Handler()
                    // After 500 ms the scroll view scrolls to a y value equal to the root height,
                    // which the ScrollView clamps to its bottom.
                    handler?.postDelayed({
                        requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().getHeight())
                    }, 500)
                }
            }
        }
        return binding.root
    }

    /**
     * This mirrors the RxBus registration made in onActivityCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any scroll still queued is dropped so it cannot call requireView after the dialog
        // closes.
        handler?.removeCallbacksAndMessages(null)
        // Reached only when no click, cancel or high rating set the flag, for example when the
        // dialog is dismissed in code.
        if(!userInteracted) {
            Analytics.track(
                Analytics2.EventName.rate_selravo_clicked.name,
                hashMapOf(AnalyticsParams.event_type.name to Analytics2.EventName.rating_banner_closed.eventType.toString())
            )
            sendItemClickEvent("rate_dialog_dismiss")
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (null != dialog) {
            dialog.window?.let {
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The cast requires the host to be a HomeGenericActivity.
                val homeActivity = context as HomeGenericActivity
                // The width is 90% of the screen width, so 1080 px gives 972 px, and the height
                // wraps the content.
                it.setLayout((homeActivity.resources.displayMetrics.widthPixels * 0.9).toInt(), height)
                // Replaces the window's default background with a transparent one.
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the pending scroll when the dialog stops.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resizing the window for the soft keyboard keeps the ScrollView able to reach the
        // feedback field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)
    }

}

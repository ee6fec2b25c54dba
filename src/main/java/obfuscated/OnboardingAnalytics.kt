/*
 * Builds analytics payloads for the onboarding flow and sends them through the injected tracker.
 * Each public log method creates a fresh Bundle, fills it through one of four shared helpers
 * (popup dismiss, popup view, login, item click) or by hand, adds event-specific keys, then passes
 * it to logEventAsync with an event and a trigger. Every event carries onboarding_version, popup
 * events also carry the network type, and popup view events add the stored app start time and the
 * current clock. Two dismiss methods also call validateData after sending.
 */
package obfuscated

import android.content.Context
import android.os.Bundle

import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.network.NetworkMgrUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Hilt supplies the application context, which is also handed to BaseAnalytics; the class keeps no
 * mutable state of its own, since each call builds its own Bundle.
 */
class OnboardingAnalytics @Inject constructor(
    @ApplicationContext val context: Context,
    val fireBaseAnalytics: AnalyticsTracker2,
    val spUtils: SpUtils
) : BaseAnalytics(context) {

    /**
     * Writes every key even when an argument is null, because Bundle.putString stores null values,
     * so dismiss events always contain popup_src, popup_type and dismiss_type.
     */
    fun addPopupParams(
        bundle: Bundle,
        popupSrc: String?,
        popUpType: String?,
        dismissType: String?,
    ) {
        bundle.putString(AnalyticsKey.popup_src.name, popupSrc)
        bundle.putString(AnalyticsKey.popup_type.name, popUpType)
        bundle.putString(AnalyticsKey.dismiss_type.name, dismissType)
        bundle.putString(
            AnalyticsKey.network_type.name,
            NetworkMgrUtils.networkType.connectionType
        )
        bundle.putInt(AnalyticsKey.onboarding_version.name,OnboardHandshakeHelper.onBoardingVersion)
    }

    /**
     * Same popup keys as addPopupParams without dismiss_type, plus dismissability and two
     * timestamps.
     */
    fun addPopupViewParams(
        bundle: Bundle,
        popUpSrc: String?,
        popUpType: String?,
        isDismissable: Boolean
    ) {
        bundle.putString(AnalyticsKey.popup_src.name, popUpSrc)
        bundle.putString(AnalyticsKey.popup_type.name, popUpType)
        bundle.putBoolean(AnalyticsKey.is_dismissable.name, isDismissable)
        // 0L is passed as the default; the as Long cast throws ClassCastException if a value of
        // another type comes back.
        bundle.putLong(
            AnalyticsKey.app_start_time.name,
            PrefsUtil.getValue(spUtils.context, "APP_START_TIME", 0L) as Long
        )
        bundle.putLong(AnalyticsKey.app_current_time.name, System.currentTimeMillis())
        bundle.putString(
            AnalyticsKey.network_type.name,
            NetworkMgrUtils.networkType.connectionType
        )
        bundle.putInt(AnalyticsKey.onboarding_version.name,OnboardHandshakeHelper.onBoardingVersion)
    }

    /**
     * Unlike the popup helpers, optional user fields are skipped only when null, leaving the key
     * absent, while an empty string is still written as an empty value.
     */
    fun addLoginParams(
        bundle: Bundle,
        loginSrc: String?,
        loginType: String?,
        userFirstName: String?,
        userLastName: String?,
        userGender: String?,
        userAgeGroup: String?,
        userLanguage: String?,
        userEmail: String?,
        guestUserId: String?
    ) {
        bundle.putString(AnalyticsKey.login_src.name, loginSrc)
        bundle.putString(AnalyticsKey.login_type.name, loginType)
        if (userFirstName != null) {
            bundle.putString(AnalyticsKey.user_first_name.name, userFirstName)
        }
        if (userLastName != null) {
            bundle.putString(AnalyticsKey.user_last_name.name, userLastName)
        }
        if (userGender != null) {
            bundle.putString(AnalyticsKey.user_gender.name, userGender)
        }
        // user_age is written as an empty string whatever the inputs; age data travels only in
        // user_ageGroup.
        bundle.putString(AnalyticsKey.user_age.name, "")
        if (userAgeGroup != null) {
            bundle.putString(AnalyticsKey.user_ageGroup.name, userAgeGroup)
        }
        if (userLanguage != null) {
            bundle.putString(AnalyticsKey.user_language.name, userLanguage)
        }
        if (userEmail != null) {
            bundle.putString(AnalyticsKey.user_email.name, userEmail)
        }
        if (guestUserId != null) {
            bundle.putString(AnalyticsKey.guest_user_id.name, guestUserId)
        }
        bundle.putInt(AnalyticsKey.onboarding_version.name,OnboardHandshakeHelper.onBoardingVersion)
    }

    /**
     * Writes all six item keys unconditionally, nulls included; callers without a target pass ""
     * so those keys exist with empty values.
     */
    fun addItemParams(
        bundle: Bundle,
        itemType: String?,
        itemName: String?,
        targetIdStr: String?,
        targetNameStr: String?,
        clickAction: String?,
        currentPageName: String?
    ) {
        bundle.putString(AnalyticsKey.item_type.name, itemType)
        bundle.putString(AnalyticsKey.item_name.name, itemName)
        bundle.putString(AnalyticsKey.target_id_str.name, targetIdStr)
        bundle.putString(AnalyticsKey.target_name_str.name, targetNameStr)
        bundle.putString(AnalyticsKey.click_action.name, clickAction)
        bundle.putString(AnalyticsKey.current_page_name.name, currentPageName)
        bundle.putInt(AnalyticsKey.onboarding_version.name,OnboardHandshakeHelper.onBoardingVersion)
    }


    @JvmOverloads
    fun logItemClick(
        itemType: String
        , itemName: String
        , clickAction: String
        , currentPageName: String
        , phone_number: String? = null
    ) {
        val bundle = Bundle()
        addItemParams(
            bundle, itemType, itemName,
            "", "", clickAction, currentPageName
        )
        // With the default null the event has no phone_number key at all.
        if (phone_number != null) {
            bundle.putString(AnalyticsKey.phone_number.name, phone_number)
        }
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.auto)
    }

    fun logItemClickWithTrigger(
        itemType: String
        , itemName: String
        , targetIdStr: String
        , targetNameStr: String
        , clickAction: String
        , currentPageName: String
        , eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        addItemParams(
            bundle, itemType, itemName,
            targetIdStr, targetNameStr, clickAction, currentPageName
        )
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.ITEM_CLICK, bundle, eventTriggerType)
    }

    /**
     * Both flags are always true, the source is fixed to first_time_onboarding and isDismissable
     * to false. No helper writes the flag keys, so putting them first overwrites nothing.
     */
    fun logSkippedPopupView(
        popupType: String
        , eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        bundle.putBoolean(AnalyticsKey.is_skipped.name, true)
        bundle.putBoolean(AnalyticsKey.is_returning_user.name, true)
        addPopupViewParams(
            bundle, "first_time_onboarding", popupType,
            false,
        )
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.POPUP_VIEW, bundle, eventTriggerType)
    }

    /**
     * ITEM_CLICK counterpart of logSkippedPopupView: the same two true flags, then the full item
     * parameters.
     */
    fun logSkippedItemClick(
        itemType: String
        , itemName: String
        , targetIdStr: String
        , targetNameStr: String
        , clickAction: String
        , currentPageName: String
        , eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        bundle.putBoolean(AnalyticsKey.is_skipped.name, true)
        bundle.putBoolean(AnalyticsKey.is_returning_user.name, true)
        addItemParams(
            bundle, itemType, itemName,
            targetIdStr, targetNameStr, clickAction, currentPageName
        )
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.ITEM_CLICK, bundle, eventTriggerType)
    }

    /**
     * The count is a String written before addItemParams, which never touches that key; the target
     * name is sent empty.
     */
    fun logQuickFollowClick(
        itemType: String
        , itemName: String
        , targetIdStr: String
        , quickFollowCount: String
        , clickAction: String
        , currentPageName: String
        , eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.quick_follow_count.name, quickFollowCount)
        addItemParams(
            bundle, itemType, itemName,
            targetIdStr, "", clickAction, currentPageName
        )
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.ITEM_CLICK, bundle, eventTriggerType)
    }

    /**
     * Sets returning_user, a different key from is_returning_user in the skipped events. Last name
     * and email are passed as "", so those keys are present but empty; a null guestUserId leaves
     * guest_user_id out.
     */
    fun logLoginSuccess(
        loginSrc: String,
        loginType: String,
        userFirstName: String?,
        userGender: String?,
        userAgeGroup: String?,
        userLanguage: String?,
        guestUserId: String?,
        isReturningUser: Boolean
    ) {
        val bundle = Bundle()
        bundle.putBoolean(AnalyticsKey.returning_user.name, isReturningUser)
        addLoginParams(
            bundle, loginSrc, loginType, userFirstName, "",
            userGender, userAgeGroup, userLanguage, "", guestUserId
        )
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.LOGIN_SUCCESSFUL, bundle, ClickTrigger.auto)
    }

    /**
     * Built by hand rather than through addLoginParams, so it carries no user fields, only login
     * source, type, failure reason, code and onboarding version.
     */
    fun logLoginFailure(
        loginSrc: String, loginType: String,
        failureReason: String, failureCode: String
    ) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.login_src.name, loginSrc)
        bundle.putString(AnalyticsKey.login_type.name, loginType)
        bundle.putString(AnalyticsKey.failure_reason.name, failureReason)
        bundle.putString(AnalyticsKey.failure_code.name, failureCode)
        bundle.putInt(AnalyticsKey.onboarding_version.name,OnboardHandshakeHelper.onBoardingVersion)
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.LOGIN_FAILURE, bundle, ClickTrigger.auto)
    }

    /**
     * Takes no trigger argument and always sends ClickTrigger.auto. Age group and language arrive
     * as "" and are written empty; guest_user_id is omitted because null is passed.
     */
    fun logLoginSuccessWithTrigger(
        loginSrc: String,
        loginType: String,
        userFirstName: String?,
        userLastName: String?,
        userGender: String?,
        userEmail: String?
    ) {
        val bundle = Bundle()
        addLoginParams(
            bundle, loginSrc, loginType, userFirstName, userLastName,
            userGender, "", "", userEmail, null
        )
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.LOGIN_SUCCESSFUL, bundle, ClickTrigger.auto)
    }

    fun logPopupDismiss(
        popupSrc: String, popUpType: String,
        dismissType: String, eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        addPopupParams(bundle, popupSrc, popUpType, dismissType)
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.POPUP_DISMISS, bundle, eventTriggerType)
    }

    /**
     * Popup type and dismiss type are fixed to config_selection and not_now. Target keys are added
     * afterwards without overwriting anything, and validateData runs after logEventAsync returns;
     * for popupSrc "home" its message is "home config_selection dismiss popup event launched".
     */
    fun logConfigSelectionDismiss(
        popupSrc: String, targetIdStr: String
        , targetNameStr: String, eventTriggerType: ClickTrigger,
    ) {
        val bundle = Bundle()
        addPopupParams(
            bundle, popupSrc,
            "config_selection", "not_now"
        )
        bundle.putString(AnalyticsKey.target_id_str.name, targetIdStr)
        bundle.putString(AnalyticsKey.target_name_str.name, targetNameStr)
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.POPUP_DISMISS, bundle, eventTriggerType)
        validateData("$popupSrc config_selection dismiss popup event launched")
    }

    fun logPopupView(
        popupSrc: String, popupType: String,
        clickSource: String, isDismissable: Boolean,
        eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        addPopupViewParams(bundle, popupSrc, popupType, isDismissable)
        // Uses the literal key click_src rather than an AnalyticsKey entry.
        bundle.putString("click_src", clickSource)

        fireBaseAnalytics.logEventAsync(AnalyticsEvent.POPUP_VIEW, bundle, eventTriggerType)
    }

    /**
     * Tags the view with testing_variant B and fixes isDismissable to false. The flag key is
     * camelCase here but snake_case in logPopupViewRewards, so the two events report it under
     * different names.
     */
    fun logPopupViewVariantB(
        popupSrc: String, popupType: String,
        eventTriggerType: ClickTrigger, shouldShowRewardsLayout: Boolean
    ) {
        val bundle = Bundle()
        addPopupViewParams(bundle, popupSrc, popupType, false)
        bundle.putString(AnalyticsKey.testing_variant.name, "B")
        bundle.putBoolean("shouldShowRewardsLayout", shouldShowRewardsLayout)
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.POPUP_VIEW, bundle, eventTriggerType)
    }

    fun logPopupViewRewards(
        popupSrc: String, popupType: String,
        shouldShowRewardsLayout: Boolean,
        eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        addPopupViewParams(bundle, popupSrc, popupType, false)
        bundle.putBoolean("should_show_rewards_layout", shouldShowRewardsLayout)
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.POPUP_VIEW, bundle, eventTriggerType)
    }

    /**
     * Plain popup view: caller-chosen dismissability, no skip, variant or rewards keys.
     */
    fun logPopupViewNoSkip(
        popupSrc: String, popupType: String,
        isDismissable: Boolean,
        eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        addPopupViewParams(bundle, popupSrc, popupType, isDismissable)
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.POPUP_VIEW, bundle, eventTriggerType)
    }

    fun logPopupDismissQuickFollow(
        popupSrc: String,
        popUpType: String,
        dismissType: String,
        eventTriggerType: ClickTrigger
    ) {
        val bundle = Bundle()
        addPopupParams(bundle, popupSrc, popUpType, dismissType)
        // The target id is sent empty and the count as the string "0", matching the String-typed
        // count in logQuickFollowClick.
        bundle.putString(AnalyticsKey.target_id_str.name, "")
        bundle.putString(AnalyticsKey.quick_follow_count.name, "0")
        fireBaseAnalytics.logEventAsync(AnalyticsEvent.POPUP_DISMISS, bundle, eventTriggerType)
        // Unlike logConfigSelectionDismiss, the message embeds the caller's popUpType: "home" and
        // "quick_follow" give "home quick_follow dismiss popup event launched".
        validateData("$popupSrc $popUpType dismiss popup event launched")
    }
}

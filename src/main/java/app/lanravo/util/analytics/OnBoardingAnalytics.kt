/*
 * Builds onboarding analytics events and hands them to
 * FireBaseAnalytics.instance.logAnalyticsEvent. Each public method fills a new Bundle whose keys
 * are the .name values of FireBaseAnalyticsParamKey entries. It always adds the onboarding version
 * taken from HandshakeHelper.handshake, then passes the bundle along with a fixed event name and a
 * trigger type. The object holds no state. The version lookup uses plain member access with no
 * null checks, so handshake data must be reachable before any tracking call. Every method ends by
 * calling logMessage, which has an empty body, so its text goes nowhere.
 */
package app.lanravo.util.analytics

import android.os.Bundle
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.util.handshake.HandshakeHelper

object OnBoardingAnalytics {


    // Does nothing in this build.
    fun logMessage(data: String) {
    }


    /**
     * Sends CONFIG_USER_DATA with trigger auto. ip, device, cityName and city may be null, and
     * putString is called for them anyway. The key is then present with a null value rather than
     * left out, unlike the null-skipping in trackLoginSuccess.
     */
    fun trackConfigUserData(        deviceName: String,
                                    gender: String,
                                    ip: String?,
                                    deviceId: String,
                                    cityName: String?,
                                    city: String?,
                                    device: String?){
        var bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.device_name.name, deviceName)
        bundle.putString(FireBaseAnalyticsParamKey.user_gender.name, gender)
        bundle.putString(FireBaseAnalyticsParamKey.ip.name, ip)
        bundle.putString(FireBaseAnalyticsParamKey.device_id.name, deviceId)
        bundle.putString(FireBaseAnalyticsParamKey.device.name,device)
        bundle.putString(FireBaseAnalyticsParamKey.city_name.name,cityName)
        bundle.putString(FireBaseAnalyticsParamKey.city.name,city)
        // Repeated in every method so that each event carries the onboarding version in effect
        // when it was sent.
        bundle.putInt(FireBaseAnalyticsParamKey.onboarding_version.name, HandshakeHelper.handshake.data.featureConfig.onboarding.version)
        FireBaseAnalytics.instance.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.CONFIG_USER_DATA, bundle, EventTriggerType.auto)
        logMessage("$deviceName $ip config data arrived")
    }

    // Analytics tracking
    fun trackItemClick(
        itemType: String,
        itemName: String,
        targetIdStr: String,
        targetNameStr: String,
        clickAction: String,
        currentPageName: String
    ) {
        // Always uses trigger auto. trackItemClickWithTrigger writes the same six keys but lets
        // the caller pick the trigger, so a key added here should be added there too.
        var bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.item_type.name, itemType)
        bundle.putString(FireBaseAnalyticsParamKey.item_name.name, itemName)
        bundle.putString(FireBaseAnalyticsParamKey.target_id_str.name, targetIdStr)
        bundle.putString(FireBaseAnalyticsParamKey.target_name_str.name, targetNameStr)
        bundle.putString(FireBaseAnalyticsParamKey.click_action.name, clickAction)
        bundle.putString(FireBaseAnalyticsParamKey.current_page_name.name, currentPageName)
        bundle.putInt(FireBaseAnalyticsParamKey.onboarding_version.name, HandshakeHelper.handshake.data.featureConfig.onboarding.version)
        FireBaseAnalytics.instance.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle, EventTriggerType.auto)
        logMessage("$itemType $itemName click event launched")
    }

    /**
     * Same payload and ITEM_CLICK event name as trackItemClick. Only the trigger type differs, and
     * it comes from the caller.
     */
    fun trackItemClickWithTrigger(
        itemType: String,
        itemName: String,
        targetIdStr: String,
        targetNameStr: String,
        clickAction: String,
        currentPageName: String,
        eventTriggerType: EventTriggerType
    ) {
        var bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.item_type.name, itemType)
        bundle.putString(FireBaseAnalyticsParamKey.item_name.name, itemName)
        bundle.putString(FireBaseAnalyticsParamKey.target_id_str.name, targetIdStr)
        bundle.putString(FireBaseAnalyticsParamKey.target_name_str.name, targetNameStr)
        bundle.putString(FireBaseAnalyticsParamKey.click_action.name, clickAction)
        bundle.putString(FireBaseAnalyticsParamKey.current_page_name.name, currentPageName)
        bundle.putInt(FireBaseAnalyticsParamKey.onboarding_version.name, HandshakeHelper.handshake.data.featureConfig.onboarding.version)
        FireBaseAnalytics.instance.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle, eventTriggerType)
        logMessage("$itemType $itemName click event launched")
    }

    /**
     * Every argument is non-null, so all four keys are always present, along with the onboarding
     * version.
     */
    fun trackLoginFailure(
        loginSrc: String,
        loginType: String,
        failureReason: String,
        failureCode: String
    ) {
        var bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.login_src.name, loginSrc)
        bundle.putString(FireBaseAnalyticsParamKey.login_type.name, loginType)
        bundle.putString(FireBaseAnalyticsParamKey.failure_reason.name, failureReason)
        bundle.putString(FireBaseAnalyticsParamKey.failure_code.name, failureCode)
        bundle.putInt(FireBaseAnalyticsParamKey.onboarding_version.name, HandshakeHelper.handshake.data.featureConfig.onboarding.version)
        FireBaseAnalytics.instance.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.LOGIN_FAILURE, bundle, EventTriggerType.auto)
        logMessage("$loginSrc $loginType login failure event launched")
    }

    fun trackLoginSuccess(
        loginSrc: String,
        loginType: String,
        userFirstName: String?,
        userLastName: String?,
        userGender: String?,
        userAge: String?,
        userAgeGroup: String?,
        userLanguage: String?,
        userEmail: String?,
        extra: String?
    ) {
        var bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.login_src.name, loginSrc)
        bundle.putString(FireBaseAnalyticsParamKey.login_type.name, loginType)
        // First name, last name, gender and email are added only when non-null, so a null leaves
        // the key out entirely. Example: userEmail = null gives a bundle with no user_email key.
        if (userFirstName != null) {
            bundle.putString(FireBaseAnalyticsParamKey.user_first_name.name, userFirstName)
        }
        if (userLastName != null) {
            bundle.putString(FireBaseAnalyticsParamKey.user_last_name.name, userLastName)
        }
        if (userGender != null) {
            bundle.putString(FireBaseAnalyticsParamKey.user_gender.name, userGender)
        }
        // Age, age group and language are put without a null check. A null here stores the key
        // with a null value, so the key still appears.
        bundle.putString(FireBaseAnalyticsParamKey.user_age.name, userAge)
        bundle.putString(FireBaseAnalyticsParamKey.user_ageGroup.name, userAgeGroup)
        bundle.putString(FireBaseAnalyticsParamKey.user_language.name, userLanguage)
        if (userEmail != null) {
            bundle.putString(FireBaseAnalyticsParamKey.user_email.name, userEmail)
        }
        bundle.putInt(FireBaseAnalyticsParamKey.onboarding_version.name, HandshakeHelper.handshake.data.featureConfig.onboarding.version)
        FireBaseAnalytics.instance.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.LOGIN_SUCCESSFUL, bundle, EventTriggerType.auto)
        logMessage("$loginSrc $loginType success login event launched")
    }

    /**
     * Sends POPUP_DISMISS with the trigger type chosen by the caller. It sends no timing fields,
     * unlike trackPopupView.
     */
    fun trackPopupDismiss(
        popupSrc: String,
        popupType: String,
        dismissType: String,
        eventTriggerType: EventTriggerType
    ) {
        var bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.popup_src.name, popupSrc)
        bundle.putString(FireBaseAnalyticsParamKey.popup_type.name, popupType)
        bundle.putString(FireBaseAnalyticsParamKey.dismiss_type.name, dismissType)
        bundle.putInt(FireBaseAnalyticsParamKey.onboarding_version.name, HandshakeHelper.handshake.data.featureConfig.onboarding.version)
        FireBaseAnalytics.instance.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.POPUP_DISMISS, bundle, eventTriggerType)
        logMessage("$popupSrc $popupType dismiss popup event launched")
    }

    fun trackPopupView(
        popupSrc: String,
        popupType: String,
        isDismissable: Boolean,
        eventTriggerType: EventTriggerType
    ) {
        var bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.popup_src.name, popupSrc)
        bundle.putString(FireBaseAnalyticsParamKey.popup_type.name, popupType)
        // Stored as a Boolean, not a String, so it is the one non-String argument put into any
        // bundle in this object.
        bundle.putBoolean(FireBaseAnalyticsParamKey.is_dismissable.name, isDismissable)
        // The stored app start time and the current wall-clock millis are sent as two raw values,
        // and no difference is computed here. Example: a start of 1000 and a current time of 4500
        // are both sent as is, not as 3500.
        bundle.putLong(FireBaseAnalyticsParamKey.app_start_time.name, SPUtils.getAppStartTime())
        bundle.putLong(FireBaseAnalyticsParamKey.app_current_time.name, System.currentTimeMillis())
        bundle.putInt(FireBaseAnalyticsParamKey.onboarding_version.name, HandshakeHelper.handshake.data.featureConfig.onboarding.version)
        FireBaseAnalytics.instance.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.POPUP_VIEW, bundle, eventTriggerType)
        logMessage("$popupSrc $popupType popup event launched")
    }

}

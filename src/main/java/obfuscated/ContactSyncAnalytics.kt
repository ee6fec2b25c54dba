/*
 * Records a click on the sync-contacts button as an item-click analytics event. The one method
 * fills a Bundle with fixed button, action and page values, plus the caller's source page, the
 * permission outcome and the onboarding version. It then sends the bundle asynchronously through
 * the injected tracker and passes a summary line to the base class's validateData.
 */
package obfuscated

import android.content.Context
import android.os.Bundle

import app.selravo.handshake.onboarding.OnboardHandshakeHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ContactSyncAnalytics @Inject constructor(
    @ApplicationContext context: Context,
    firebaseAnalyticsEvent: AnalyticsTracker2
    ) : BaseAnalytics(context) {

    private val firebaseAnalytics: AnalyticsTracker2 = firebaseAnalyticsEvent

    fun logSyncContactsClick(popUpSrc: String, analyticsPermissionValue: AccessDecision) {
        Bundle().also {
            it.putString(AnalyticsKey.item_type.name, "button")
            it.putString(
                AnalyticsKey.item_name.name,
                "btn_sync_contacts"
            )
            it.putString(AnalyticsKey.click_action.name, "sync_contacts")
            it.putString(AnalyticsKey.current_page_name.name, "contact_screen")
            it.putString(
                AnalyticsKey.previous_page_name.name,
                popUpSrc
            )
            // The permission outcome is stored as its Int value, not its name.
            it.putInt(
                AnalyticsKey.permission.name,
                analyticsPermissionValue.value
            )
            it.putInt(
                AnalyticsKey.onboarding_version.name,
                OnboardHandshakeHelper.onBoardingVersion
            )
            firebaseAnalytics.logEventAsync(AnalyticsEvent.ITEM_CLICK,it,ClickTrigger.manual)
            // Reads the item name and permission back from the same bundle after the send call.
            validateData("${it.getString(AnalyticsKey.item_name.name)} permission=${it.getInt(AnalyticsKey.permission.name)}  item click event launched")
        }
    }

}

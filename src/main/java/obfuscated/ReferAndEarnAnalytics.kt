package obfuscated

import android.os.Bundle

/**
 * Analytics of the refer-and-earn screens (ReferAndEarnBaseActivity and its tab fragments and terms
 * sheet), all logged on "refer_earn_page" through AnalyticsLogger3 with a manual ClickTrigger. The
 * tracking members are moved here from ChatMessageBinder, where they stood merged with chat code, and
 * the button keys from BundleHelper.getButtonKey (merged with player code); the injectors name this
 * class (ActivityCImpl).
 */
class ReferAndEarnAnalytics {

    fun trackSyncContactsClick(permissionType: Int) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, "btn_find_friends")
            putString(AnalyticsKey.click_action.name, "sync_contacts")
            putString(AnalyticsKey.current_page_name.name, "refer_earn_page")
            putInt(AnalyticsKey.permission.name, permissionType)
        }
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    fun trackReferItemClick(itemName: Int) {
        val bundle = Bundle()
        // The int is turned into the item name through getButtonKey.
        bundle.putString(AnalyticsKey.item_name.name, getButtonKey(itemName))
        bundle.putString(AnalyticsKey.current_page_name.name, "refer_earn_page")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    fun trackCardView(segment: Int, maxCardsSeen: Int, totalCards: Int?) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.current_page_name.name, "refer_earn_page")
            putString(AnalyticsKey.page_segment.name, getButtonKey(segment))
            putString(AnalyticsKey.card_type.name, "contacts_list")
            putInt(AnalyticsKey.max_cards_seen.name, maxCardsSeen)
            // When totalCards is null the key is left out rather than sent as 0.
            totalCards?.let { putInt(AnalyticsKey.total_cards_count.name, it) }
        }
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.CARD_VIEW, bundle, ClickTrigger.manual)
    }

    fun trackReferActionClick(itemName: Int) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, getButtonKey(itemName))
        bundle.putString(AnalyticsKey.current_page_name.name, "refer_earn_page")
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    companion object {
        /** Types 1 to 13 map to fixed keys; any other value throws. */
        @JvmStatic
        fun getButtonKey(type: Int): String = when (type) {
            1 -> "btn_whatsapp"
            2 -> "btn_facebook"
            3 -> "btn_telegram"
            4 -> "btn_copy_link"
            5 -> "btn_more"
            6 -> "btn_not_invited"
            7 -> "btn_pendings"
            8 -> "btn_successful"
            9 -> "btn_invite_whatsapp"
            10 -> "btn_invite_sms"
            11 -> "segment_not_invited"
            12 -> "segment_pendings"
            13 -> "segment_successful"
            else -> throw NullPointerException()
        }
    }
}

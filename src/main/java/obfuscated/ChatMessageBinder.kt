package obfuscated

import android.os.Bundle

import com.hwangjr.rxbus.RxBus

/**
 * The language sheet's ContentListener: posts the chosen language on RxBus. (The chat list
 * bindings it was merged with stand in MessageListViewBinder, the TV-series item-click tracking in
 * SeriesItemClickTracker, the referral tracking in ReferAndEarnAnalytics.)
 */
object ChatMessageBinder : ContentListener {

    override fun onSelected(lang: Language) {
        val bundle = Bundle()
        bundle.putString("LANG_ID", lang.id)
        bundle.putString("LANG_NAME", lang.nativeName)
        // nativeName must be non-empty, or indexing the first character throws.
        bundle.putString("FIRST_CHAR", lang.nativeName[0].toString())
        DeviceInfo4.setLanguageId(lang.id)

        // Subscribers to "SELECT_LANG" get the id, the native name and its first character.
        RxBus.get().post("SELECT_LANG", bundle)
    }

    override fun onRefresh() {
    }
}

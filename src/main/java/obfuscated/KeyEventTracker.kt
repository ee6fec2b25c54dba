package obfuscated

import android.os.Bundle
import android.view.KeyEvent
import app.lanravo.revamp.watch.model.WatchableModel

/**
 * Logs the hardware keys pressed while the home feed plays: back and the volume keys, with the
 * kind of item on screen and the playback position in milliseconds.
 */
object KeyEventTracker {
    @JvmStatic
    fun onKeyDown(keyCode: Int, watchModel: WatchableModel?, position: Long) {
        val keyName = when (keyCode) {
            KeyEvent.KEYCODE_BACK -> "btn_back"
            KeyEvent.KEYCODE_VOLUME_UP -> "btn_volume_up"
            KeyEvent.KEYCODE_VOLUME_DOWN -> "btn_volume_down"
            KeyEvent.KEYCODE_VOLUME_MUTE -> "btn_volume_mute"
            else -> return
        }
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, keyName)
        bundle.putString(AnalyticsKey.current_page_name.name, "trail_view")
        if (watchModel != null) bundle.putInt(AnalyticsKey.type_of_content.name, watchModel.itemType)
        bundle.putLong(AnalyticsKey.position.name, position)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }
}

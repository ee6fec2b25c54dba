package obfuscated

import app.lanravo.scene.trelltvpage.utils.SpotlightExoplayerHelper
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from the TV page (it stood nowhere): the spotlight player's position, every 100 ms while its item
 * plays; the flow ends when the player stops or reaches the end (the page's progress bar collects it).
 */
fun PlaybackProgressEmitter(helper: SpotlightExoplayerHelper): suspend FlowCollector<Long>.() -> Unit = {
    while (helper.player.playbackState != Player.STATE_IDLE && helper.player.playbackState != Player.STATE_ENDED) {
        emit(helper.player.currentPosition)
        delay(100L)
    }
}

/*
 * Holds observable player UI state for data binding: position starting at 0, an empty caption, and
 * controller visibility, shown at first, plus a nullable observer reference.
 */
package obfuscated

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.lanravo.revamp.watch.util.ExoPlayerHelper

class VideoPlayerController(
    val playerHelper: ExoPlayerHelper,
) {

    var disposable: LambdaObserver<Long>? = null
    val position = ObservableInt(0)
    val caption = ObservableField("")
    val isVisible = ObservableBoolean(true)

}

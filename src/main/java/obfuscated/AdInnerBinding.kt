package obfuscated

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Binding base of layout_ads_view, the ad player inside an ad page (ItemWatchAdBinding.adInner):
 * player, thumbnail, loader and the included controls. WatchAdBinding is its implementation; the
 * views come in the order of its super call. adContent is the ad's AdPlaybackController.
 */
abstract class AdInnerBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val bottomGradientView: View,
    @JvmField val loadingView: ImageView,
    @JvmField val thumbnailView: ImageView,
    @JvmField val playerView: PlayerView,
    @JvmField val seekBarLayout: ControlsBinding,
    @JvmField val topGradientView: View
) : ViewDataBinding(bindingComponent, root, 1) {

    @JvmField var adViewState: AdViewState? = null
    @JvmField var adContent: AdPlaybackController? = null

    abstract fun setModel(adViewState: AdViewState?)

    abstract fun setAdContent(adContent: AdPlaybackController?)
}

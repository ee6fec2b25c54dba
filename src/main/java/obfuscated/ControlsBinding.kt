package obfuscated

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding

/**
 * Binding base of ad_item_seek_bar_layout, the ad player's controls (play/pause, seek bar, time
 * left) that layout_ads_view includes as seekBarLayout; VideoPlayerBinding2 is its implementation
 * (DataBinderMapperImpl). AdAttributes drives it.
 */
abstract class ControlsBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val thumbnail: ImageView,
    @JvmField val seekBar: SeekBar,
    @JvmField val timeText: TextView
) : ViewDataBinding(bindingComponent, root, 2) {

    abstract fun setModel(model: AdViewState?)

    abstract fun setViewModel(viewModel: AdAttributes?)
}

/*
 * Frame view that inflates a shimmer layout into itself, starts with that content hidden, and lets
 * callers toggle the shimmer.
 */
package app.lanravo.scene.rewards.icon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import obfuscated.PageName
import obfuscated.ShimmerItemBinding

class RewardsIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Attached to this view during inflation, so the layout becomes its child at once.
     */
    val binding = ShimmerItemBinding.inflate(LayoutInflater.from(context), this, true)

    var currentPageName: PageName? = null

    /**
     * Nothing here changes these flags after they are set, so callers own them.
     */
    var loaded = false

    var visibilityEventPending = true

    init {
        // Hidden until a caller shows it.
        binding.root.visibility = View.GONE
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden shimmer takes no layout space.
     */
    fun setShimmerVisible(visible: Boolean) {
        binding.shimmerLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

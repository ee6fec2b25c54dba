package obfuscated

import android.view.animation.Interpolator
import app.selravo.onboarding.quickFollow.TopCreatorsListFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * The quick-follow page's collapsing header (TopCreatorsListFragment): as the app bar scrolls
 * through its range the icon container slides from its start towards the far edge (by
 * iconStartOffset when fully collapsed), the title fades out, and the list's bottom padding moves
 * from its expanded to its collapsed value; the interpolator eases the progress.
 */
class AppBarOffsetListener(
    private val fragment: TopCreatorsListFragment,
    private val totalScrollRange: Float,
    private val interpolator: Interpolator,
    private val iconStartOffset: Int,
    private val paddingExpanded: Float,
    private val paddingCollapsed: Float
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val binding = fragment.binding ?: return
        // A range of 0 (header as tall as the toolbar) counts as collapsed.
        val fraction = if (totalScrollRange <= 0f) 1f else (abs(verticalOffset) / totalScrollRange).coerceIn(0f, 1f)
        val progress = interpolator.getInterpolation(fraction)
        binding.frameContainer.translationX = iconStartOffset * progress
        binding.titleText.alpha = 1f - progress
        val padding = paddingExpanded + (paddingCollapsed - paddingExpanded) * progress
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft, binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight, padding.toInt()
        )
    }
}

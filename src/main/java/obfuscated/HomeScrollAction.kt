/*
 * Handles a tap on a channel entry on the home screen. It marks playback as started, collapses the
 * app bar if the logo is hidden, smooth-scrolls to that channel's row and schedules a reset
 * runnable 400 ms later.
 */
package obfuscated

import android.view.View
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment
import kotlin.jvm.internal.Lambda

class HomeScrollAction(
    private val fragment: SelravoTvPageHomeFragment,
) : Lambda<Unit>(2), Function2<ChannelNameModel.ChannelNameData, Int, Unit> {
    override fun invoke(data: ChannelNameModel.ChannelNameData, index: Int) {
        fragment.isPlaybackStarted = true
        val binding = fragment.binding!!
        if (binding.logo.visibility != View.VISIBLE) {
            binding.appBar.setExpanded(false, true)
        }
        val scrollView = binding.contentScrollView
        // The horizontal offset returns scrollX to 0. The target Y is 240dp per index, so index 3
        // scrolls to dpToPx(720) minus the current scrollY.
        scrollView.smoothScrollBy(0 - scrollView.scrollX, (AppUtils2.dpToPx(240) * index) - scrollView.scrollY)
        fragment.mainHandler.postDelayed(HomeFragmentResetRunnable(fragment), 400)
    }
}

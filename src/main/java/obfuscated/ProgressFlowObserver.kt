/*
 * Collects a Flow of player positions in the fragment's view lifecycle scope and shows each as a
 * percentage of the spotlight player's duration on trailerProgress. The job is stored in
 * autoScrollJob.
 */
package obfuscated

import androidx.lifecycle.lifecycleScope
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProgressFlowObserver(
    private val tv: SelravoTvPageHomeFragment
) : (Flow<Long>) -> Unit {
    override fun invoke(flow: Flow<Long>) {
        tv.viewLifecycleOwner.lifecycleScope.launch {
            flow.collect {
                // For example, position 15000 with duration 60000 gives 25.
                var value = ((it.toFloat() / tv.spotlightPlayerHelper.player.duration) * 100).toInt()
                tv.binding!!.trailerProgress.setCurrentProgress(value)
            }
        }.let { tv.autoScrollJob = it }
    }
}

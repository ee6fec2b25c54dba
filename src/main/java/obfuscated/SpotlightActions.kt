package obfuscated

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSpotlightModel
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

/**
 * Written from SpotlightSetupAction (they stood nowhere): the spotlight carousel's callbacks.
 */

/** A tap on a spotlight card opens the watch page of its series, as the page's series cards do. */
class SpotlightItemAction(private val fragment: SelravoTvPageHomeFragment) : (SelravoTvPageSpotlightModel) -> Unit {
    override fun invoke(item: SelravoTvPageSpotlightModel) {
        fragment.startActivity(fragment.createWatchIntent(item.seriesId.toString()))
    }
}

/** The spotlight video ended: the carousel moves on to the next item. */
class SpotlightPlaybackAction(private val fragment: SelravoTvPageHomeFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.binding == null) return
        SpotlightScrollAction(fragment).invoke()
    }
}

/** The carousel settled on a card: that card's position becomes the spotlight position (if it changed). */
class SpotlightViewHolderInteractor(private val fragment: SelravoTvPageHomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val positions = fragment.getViewModel().selectedTab
        if (positions.value != position) positions.value = position
    }
}

/** Reports the card the carousel settles on once a scroll comes to rest. */
class SpotlightScrollListener(private val onSettled: (Int) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager ?: return
        val position = if (manager is LinearLayoutManager) manager.findFirstCompletelyVisibleItemPosition()
        else manager.getChildAt(0)?.let { manager.getPosition(it) } ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) onSettled(position)
    }
}

/** A section chip came into view as the page scrolled: the chips row scrolls to show it. */
class SectionScrollRunnable(private val fragment: SelravoTvPageHomeFragment, private val index: Int) : Runnable {
    override fun run() {
        fragment.binding?.sectionTabs?.smoothScrollToPosition(index)
    }
}

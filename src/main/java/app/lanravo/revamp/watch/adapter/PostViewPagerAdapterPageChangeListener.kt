/*
 * Page-change listener for the post pager that acts only on page selection; the scroll and
 * scroll-state callbacks do nothing.
 */
package app.lanravo.revamp.watch.adapter

import androidx.viewpager.widget.ViewPager
import app.lanravo.revamp.watch.ui.WatchActivity

internal class PostViewPagerAdapterPageChangeListener(private val adapter: PostViewPagerAdapter) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        (adapter.getActivity() as WatchActivity).setWatchTime(0L)
        adapter.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

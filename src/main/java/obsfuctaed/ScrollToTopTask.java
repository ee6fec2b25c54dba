package obsfuctaed;

import app.lanravo.revamp.fragment.HomeFragment;

import com.hwangjr.rxbus.RxBus;

/**
 * Scrolls the home screen's shown feed back to its top: posts the category id of the home pager's
 * current page on the "scroll_to_top" bus tag, which each feed page (GenericContentFragment)
 * listens on and answers only for its own category.
 */
public final class ScrollToTopTask implements Runnable {
    public final HomeFragment fragment;

    public ScrollToTopTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RxBus.get().post("scroll_to_top", String.valueOf(fragment.categoryIds.get(fragment.mViewPager.getCurrentItem())));
    }
}

package app.selravo.core.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import obfuscated.StaggeredSmoothScroller;

public class SmoothScrollStaggeredLayoutManager extends StaggeredGridLayoutManager {

    public StaggeredSmoothScroller scroller;

    public SmoothScrollStaggeredLayoutManager(Context context, int spanCount) {
        super(spanCount, VERTICAL);
        this.scroller = new StaggeredSmoothScroller(context, this);
    }


    /**
     * smoothScrollToPosition reuses the one scroller built in the constructor, overwriting its target position before
     * passing it to startSmoothScroll.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        this.scroller.setTargetPosition(position);
        startSmoothScroll(this.scroller);
    }

}

package app.selravo.core.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import obfuscated.StaggeredSmoothScroller;

public class SmoothScrollStaggeredLayoutManager extends StaggeredGridLayoutManager {

    public StaggeredSmoothScroller scroller;

    public SmoothScrollStaggeredLayoutManager(Context context, int spanCount) {
        super(spanCount);
        this.scroller = new StaggeredSmoothScroller(context, this);
    }


    /**
     * P0 reuses the one scroller built in the constructor, overwriting its target position before
     * passing it to Q0.
     */
    @Override
    public final void P0(RecyclerView recyclerView, int position) {
        this.scroller.setTargetPosition(position);
        Q0(this.scroller);
    }

}

package obfuscated;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.ui.fragments.VideosFragment;

/**
 * Keeps the first visible row of a picker grid in the preferences when the scroll comes to rest, so that the grid
 * reopens where it was (VideosFragment under the videos key, the gallery under the gallery key).
 */
public final class GalleryScrollListener extends RecyclerView.OnScrollListener {
    public final Fragment fragment;

    public GalleryScrollListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
        int position = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (fragment instanceof VideosFragment) SharedPreferences.instance().setVideosScrollStatePosition(position);
        else SharedPreferences.instance().setGalleryScrollStatePosition(position);
    }
}

package obfuscated;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.ui.fragments.PhotosFragment;

/**
 * Keeps the first visible row of the photos grid in the preferences when the scroll comes to rest, so that
 * PhotosFragment reopens the grid where it was.
 */
public final class PhotoScrollListener extends RecyclerView.OnScrollListener {
    public final PhotosFragment fragment;

    public PhotoScrollListener(PhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
        SharedPreferences.instance().setPhotosScrollStatePosition(
            ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
    }
}

/*
 * Shows or hides the comment screen's content layout as the list scrolls. Before the fragment's
 * first view is complete, scrolling reveals it once the list's end is on screen. After that, each
 * change of scroll state shows it near the last loaded items and hides it elsewhere.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.fragment.SelravoCommentsFragment;

public final class CommentsScrollListener extends RecyclerView.OnScrollListener {

  public final LinearLayoutManager layoutManager;
  public final SelravoCommentsFragment fragment;

  public CommentsScrollListener(SelravoCommentsFragment fragment, LinearLayoutManager layoutManager) {
    this.fragment = fragment;
    this.layoutManager = layoutManager;
  }

  @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    if (fragment.firstViewComplete) {
      int firstVisibleCompletelyItem = layoutManager.findFirstCompletelyVisibleItemPosition();
      // The layout shows when the first fully visible row is at least two below the loaded count:
      // with 20 loaded, position 18 shows it and position 17 hides it.
      if (firstVisibleCompletelyItem >= fragment.loadedCount - 2) {
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
      } else {
        fragment.binding.contentLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
    // For example, 5 rows on screen from position 15 of 20 gives 20 >= 20, so the layout shows;
    // the >= 0 check excludes the -1 of an empty layout.
    if (!fragment.firstViewComplete && (visibleItemCount + firstVisibleItemPosition >= totalItemCount
        && firstVisibleItemPosition >= 0)) {
      fragment.binding.contentLayout.setVisibility(View.VISIBLE);
    }
  }
}

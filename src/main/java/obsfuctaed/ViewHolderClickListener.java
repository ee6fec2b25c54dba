package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.activity.trailstory.SuggestedTrailAdapter;

/**
 * Tap on a suggested trail card at the end of a trail story: handed to the suggestion adapter's
 * item click listener, as the card's finished auto-play countdown is.
 */
public class ViewHolderClickListener implements View.OnClickListener {
    public final SuggestedTrailAdapter.SuggestedTrailViewHolder holder;

    public ViewHolderClickListener(SuggestedTrailAdapter.SuggestedTrailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((SuggestedTrailAdapter) holder.getBindingAdapter()).itemClickListener.onItemClick(view);
    }
}

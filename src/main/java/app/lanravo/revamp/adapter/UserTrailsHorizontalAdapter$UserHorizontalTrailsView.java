/*
 * Declares a RecyclerView view holder, with only a protected no-argument constructor, that its
 * view binding targets.
 */
package app.lanravo.revamp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class UserTrailsHorizontalAdapter$UserHorizontalTrailsView extends RecyclerView.ViewHolder {
    protected UserTrailsHorizontalAdapter$UserHorizontalTrailsView() {
        super(null);
    }
}

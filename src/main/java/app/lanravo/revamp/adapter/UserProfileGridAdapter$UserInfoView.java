/*
 * Declares a RecyclerView view holder with only a protected no-argument constructor, taken as the
 * target type by its view binding.
 */
package app.lanravo.revamp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class UserProfileGridAdapter$UserInfoView extends RecyclerView.ViewHolder {
    protected UserProfileGridAdapter$UserInfoView() {
        super(null);
    }
}

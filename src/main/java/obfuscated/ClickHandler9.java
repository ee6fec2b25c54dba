package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * Click listener shared by two targets. kind selects the branch and the target's type.
 */
public final class ClickHandler9 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler9(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) this.target;
                // The profile header reloads only for a valid user id.
                if (DeviceInfo4.isValid(userProfilesFragment.userId)) {
                    userProfilesFragment.updateHeader();
                    userProfilesFragment.binding.profileHeader.reload();
                    return;
                }
                return;
            default:
                TrendingHashTagViewHolder trendingHashTagViewHolder = (TrendingHashTagViewHolder) this.target;
                int initialState = TrendingHashTagViewHolder.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(trendingHashTagViewHolder, "this$0");
                // A holder already detached from its adapter reports -1, and its clicks are
                // ignored.
                if (trendingHashTagViewHolder.getAdapterPosition() != -1) {
                    trendingHashTagViewHolder.itemView.startAnimation(trendingHashTagViewHolder.clickAnimation);
                    trendingHashTagViewHolder.clickAnimation.setAnimationListener(new FeedCardAnimationListener(trendingHashTagViewHolder));
                    return;
                }
                return;
        }
    }
}

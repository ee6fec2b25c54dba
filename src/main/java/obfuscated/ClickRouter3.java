/*
 * Routes a click to one of three handlers chosen by the type given at construction. Type 0
 * forwards to a liked-videos holder's avatar handler. Type 1 opens an options popup on a trail
 * card, but only when the card's author is the current user. Any other type picks the 18–24 range
 * on an age-selection fragment. The target is cast to whatever the type expects.
 */
package obfuscated;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.lanravo.revamp.features.userprofile.ui.viewholders.UserProfileLikedVideosHolder;
import app.lanravo.revamp.model.Feed;
import app.selravo.R;
import app.selravo.onboarding.age.AgeSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must match the type, or onClick throws ClassCastException on the cast.
     */
    public ClickRouter3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UserProfileLikedVideosHolder.onUserAvatarClick((UserProfileLikedVideosHolder) this.target, view);
                return;
            case 1:
                TrailViewHolder2 holder = (TrailViewHolder2) this.target;
                int i = TrailViewHolder2.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // -1 means the holder is not bound to an adapter position, so the click is
                // ignored.
                if (holder.getAdapterPosition() != -1) {
                    Feed feed = holder.feeds.get(holder.getAdapterPosition());
                    // Users who did not author the feed get no menu at all.
                    if (UserSession.isCurrentUser(feed.getStaggeredInfo().getOtherUserInfo().getUserId())) {
                        PopupMenu popup = new PopupMenu(holder.activity, view);
                        popup.getMenuInflater().inflate(R.menu.trail_card_menu, popup.getMenu());
                        // Tint the titles of the first three menu entries black
                        for (int i2 = 0; i2 < 3; i2++) {
                            MenuItem item = popup.getMenu().getItem(i2);
                            SpannableString spannableString = new SpannableString(item.getTitle());
                            spannableString.setSpan(new ForegroundColorSpan(-16777216), 0, spannableString.length(), 0);
                            item.setTitle(spannableString);
                        }
                        // The listener receives the holder and the clicked feed, so the chosen
                        // action applies to that item.
                        popup.setOnMenuItemClickListener(new FeedMenuItemClickListener2(holder, feed, 1));
                        popup.show();
                        return;
                    }
                    return;
                }
                return;
            // Any type other than 0 or 1 lands here, not just 2.
            default:
                AgeSelectionFragment fragment = (AgeSelectionFragment) this.target;
                AgeSelectionFragment.AgeSelectionFactory factory = AgeSelectionFragment.factory;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onAgeSelected(AgeRange.AGE_18_TO_24);
                return;
        }
    }
}

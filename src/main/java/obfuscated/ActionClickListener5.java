/*
 * Runs one of two click actions, chosen by the type code given at construction, and casts the
 * stored target to the screen that action needs. Type 0 closes an attachments activity. Every
 * other value treats the target as a friends fragment, logs an item-click analytics event and
 * opens the full suggestion list.
 */
package obfuscated;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.chat.channeldetails.attachments.AttachmentsActivity;
import app.lanravo.scene.friends.FriendsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener5 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener5(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 needs an AttachmentsActivity as target; any other target type throws
            // ClassCastException at this cast.
            case 0: {
                Activity activity = (AttachmentsActivity)this.target;
                AttachmentsActivity.Companion companion = AttachmentsActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            // Any non-zero type, such as 1 or 7, lands here, so the target must then be a
            // FriendsFragment.
            default: {
                FriendsFragment fragment = (FriendsFragment)this.target;
                FriendsFragment.Companion companion = FriendsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getOnTopSuggestionClicked();
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "view_all_suggested");
                bundle.putString(AnalyticsKey.current_page_name.name(), "main_friends_chat");
                // The analytics event is submitted before the suggestions screen is shown.
                Analytics2.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                fragment.showAllSuggestions();
                return;
            }
        }
    }
}

/*
 * Click listener whose stored type chooses the action to run on the stored target. Type 0 closes
 * the profile drawer, opens the invite or refer-and-earn screen, and logs a refer-now click. Type
 * 3 dismisses a rewards popup. Any other type does nothing.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.trellcash.RewardsDialogPopup;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; it also decides the class the target is cast to.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Type 0 expects UserProfilesFragment and type 3 a RewardsDialogPopup (dismissed). (The
        // game result, no-player-found and chat gallery options listeners that shared this class
        // under the other types stand in GameResultClickListener.)
        switch (type) {
            case 0: {
                UserProfilesFragment fragment = (UserProfilesFragment) target;
                String currentUserId = UserProfilesFragment.currentUserId;
                // The drawer is closed before the new screen is opened.
                fragment.closeDrawer();
                // When refer-and-earn is off the invite-friends screen opens; otherwise the
                // refer-and-earn screen opens, and both get the same source tag.
                if (!HandshakeConfig.isReferAndEarnEnabled2()) {
                    Navigator.openInviteFriends(fragment.requireContext(), "user_profile_side_drawer");
                } else {
                    Navigator.openReferAndEarn(fragment.requireContext(), "user_profile_side_drawer");
                }
                // A null imageLoader throws here, after navigation has started but before the
                // analytics event is sent.
                Objects.requireNonNull(fragment.imageLoader);
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "btn_refer_now");
                bundle.putString(AnalyticsKey.current_page_name.name(), "user_profile_side_drawer");
                AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                return;
            }
            case 3: {
                int unset = RewardsDialogPopup.UNSET;
                DialogFragment rewardsDialogPopup = (RewardsDialogPopup) target;
                Intrinsics.checkNotNullParameter(rewardsDialogPopup, "this$0");
                rewardsDialogPopup.dismiss();
                return;
            }
        }
    }

    public DialogActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}

package obfuscated;

import android.content.Context;
import android.view.View;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.scene.rewards.RewardsWebViewActivity;

/**
 * The rewards icon of the profile's top bar: inside home it switches to the rewards tab; elsewhere it opens the rewards
 * page (the handshake's rewardsHomeUrl) with clickSource as its click source.
 */
public final class RewardsClickListener implements View.OnClickListener {
    public final Object target;
    public final int clickSource;

    public RewardsClickListener(Object target, int clickSource) {
        this.target = target;
        this.clickSource = clickSource;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesFragment fragment = (UserProfilesFragment) this.target;
        if (fragment.requireActivity() instanceof HomeGenericActivity) {
            ((HomeGenericActivity) fragment.requireActivity()).openRewards();
            return;
        }
        Context context = fragment.requireContext();
        context.startActivity(RewardsWebViewActivity.buildIntent(context, HandshakeConfig.settings.getRewardsHomeUrl(), false, "user_profile_page", ClickSource.fromCode(this.clickSource)));
    }
}

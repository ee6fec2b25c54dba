package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * The profile header's second creator-corner button (shown with refer-and-earn): opens the creator corner page for the
 * signed-in user, as the top bar's creator button does, and logs the click as the secondary one (creator_cor_btn2).
 */
public final class CreatorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CreatorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesFragment fragment = (UserProfilesFragment) this.target;
        String url = HandshakeConfig.handshake.getData().getApi().getBaseUrls().getCreatorCornerUrl() + "?userid=" + DeviceInfo4.getUserId();
        fragment.openWebPage(url, Boolean.FALSE, Boolean.FALSE);
        fragment.sendCreatorClickEvent(true);
    }
}

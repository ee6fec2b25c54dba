/*
 * Receives the app-invite lookup result and stores the invitation's deep link, plus its utm_source
 * query value, in the activity's preferences. It holds the activity only to reach that preferences
 * field.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.lanravo.util.StringUtils;

import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public class SplashScreenInviteCallback implements ResultCallback {
    public final SplashScreenActivity activity;

    public SplashScreenInviteCallback(SplashScreenActivity splashScreenActivity) {
        activity = splashScreenActivity;
    }

    @Override
    public void onResult(@NonNull Result result) {
        // The cast relies on the result coming from the getInvitation call that registered this
        // callback.
        AppInviteInvitationResult appInviteInvitationResult = (AppInviteInvitationResult) result;

        // A failed status, such as when there is no pending invitation, leaves the preferences
        // unchanged.
        if (appInviteInvitationResult.getStatus().isSuccess()) {
            Intent intent = appInviteInvitationResult.getInvitationIntent();
            String deepLinkUrl = AppInviteReferral.getDeepLink(intent);
            // The link is saved before it is parsed, so it is kept even when it has no utm_source.
            // For example, a link whose query holds utm_source=abc stores both the link and the
            // code "abc".
            if (StringUtils.isValid(deepLinkUrl)) {
                activity.preferences.setReferralLink(deepLinkUrl);
                Uri parsedUri = Uri.parse(deepLinkUrl);
                if (parsedUri != null) {
                    String utmSource = parsedUri.getQueryParameter("utm_source");
                    if (StringUtils.isValid(utmSource)) {
                        // The utm_source parameter is stored as the referral code
                        activity.preferences.setReferralCode(utmSource);
                    }
                }
            }
        }
    }
}

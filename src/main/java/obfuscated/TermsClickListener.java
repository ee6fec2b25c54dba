/*
 * Opens the terms page on click: logs an analytics event, puts the terms URL into a bundle,
 * dismisses the bottom sheet, and starts the browser activity through
 * ActivityUtils.startActivityIfOnline.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.selravo.login.R;
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final SignUpBoardingBottomSheetFragment fragment;

    public TermsClickListener(SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment) {
        this.fragment = signUpBoardingBottomSheetFragment;
    }

    @Override 
    public final void onClick(View it) {
        SignUpBoardingBottomSheetFragment fragment = this.fragment;
        fragment.getFirebaseAnalyticsEvent().logEvent("App Start Events", "TNC_CLICK", "login_popup_tnc");
        Bundle bundle = new Bundle();
        // The URL is read from a string resource while the fragment is still showing, before the
        // dismissal below; requireContext also needs it attached.
        bundle.putString("DEEP_LINKING_TARGET", fragment.getString(R.string.tnc_url));
        fragment.dismissAllowingStateLoss();
        Context context = fragment.requireContext();
        ActivityUtils.startActivityIfOnline(context, BrowserActivity.class, bundle);
    }
}

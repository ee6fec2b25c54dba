/*
 * Binds the login screen's views into the fields of a LoginFragment and later releases them. The
 * constructor looks up each view by id inside the given root view, checks its class and assigns it
 * to the target. unbind then nulls those same fields and drops the target, so it can succeed only
 * once per binding. It is meant to run on the UI thread, after the fragment's layout has been
 * inflated, because every lookup needs that view tree.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks this binding as already cleared.
     */
    public LoginFragment target;

    @UiThread
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class; the quoted text names the field in that error message.
        target.mFacebookLoginLayout = Utils.findRequiredViewAsType(source, R.id.facebookLoginCardView, "field 'mFacebookLoginLayout'", LinearLayout.class);
        target.mGoogleLoginLayout = Utils.findRequiredViewAsType(source, R.id.googleLoginCardView, "field 'mGoogleLoginLayout'", LinearLayout.class);
        target.highlightTextView = Utils.findRequiredViewAsType(source, R.id.highlightTextView, "field 'highlightTextView'", TextView.class);
        target.highlightSubTextView = Utils.findRequiredViewAsType(source, R.id.highlightSubTextView, "field 'highlightSubTextView'", TextView.class);
        target.mTncTextView = Utils.findRequiredViewAsType(source, R.id.tncTextView, "field 'mTncTextView'", TextView.class);
        // The username field is still looked up and type-checked, so a layout without it fails
        // here, but the result is not assigned and unbind has nothing to clear for it.
        Utils.findRequiredViewAsType(source, R.id.cloudUsernameEditText, "field 'mCloudUsernameEditText'", EditText.class);
        target.mCloudLoginButton = Utils.findRequiredViewAsType(source, R.id.cloudLoginButton, "field 'mCloudLoginButton'", Button.class);
        target.signUpWithMobile = Utils.findRequiredViewAsType(source, R.id.signUpWithMobile, "field 'signUpWithMobile'", LinearLayout.class);
        target.tv_explore_as_guest = Utils.findRequiredViewAsType(source, R.id.tv_explore_as_guest, "field 'tv_explore_as_guest'", TextView.class);
        target.signUpWithWhatsapp = Utils.findRequiredViewAsType(source, app.selravo.R.id.signUpWithWhatsapp, "field 'signUpWithWhatsapp'", LinearLayout.class);
        target.signUpWithTruecaller = Utils.findRequiredViewAsType(source, R.id.signUpWithTruecaller, "field 'signUpWithTruecaller'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor set, so the fragment stops holding the old views
        // once this binding is released.
        target.mFacebookLoginLayout = null;
        target.mGoogleLoginLayout = null;
        target.highlightTextView = null;
        target.highlightSubTextView = null;
        target.mTncTextView = null;
        target.mCloudLoginButton = null;
        target.signUpWithMobile = null;
        target.tv_explore_as_guest = null;
        target.signUpWithWhatsapp = null;
        target.signUpWithTruecaller = null;
    }
}

/*
 * Binds the phone sign-in screen's views to fields of a PhoneAuthActivity and clears them again.
 * The constructor looks each view up by ID in the source view and assigns it to the target. unbind
 * nulls the same fields and the target reference, so it may only be called once.
 */
package app.lanravo.revamp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhoneAuthActivity_ViewBinding implements Unbinder {
  public PhoneAuthActivity target;

  /**
   * Runs on the UI thread once the layout is inflated. If any ID is missing, or its view is not of
   * the stated class, the lookup throws with the quoted field name.
   */
  @UiThread
  public PhoneAuthActivity_ViewBinding(PhoneAuthActivity target, View source) {
    this.target = target;

    target.editMobileNumber = Utils.findRequiredViewAsType(source, R.id.editMobileNumber, "field 'editMobileNumber'", EditText.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.editVerificationCode, "field 'editVerificationCode'", EditText.class);
    target.tvStartVerification = Utils.findRequiredViewAsType(source, R.id.tvStartVerification, "field 'tvStartVerification'", TextView.class);
    target.tvResend = Utils.findRequiredViewAsType(source, R.id.tvResend, "field 'tvResend'", TextView.class);
    target.tvVerifyMsg = Utils.findRequiredViewAsType(source, R.id.tvVerifyMsg, "field 'tvVerifyMsg'", TextView.class);
    target.tvVerifyMsg2 = Utils.findRequiredViewAsType(source, R.id.tvVerifyMsg2, "field 'tvVerifyMsg2'", TextView.class);
    target.linearVerification = Utils.findRequiredViewAsType(source, R.id.linearVerification, "field 'linearVerification'", LinearLayout.class);
    target.startVerification = Utils.findRequiredViewAsType(source, R.id.startVerification, "field 'startVerification'", LinearLayout.class);
    // editPhoneNumber is bound as a LinearLayout container, not as an EditText like
    // editMobileNumber above.
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editPhoneNumber, "field 'editPhoneNumber'", LinearLayout.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.countryCode, "field 'countryCode'", LinearLayout.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", ImageView.class);

  }

  /**
   * Subclasses must call through to this method, per the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneAuthActivity target = this.target;
    // A cleared target shows that unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobileNumber = null;
    target.editVerificationCode = null;
    target.tvStartVerification = null;
    target.tvResend = null;
    target.tvVerifyMsg = null;
    target.tvVerifyMsg2 = null;
    target.linearVerification = null;
    target.startVerification = null;
    target.editPhoneNumber = null;
    target.countryCode = null;
    target.closeImageView = null;
  }
}

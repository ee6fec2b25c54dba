/*
 * Connects GenericFullPageActivity's drawer and menu views to its fields with Butter Knife, and
 * later releases them. The constructor looks up each view by id in source, checks its type and
 * stores it on the target. unbind may run only once; it nulls the same fields so the activity
 * stops holding the views.
 */
package app.lanravo.revamp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GenericFullPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public GenericFullPageActivity target;

  @UiThread
  public GenericFullPageActivity_ViewBinding(GenericFullPageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    target.userHandleTextView = Utils.findRequiredViewAsType(source, R.id.userHandleTextView, "field 'userHandleTextView'", TextView.class);
    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.appVersionTextView, "field 'appVersionTextView'", TextView.class);
    target.selectLanguageLayout = Utils.findRequiredViewAsType(source, R.id.selectLanguageLayout, "field 'selectLanguageLayout'", LinearLayout.class);
    target.inviteFriendsLayout = Utils.findRequiredViewAsType(source, R.id.inviteFriendsLayout, "field 'inviteFriendsLayout'", LinearLayout.class);
    target.rateSelravoLayout = Utils.findRequiredViewAsType(source, R.id.rateSelravoLayout, "field 'rateSelravoLayout'", LinearLayout.class);
    target.editProfileLayout = Utils.findRequiredViewAsType(source, R.id.editProfileLayout, "field 'editProfileLayout'", LinearLayout.class);
    target.editInterestsLayout = Utils.findRequiredViewAsType(source, R.id.editInterestsLayout, "field 'editInterestsLayout'", LinearLayout.class);
    target.notificationSettingsLayout = Utils.findRequiredViewAsType(source, R.id.notificationSettingsLayout, "field 'notificationSettingsLayout'", LinearLayout.class);
    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedbackLayout, "field 'feedbackLayout'", LinearLayout.class);
    target.bookmarkLayout = Utils.findRequiredViewAsType(source, R.id.bookmarkLayout, "field 'bookmarkLayout'", LinearLayout.class);
    // The field is bound from R.id.signOut and typed as TextView, whatever its name suggests.
    target.signOutLayout = Utils.findRequiredViewAsType(source, R.id.signOut, "field 'signOutLayout'", TextView.class);
    target.emailVerifyLayout = Utils.findRequiredViewAsType(source, R.id.emailVerifyLayout, "field 'emailVerifyLayout'", LinearLayout.class);
    target.emailIdTextView = Utils.findRequiredViewAsType(source, R.id.emailIdTextView, "field 'emailIdTextView'", TextView.class);
    target.emailVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.emailVerifiedStatus, "field 'emailVerifiedStatus'", TextView.class);
    target.emailVerifiedBackgroundLayout = Utils.findRequiredViewAsType(source, R.id.emailVerifiedBackgroundLayout, "field 'emailVerifiedBackgroundLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericFullPageActivity target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor: every field bound there needs to be nulled here.
    target.mDrawerLayout = null;
    target.userImageView = null;
    target.userHandleTextView = null;
    target.appVersionTextView = null;
    target.selectLanguageLayout = null;
    target.inviteFriendsLayout = null;
    target.rateSelravoLayout = null;
    target.editProfileLayout = null;
    target.editInterestsLayout = null;
    target.notificationSettingsLayout = null;
    target.feedbackLayout = null;
    target.bookmarkLayout = null;
    target.signOutLayout = null;
    target.emailVerifyLayout = null;
    target.emailIdTextView = null;
    target.emailVerifiedStatus = null;
    target.emailVerifiedBackgroundLayout = null;
  }
}

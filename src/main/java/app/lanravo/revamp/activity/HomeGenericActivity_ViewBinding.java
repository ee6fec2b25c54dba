/*
 * Wires the views of the home screen layout into fields of a HomeGenericActivity and later
 * releases them. The constructor looks up each view by resource ID in the given root view and
 * stores it on the target. unbind sets those same fields back to null and drops the target
 * reference. The binding must be built after the layout is inflated and unbound at most once,
 * since a second unbind throws.
 */
package app.lanravo.revamp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the activity between construction and unbind; unbind clears it, which is how a repeated
 * unbind is detected.
 */
public class HomeGenericActivity_ViewBinding implements Unbinder {
  public HomeGenericActivity target;

  /**
   * Must run on the UI thread after the activity's content view exists, since each lookup searches
   * source for a view that is already inflated. If an ID is missing or its view is of another
   * type, the ButterKnife helper throws with the quoted field description in the message, so the
   * layout and these calls must stay in step.
   */
  @UiThread
  public HomeGenericActivity_ViewBinding(HomeGenericActivity target, View source) {
    this.target = target;

    // Each line below finds one view and casts it to the named class. The string only feeds the
    // error message, so renaming a field means updating its string too.
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", ImageView.class);
    // The field frameLayout is filled from the launcher_content ID, not from an ID matching its
    // name.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.launcher_content, "field 'frameLayout'", FrameLayout.class);
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.homeLayout, "field 'homeLayout'", LinearLayout.class);
    target.homeImageView = Utils.findRequiredViewAsType(source, R.id.homeImageView, "field 'homeImageView'", ImageView.class);
    target.discoverLayout = Utils.findRequiredViewAsType(source, R.id.discoverLayout, "field 'discoverLayout'", LinearLayout.class);
    target.discoverImageView = Utils.findRequiredViewAsType(source, R.id.discoverImageView, "field 'discoverImageView'", ImageView.class);
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'notificationLayout'", LinearLayout.class);
    target.notificationImageView = Utils.findRequiredViewAsType(source, R.id.notificationImageView, "field 'notificationImageView'", ImageView.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.profileLayout, "field 'profileLayout'", LinearLayout.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ImageView.class);
    target.createImageView = Utils.findRequiredViewAsType(source, R.id.createImageView, "field 'createImageView'", ImageView.class);
    target.creationLayout = Utils.findRequiredViewAsType(source, R.id.creationLayout, "field 'creationLayout'", ConstraintLayout.class);
    // The notification count field reads the notiCountTextView ID.
    target.mNotificationCountTextView = Utils.findRequiredViewAsType(source, R.id.notiCountTextView, "field 'mNotificationCountTextView'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    target.userHandleTextView = Utils.findRequiredViewAsType(source, R.id.userHandleTextView, "field 'userHandleTextView'", TextView.class);
    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.appVersionTextView, "field 'appVersionTextView'", TextView.class);
    // The space after "target." is only formatting; the field is selectLanguageLayout.
    target. selectLanguageLayout= Utils.findRequiredViewAsType(source, R.id.selectLanguageLayout, "field 'selectLanguageLayout'", LinearLayout.class);
    target.inviteFriendsLayout = Utils.findRequiredViewAsType(source, R.id.inviteFriendsLayout, "field 'inviteFriendsLayout'", LinearLayout.class);
    target.rateSelravoLayout = Utils.findRequiredViewAsType(source, R.id.rateSelravoLayout, "field 'rateSelravoLayout'", LinearLayout.class);
    target.editProfileLayout = Utils.findRequiredViewAsType(source, R.id.editProfileLayout, "field 'editProfileLayout'", LinearLayout.class);
    target.editInterestsLayout = Utils.findRequiredViewAsType(source, R.id.editInterestsLayout, "field 'editInterestsLayout'", LinearLayout.class);
    target.notificationSettingsLayout = Utils.findRequiredViewAsType(source, R.id.notificationSettingsLayout, "field 'notificationSettingsLayout'", LinearLayout.class);
    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedbackLayout, "field 'feedbackLayout'", LinearLayout.class);
    target.bookmarkLayout = Utils.findRequiredViewAsType(source, R.id.bookmarkLayout, "field 'bookmarkLayout'", LinearLayout.class);
    target.statisticsLayout = Utils.findRequiredViewAsType(source, R.id.statisticsLayout, "field 'statisticsLayout'", LinearLayout.class);
    // Despite its name, signOutLayout is bound to the signOut ID as a TextView, so the activity
    // field must be declared with a compatible type.
    target.signOutLayout = Utils.findRequiredViewAsType(source, R.id.signOut, "field 'signOutLayout'", TextView.class);
    target.emailVerifyLayout = Utils.findRequiredViewAsType(source, R.id.emailVerifyLayout, "field 'emailVerifyLayout'", LinearLayout.class);
    target.emailIdTextView = Utils.findRequiredViewAsType(source, R.id.emailIdTextView, "field 'emailIdTextView'", TextView.class);
    target.emailVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.emailVerifiedStatus,"field 'emailVerifiedStatus'",TextView.class);
    target. emailVerifiedBackgroundLayout = Utils.findRequiredViewAsType(source, R.id.emailVerifiedBackgroundLayout,"field 'emailVerifiedBackgroundLayout'",RelativeLayout.class);
    // The create_* IDs below feed camelCase fields such as createBG and createRL, so the ID names
    // do not match the field names.
    target.createBG = Utils.findRequiredViewAsType(source, R.id.create_bg, "field 'createBG'", FrameLayout.class);
    target.createRL = Utils.findRequiredViewAsType(source, R.id.create_rl, "field 'createRL'", RelativeLayout.class);
    target.createBlog = Utils.findRequiredViewAsType(source, R.id.create_blog, "field 'createBlog'", RelativeLayout.class);
    target.createVlog = Utils.findRequiredViewAsType(source, R.id.create_vlog, "field 'createVlog'", RelativeLayout.class);
    target.createAdvanceVlog = Utils.findRequiredViewAsType(source, R.id.create_advanced_vlog, "field 'createAdvanceVlog'", RelativeLayout.class);
    TextView blogName=Utils.findRequiredViewAsType(source, R.id.blog_name, "field 'blogName'", TextView.class);
    target.createCancel = Utils.findRequiredViewAsType(source, R.id.create_cancel, "field 'createCancel'", LinearLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", RelativeLayout.class);
    target.profileCardView = Utils.findRequiredViewAsType(source, R.id.profileCardView, "field 'profileCardView'", CardView.class);
   }

  /**
   * Clears the bindings so the activity no longer holds its views once they are torn down.
   * Subclasses overriding this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before nulling it, so the fields below can still be cleared
    // through the local copy.
    HomeGenericActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor's assignments. A field added there and not cleared here
    // would keep its view reachable after unbind.
    target.gifView = null;
    target.frameLayout = null;
    target.homeLayout = null;
    target.homeImageView = null;
    target.discoverLayout = null;
    target.discoverImageView = null;
    target.notificationLayout = null;
    target.notificationImageView = null;
    target.profileLayout = null;
    target.profileImageView = null;
    target.createImageView = null;
    target.creationLayout = null;
    target.mNotificationCountTextView = null;
    target.mDrawerLayout = null;
    target.userImageView = null;
    target.userHandleTextView = null;
    target.appVersionTextView = null;
    target. selectLanguageLayout= null;
    target.inviteFriendsLayout = null;
    target.rateSelravoLayout = null;
    target.editProfileLayout = null;
    target.editInterestsLayout = null;
    target.notificationSettingsLayout = null;
    target.feedbackLayout = null;
    target.bookmarkLayout = null;
    target.statisticsLayout = null;
    target.signOutLayout = null;
    target.emailVerifyLayout = null;
    target.emailIdTextView = null;
    target.emailVerifiedStatus = null;
    target. emailVerifiedBackgroundLayout = null;
    target.createBG = null;
    target.createRL = null;
    target.createBlog = null;
    target.createVlog = null;
    target.createAdvanceVlog = null;
    target.createCancel = null;
    target.main_content = null;
    target.profileCardView=null;
  }
}

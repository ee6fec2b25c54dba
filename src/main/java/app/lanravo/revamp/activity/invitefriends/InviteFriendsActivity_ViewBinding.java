/*
 * Connects the views of an InviteFriendsActivity layout to that activity's fields under
 * Butterknife's Unbinder contract. The constructor looks up each view by id in the given root and
 * assigns it with a type check. Unbind then clears each of those fields and the target reference,
 * so the activity stops holding its views. Binding must come before unbinding, and unbind works
 * only once.
 */
package app.lanravo.revamp.activity.invitefriends;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  public InviteFriendsActivity target;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    // The recycler field binds to R.id.recylerView, whose name differs from the field's.
    target.inviteFriendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'inviteFriendsRecyclerView'", RecyclerView.class);
    target.inviteAllLayout = Utils.findRequiredViewAsType(source, R.id.inviteAllLayout, "field 'inviteAllLayout'", RelativeLayout.class);
    target.inviteAllTextView = Utils.findRequiredViewAsType(source, R.id.inviteAllTextView, "field 'inviteAllTextView'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.inviteWhatsAppLayout = Utils.findRequiredViewAsType(source, R.id.inviteWhatsAppLayout, "field 'inviteWhatsAppLayout'", RelativeLayout.class);
    target.progressBarLL = Utils.findRequiredViewAsType(source, R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    target.invitePermissionView = Utils.findRequiredViewAsType(source, R.id.invitePermissionView, "field 'invitePermissionView'", FrameLayout.class);
    target.frameLayoutDialog = Utils.findRequiredViewAsType(source, R.id.frameLayoutDialog, "field 'frameLayoutDialog'", FrameLayout.class);
    target.giveAccessLayout = Utils.findRequiredViewAsType(source, R.id.giveAccessLayout, "field 'giveAccessLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second call finds target already null and throws, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields below be cleared after the shared reference is dropped.
    this.target = null;

    // From here on the activity's bound view fields are null and must not be used until bound
    // again.
    target.inviteFriendsRecyclerView = null;
    target.inviteAllLayout = null;
    target.inviteAllTextView = null;
    target.backLayout = null;
    target.inviteWhatsAppLayout = null;
    target.progressBarLL = null;
    target.invitePermissionView = null;
    target.frameLayoutDialog = null;
    target.giveAccessLayout = null;
  }
}

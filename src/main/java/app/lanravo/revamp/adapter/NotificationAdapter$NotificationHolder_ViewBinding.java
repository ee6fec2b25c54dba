/*
 * Binds the six view fields of a notification row holder to views in the row layout, and clears
 * them again. The constructor fills every field from the inflated row. unbind drops the holder
 * reference and nulls each field, and it may run only once per binding.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationAdapter$NotificationHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder. It is null after unbind, which is how a second
     * unbind is detected.
     */
    public NotificationAdapter.NotificationHolder target;

    @UiThread
    public NotificationAdapter$NotificationHolder_ViewBinding(NotificationAdapter.NotificationHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // the view has another type, so a layout missing any of these ids cannot bind.
        target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'mUserImageView'", ImageView.class);
        target.selravoImageView = Utils.findRequiredViewAsType(source, R.id.selravoImageView, "field 'selravoImageView'", ImageView.class);
        target.mSelravoLayout = Utils.findRequiredViewAsType(source, R.id.selravoLayout, "field 'mSelravoLayout'", CardView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
        target.followUserStatusTextView = Utils.findRequiredViewAsType(source, R.id.followUserStatusTextView, "field 'followUserStatusTextView'", TextView.class);
        target.notificationItem = Utils.findRequiredViewAsType(source, R.id.notification_item, "field 'notificationItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationAdapter.NotificationHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call throws instead of running
        // again.
        this.target = null;

        target.mUserImageView = null;
        target.selravoImageView = null;
        target.mSelravoLayout = null;
        target.messageTextView = null;
        target.followUserStatusTextView = null;
        target.notificationItem = null;
    }
}

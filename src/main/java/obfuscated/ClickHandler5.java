package obfuscated;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.activity.notification.NotificationActivity;
import app.lanravo.revamp.menu.EditProfileMenu;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.R;

// Shared click listener; the mode selects which screen's action runs.
public final class ClickHandler5 implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickHandler5(Object obj, int n) {
        this.mode = n;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NotificationActivity activity = (NotificationActivity) this.target;
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_type.name(), "button");
                bundle.putString(AnalyticsKey.item_name.name(), "btn_invite_friend");
                bundle.putString(AnalyticsKey.item_location.name(), "in-app_notification");
                bundle.putString(AnalyticsKey.click_action.name(), "invite_user");
                bundle.putString(AnalyticsKey.target_id_str.name(), UserSession.getUserId());
                activity.analytics.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, TrackingType.manual);
                InviteHelper.shareInvite(activity.inviteSource, "", new InviteLinkCallback(activity), null, null, 12, null);
                return;
            }
            case 1: {
                Fragment menu = (EditProfileMenu) this.target;
                Dialog dialog = new Dialog(menu.requireContext(), R.style.FullWidthDialogBox);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.layout_custom_dialog_with_title);
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowUtils.setBackgroundColor(0, window);
                }
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                TextView titleView = (TextView) dialog.findViewById(R.id.linkDialogTitleTextView);
                TextView messageView = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
                Button confirmButton = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
                Button cancelButton = (Button) dialog.findViewById(R.id.cancel_dialog_btn);
                dialog.findViewById(R.id.title_desc_divider).setVisibility(0);
                titleView.setText(menu.getString(R.string.delete_your_selravo_account));
                titleView.setTextColor(ColorCompat.getColor(menu.requireContext(), R.color.red_500));
                titleView.setVisibility(0);
                messageView.setText(menu.getString(R.string.delete_account_message));
                confirmButton.setText(menu.getString(R.string.delete_account));
                confirmButton.setTextColor(ColorCompat.getColor(menu.requireContext(), R.color.red_500));
                confirmButton.setOnClickListener(new DialogConfirmClickListener(dialog, menu, 0));
                cancelButton.setTextColor(ColorCompat.getColor(menu.requireContext(), R.color.mellow_purple));
                cancelButton.setOnClickListener(new DialogDismissClickListener(dialog));
                dialog.show();
                return;
            }
            default: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                activity.updateProfile(activity.profile);
                return;
            }
        }
    }
}

/*
 * Handles the server's reply to a profile update owned by a UserProfileManager. It dismisses the
 * loader first. On a "Success" status, in any letter case, it sets refresh flag 8, ends the
 * screen's updating state and stores false under "treller_format"; any other status shows the
 * server's message. Screen calls happen only when the manager's context is an EditProfileActivity.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.R;

public final class EditProfileResponseListener implements NetworkClient.Callback {
    public final UserProfileManager profileManager;

    public EditProfileResponseListener(UserProfileManager userProfileManager) {
        this.profileManager = userProfileManager;
    }

    @Override
    public final void onResponse(String str) {
        // A null body is ignored, so the loader stays up.
        if (str != null) {
            try {
                AppUtils2.dismissLoader();
                if (ResponseParser.getStatus(str).equalsIgnoreCase("Success")) {
                    RefreshFlags.set(8);
                    Context context = this.profileManager.context;
                    if (context instanceof EditProfileActivity) {
                        ((EditProfileActivity) context).setUpdating(false);
                    }
                    Prefs.put(this.profileManager.context, "treller_format", Boolean.FALSE);
                } else {
                    // Unlike the success path, this path leaves the updating state as it is.
                    String message = ResponseParser.getMessage(str);
                    Context context = this.profileManager.context;
                    if (context instanceof EditProfileActivity) {
                        ((EditProfileActivity) context).showError(message);
                    }
                }
            } catch (Exception e) {
                // An unreadable response ends the update and is reported to the user.
                Context context = this.profileManager.context;
                if (context instanceof EditProfileActivity) {
                    ((EditProfileActivity) context).setUpdating(false);
                    ((EditProfileActivity) context).showError(context.getString(R.string.something_went_wrong));
                }
            }
        }
    }

    @Override
    public final void onError() {
    }
}

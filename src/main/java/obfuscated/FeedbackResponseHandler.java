/*
 * Handles the reply to an update request and reacts according to which activity the manager's
 * context is. Both callbacks dismiss the loading dialog first. A "Success" status closes a
 * FeedbackActivity with a thank-you toast. Any other status shows the server's message on an
 * EditProfileActivity. An exception anywhere in handling falls back to the unknown_error text on
 * whichever of those two activities is the context.
 */
package obfuscated;

import android.app.Activity;
import android.content.Context;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.ui.activities.FeedbackActivity;
import app.selravo.R;

import java.util.Objects;

public final class FeedbackResponseHandler implements ProfileRepository.Callback {
    public final UserProfileManager manager;

    public FeedbackResponseHandler(UserProfileManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure() {
        AppUtils2.dismissLoadingDialog();
    }

    @Override
    public final void onResponse(String str) {
        try {
            AppUtils2.dismissLoadingDialog();
            // When isNonBlankString rejects the body, nothing happens beyond dismissing the
            // dialog.
            if (ChatExtensionsKt.isNonBlankString(str)) {
                String status = LoginManager.getStatus(str);
                String message = LoginManager.getMessage(str);
                // The status is matched case-insensitively, so "SUCCESS" also counts. A null
                // status throws here and lands in the catch block. A success with an
                // EditProfileActivity context does nothing.
                if (status.equalsIgnoreCase("Success")) {
                    Context context = this.manager.context;
                    if (context instanceof FeedbackActivity) {
                        Activity activity = (FeedbackActivity) context;
                        Objects.requireNonNull(activity);
                        AppUtils5.showToast(activity, "Thanks for your feedback", false, false);
                        activity.finish();
                    }
                } else {
                    Context context2 = this.manager.context;
                    if (context2 instanceof EditProfileActivity) {
                        ((EditProfileActivity) context2).showUpdateError(message);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or updating the UI ends up here. The FeedbackActivity case
            // also logs FEEDBACK_INFO_UPDATE_FAILED before showing the snackbar on mainLayout.
            Context context3 = this.manager.context;
            if (context3 instanceof FeedbackActivity) {
                androidx.appcompat.app.AppCompatActivity feedbackActivity = (FeedbackActivity) context3;
                String string = context3.getResources().getString(R.string.unknown_error);
                Objects.requireNonNull(feedbackActivity);
                AnalyticsLogger.logEvent("FEEDBACK", "FEEDBACK_INFO_UPDATE_FAILED");
                AppUtils2.showSnackbar(feedbackActivity.findViewById(R.id.mainLayout), string);
            }
            Context context4 = this.manager.context;
            if (context4 instanceof EditProfileActivity) {
                ((EditProfileActivity) context4).showUpdateError(context4.getResources().getString(R.string.unknown_error));
            }
        }
    }
}

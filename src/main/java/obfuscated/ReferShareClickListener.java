/*
 * Click handler that shares the activity's referral message as plain text through Telegram, and
 * shows a toast when Telegram is missing or cannot be started. The refer click is tracked with
 * action code 3 whether or not a message was available and whether or not sharing worked.
 */
package obfuscated;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.scene.referral.ReferAndEarnBaseActivity;

/**
 * This class is responsible for referral share functionality
 */
public final class ReferShareClickListener implements View.OnClickListener {

    public final ReferAndEarnBaseActivity activity;

    public ReferShareClickListener(final ReferAndEarnBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Shares the referral message through the Telegram app.
     *
     * @param view on which click listener is set
     */
    @Override
    public void onClick(View view) {
        final String shareMessage = this.activity.getMessage();
        if (shareMessage != null) {
            // The package check alone is not enough. resolveActivity below also confirms that
            // Telegram has an activity for the send intent, and both failures show the same toast.
            if (AppUtils2.isPackageInstalled("org.telegram.messenger")) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareMessage);
                intent.setType("text/plain");
                intent.setPackage("org.telegram.messenger");

                final android.content.pm.PackageManager packageManager = Selravo.getContext().getPackageManager();
                final ComponentName componentName = intent.resolveActivity(packageManager);
                if (componentName != null) {
                    // If startActivity still throws ActivityNotFoundException, the stack trace is
                    // printed and a generic error toast is shown in place of a crash.
                    try {
                        this.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        AppUtils5.showToast(activity, "Something went wrong!", false, true);
                    }
                } else {
                    AppUtils5.showToast(activity, "Telegram App not Found!", false, true);
                }
            } else {
                AppUtils5.showToast(activity, "Telegram App not Found!", false, true);
            }
        }
        this.activity.getReferAndEarnAnalytics().trackReferActionClick(3);
    }
}

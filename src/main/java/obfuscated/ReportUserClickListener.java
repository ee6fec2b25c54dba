/*
 * On click, reports a user with the dialog's trimmed text, the reported user's id and the current
 * user's id. After sending the report, it hides the keyboard and dismisses the dialog. When no
 * network is available, nothing is sent and the dialog stays open.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import java.util.HashMap;

public final class ReportUserClickListener implements View.OnClickListener {
    public final String userId;
    public final Context context;
    public final Dialog dialog;
    public final AppCompatEditText input;

    public ReportUserClickListener(AppCompatEditText appCompatEditText, Context context, String userId, Dialog dialog) {
        this.input = appCompatEditText;
        this.context = context;
        this.userId = userId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatEditText appCompatEditText = this.input;
        Context context = this.context;
        String userId = this.userId;
        Dialog dialog = this.dialog;
        int initialValue = UserProfilesCloneFragment.initialValue;
        // Trimming drops leading and trailing spaces; an empty field still gives an empty comment,
        // and that empty comment is sent.
        String comment = appCompatEditText.getText().toString().trim();
        if (app.lanravo.revamp.utils.NetUtil.isNetworkAvailable(context)) {
            TrailShareHelper trailShareHelper = new TrailShareHelper(context);
            HashMap<String, String> hashMap = new HashMap<String, String>();
            // Concatenating with "" turns a null userId into the text "null" instead of storing
            // null.
            hashMap.put("userId", "" + userId);
            hashMap.put("reporterId", DeviceInfo4.getUserId());
            hashMap.put("comment", "" + comment);
            String url = "https://reports.example/expresso/reportUser.php";
            // The request is only enqueued here; the keyboard is hidden and the dialog dismissed
            // right away, without waiting for a response.
            trailShareHelper.shareApi.reportUser(url, hashMap).enqueue(new ProfileReportCallback(trailShareHelper));
            AppUtils2.hideKeyboard(context, view);
            dialog.dismiss();
        }
    }
}

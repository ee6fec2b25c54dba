/*
 * Turns the share-link reply into a system share sheet for a profile. The progress dialog is
 * closed first, then the "shareMsg" text of the JSON reply goes out as EXTRA_TEXT together with
 * the image at imagePath as a content URI, under a chooser titled for the viewer's own profile or
 * another user's. Any exception, from JSON parsing through the file lookup to the launch, ends in
 * a short "Unable to share profile" toast.
 */
package app.lanravo.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.lanravo.revamp.utils.SPUtils;

import com.android.volley.Response;

import java.io.File;

import org.json.JSONObject;

public final class ShareLinkResponseListener implements Response.Listener<String> {
    public final String userId;
    public final String userName;
    public final Activity activity;
    public final String imagePath;

    public ShareLinkResponseListener(String userId, String userName, Activity activity, String imagePath) {
        this.userId = userId;
        this.userName = userName;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Dismiss progress dialog after response is received
            Utils.dismissProgressDialog();
            // A response that fails StringUtils.isValid leaves the dialog closed and shows
            // nothing.
            if (StringUtils.isValid(response)) {
                // Parse response JSON to retrieve the share message
                JSONObject resObj = new JSONObject(response);
                final String shareLink = JSONUtils.getJsonString(resObj, "shareMsg");

                String shareProfile = SPUtils.isUserId(userId) ?
                        "Share your profile" :
                        "Share " + userName + "'s Profile";

                final Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);

                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app; a path outside its configured roots throws and lands in
                // the catch.
                Uri mediaFile = FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".provider", new File(imagePath));

                shareIntent.setType("image/*");

                shareIntent.putExtra(Intent.EXTRA_STREAM, mediaFile);
                // Grants the receiving app read access to the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                final Intent intent = Intent.createChooser(shareIntent, shareProfile);

                final ComponentName[] excludeNames = {new ComponentName("app.selravo",
                        "app.lanravo.revamp.activity.CreateGenericActivity")};
                // EXTRA_EXCLUDE_COMPONENTS exists only from API 24, so older devices list every
                // target, the listed component included.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludeNames);
                }

                // Launch the share intent on the activity
                activity.startActivity(intent);

            }
        } catch (Exception e) {
            Toast.makeText(activity, "Unable to share profile", Toast.LENGTH_SHORT).show();
        }
    }

}

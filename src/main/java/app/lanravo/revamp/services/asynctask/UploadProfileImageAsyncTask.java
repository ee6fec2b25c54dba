/*
 * Uploads a new profile photo from the file given as the first execute argument and applies the
 * result. onPreExecute shows a progress dialog and a toast on the main thread, and doInBackground
 * sends a multipart request with the user id. onPostExecute closes the dialog, stores the returned
 * avatar URL under a preference key chosen by login mode, and asks the listener to refresh.
 */
package app.lanravo.revamp.services.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.JSONParser;
import app.lanravo.util.JSONUtils;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class UploadProfileImageAsyncTask extends AsyncTask<String, Void, Object> {

    public Context context;
    public final ProfileManager.ProfileDataListener listener;

    public UploadProfileImageAsyncTask(Context context, ProfileManager.ProfileDataListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onProgressUpdate(Void... progress) {
    }

    @Override
    public void onPreExecute() {
        Utils.showProgressDialog(context);
        UiUtils.showToastSafely("Updating profile photo, please wait");
    }

    @Override
    public Object doInBackground(String... params) {

        JSONParser jsonParser = new JSONParser();
        ArrayList<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
        nameValuePairList.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        // The avatar text field is sent empty; the file at the path in params[0] goes in the
        // multipart part that is also named avatar.
        nameValuePairList.add(new BasicNameValuePair("avatar", ""));
        String tag = nameValuePairList.toString();
        return jsonParser.uploadMultipart("https://backend.example/expresso/updateProfile.php", nameValuePairList, params[0], "avatar");
    }

    @Override
    public void onPostExecute(Object object) {
        // The progress dialog from onPreExecute closes whatever the outcome.
        Utils.dismissProgressDialog();
        JSONObject jsonObject = (JSONObject) object;
        // Any exception in this block, such as a reply without an Avatar key, is swallowed. The
        // listener is then not called and no further toast follows.
        try {
            String status = JSONUtils.getJsonString(jsonObject, "status");
            String message = JSONUtils.getJsonString(jsonObject, "message");
            if (status.equalsIgnoreCase("Success")) {
                UiUtils.showToastSafely("Profile Image Updated");

                Map<String, Object> props = new HashMap<>();
                props.put(AnalyticsParams.event_type.name(), Analytics2.EventName.userprofile_picture_changed.getEventType());
                props.put(AnalyticsParams.success.name(), "yes");
                String changeProfilePhoto = jsonObject.getString("Avatar");
                // Facebook logins keep the URL under the facebook key; every other login mode
                // writes the google_plus key.
                if (SPUtils.getLoginMode().equalsIgnoreCase("facebook")) {
                    AppPreference.putPreference(context, "facebook_profile_pic_url", changeProfilePhoto);
                } else {
                    AppPreference.putPreference(context, "google_plus_profile_pic_url", changeProfilePhoto);
                }
                // The preference is written before onRefresh runs, so a listener that reads it
                // sees the new URL; a null listener just skips the refresh.
                if (listener != null) {
                    listener.onRefresh();
                }
            } else {
                UiUtils.showToastSafely(message);
                Map<String, Object> props = new HashMap<>();
                props.put(AnalyticsParams.event_type.name(), Analytics2.EventName.userprofile_picture_changed.getEventType());
                props.put(AnalyticsParams.success.name(), "no");
                props.put(AnalyticsParams.error.name(), message);
            }
        } catch (Exception e) {
        }
    }
}

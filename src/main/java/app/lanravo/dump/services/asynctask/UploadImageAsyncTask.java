/*
 * Uploads a profile picture off the main thread and stores the avatar URL that the server sends
 * back. doInBackground posts the user id and an empty avatar field, with the file from params[0]
 * as the multipart "avatar" part. onPostExecute dismisses the progress dialog and reads status and
 * message from the JSON reply. On success it saves the URL under a preference key chosen by login
 * mode and notifies the listener; otherwise it shows the server message as a toast.
 */
package app.lanravo.dump.services.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.JSONParser;
import app.lanravo.util.JSONUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class UploadImageAsyncTask extends AsyncTask<String, Void, Object> {

    /**
     * The context is held weakly, so the dialog and toast calls receive whatever get() returns at
     * that moment.
     */
    public WeakReference<Context> contextRef;

    public final ProfileManager.ProfileDataListener listener;

    public UploadImageAsyncTask(Context context, final ProfileManager.ProfileDataListener listener) {
        contextRef = new WeakReference<>(context);
        SharedPreferences.instance();
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        // Paired with Utils.dismissProgressDialog at the start of onPostExecute.
        Utils.showProgressDialog(contextRef.get());
    }

    @Override
    public Object doInBackground(String... params) {
        JSONParser jParser = new JSONParser();
        ArrayList<NameValuePair> keyValue = new ArrayList<>();
        keyValue.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        keyValue.add(new BasicNameValuePair("avatar", ""));
        String.valueOf(keyValue);
        // params[0] must be the local file to send, so the task has to be executed with at least
        // one argument.
        return jParser.uploadMultipart("https://app.example/expresso/updateProfile.php", keyValue, params[0], "avatar");
    }

    @Override
    public void onProgressUpdate(Void... values) {
    }

    @SuppressWarnings("WrongThread")
    @Override
    public void onPostExecute(Object result) {
        JSONObject object = (JSONObject) result;
        try {
            Utils.dismissProgressDialog();
            // Both values are read before the branch, so message is ready for the failure toast.
            String status = JSONUtils.getJsonString(object, "status");
            String message = JSONUtils.getJsonString(object, "message");
            // The check ignores case, so "success" and "SUCCESS" both count as success.
            if (status.equalsIgnoreCase("Success")) {
                // getString throws JSONException when "Avatar" is absent; the catch below turns
                // that into the generic toast.
                String profile_pic_url = object.getString("Avatar");
                // Only a "facebook" login mode uses the facebook key; every other mode writes the
                // google_plus key.
                if (SPUtils.getLoginMode().equalsIgnoreCase("facebook")) {
                    AppPreference.putValue(contextRef.get(), "facebook_profile_pic_url", profile_pic_url);
                } else {
                    AppPreference.putValue(contextRef.get(), "google_plus_profile_pic_url", profile_pic_url);
                }
                Log.i("updating","here");
                // The listener is optional, and its refresh runs only after the new URL is stored.
                if (listener != null) {
                    listener.onRefresh();
                }
            } else {
                Utils.showToast(this.contextRef.get(), message, false, true);
            }
        } catch (Exception exc) {
            Log.e("updating", "profile picture upload failed", exc);
            Utils.showToast(this.contextRef.get(), "Could not update profile picture", false, true);
        }
    }
}

/*
 * Sends an edit of a post to the backend, built from the first TrailData passed to execute, then
 * acts on the JSON reply on the main thread. The constructor captures the context, the progress
 * button and the saved user coordinates. doInBackground turns these and the post's fields into
 * form pairs and posts them. onPostExecute navigates back on success or shows the server message
 * otherwise, then stops progress and clears both references.
 */
package app.lanravo.revamp.services.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.model.TrailData;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;
import app.lanravo.util.JSONParser;
import app.lanravo.util.StringUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the edited fields of one TrailData to updateLanraVo. On success it pops the back stack or
 * finishes the activity; otherwise it shows the server message.
 */
public class MultimediaChangePostAsyncTask extends AsyncTask<TrailData, Void, Object> {

    /**
     * The context is cast to GenericFullPageActivity in onPostExecute before any type check, so it
     * must be one.
     */
    public SoftReference<Context> contextRef;
    public WeakReference<CircularProgressButton> buttonRef;
    public String trailListId;
    public final double[] userLocation;

    public MultimediaChangePostAsyncTask(Context context, CircularProgressButton button, String trailListId) {
        this.contextRef = new SoftReference<>(context);
        this.buttonRef = new WeakReference<>(button);
        this.trailListId = trailListId;
        // Read once at construction; null means no coordinates are saved, and userLat and userLng
        // are then left out of the request.
        this.userLocation = Utils.getSavedCoordinates(context);
    }

    @Override
    public Object doInBackground(TrailData... params) {
        ArrayList<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        nameValuePairList.add(new BasicNameValuePair("latitude", params[0].getLatitude()));
        nameValuePairList.add(new BasicNameValuePair("longitude", params[0].getLongitude()));
        nameValuePairList.add(new BasicNameValuePair("about", Utils.urlEncode(params[0].getDescription())));
        // An invalid tag string is sent as an empty value rather than dropped, so the key is
        // always present; placeId below follows the same rule.
        nameValuePairList.add(new BasicNameValuePair("tags", Utils.urlEncode(StringUtils.isValid(params[0].getTags()) ? params[0].getTags() : "")));
        nameValuePairList.add(new BasicNameValuePair("checkIn", Utils.urlEncode(params[0].getCheckInLocation())));
        nameValuePairList.add(new BasicNameValuePair("placeId", StringUtils.isValid(params[0].getPlaceId()) ? params[0].getPlaceId() : ""));
        nameValuePairList.add(new BasicNameValuePair("lanraVoId", params[0].getLanraVoId()));
        nameValuePairList.add(new BasicNameValuePair("trailListId", trailListId));
        if (userLocation != null) {
            // Index 0 is sent as latitude and index 1 as longitude.
            nameValuePairList.add(new BasicNameValuePair("userLat", userLocation[0] + ""));
            nameValuePairList.add(new BasicNameValuePair("userLng", userLocation[1] + ""));
        }
        JSONParser jsonParser = new JSONParser();
        return jsonParser.makeJsonRequest("https://backend.example/expresso/updateLanraVo.php", nameValuePairList);
    }

    @Override
    public void onPostExecute(Object object) {
        JSONObject jsonObject = (JSONObject) object;
        try {
            String status = jsonObject.toString();
            // A reply without a status or message key throws JSONException, which is caught.
            // Neither navigation nor a toast then happens, but progress is still stopped below.
            if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
                int size = ((GenericFullPageActivity) contextRef.get()).getSupportFragmentManager().getBackStackEntryCount();
                // With two or more back stack entries only the top one is popped; for example, a
                // count of 2 gives onBackPressed, while a count of 0 or 1 finishes the whole
                // activity.
                if (size > 1) {
                    ((GenericFullPageActivity) contextRef.get()).onBackPressed();
                } else {
                    if (contextRef.get() instanceof GenericFullPageActivity) {
                        ((GenericFullPageActivity) contextRef.get()).finish();
                    }
                }
            } else {
                status = jsonObject.getString("message");
                UiUtils.showToastSafely(status);
            }
        } catch (JSONException ignored) {
        }
        // A button that was passed as null or has been garbage collected falls back to dismissing
        // the shared progress dialog.
        if (buttonRef != null && buttonRef.get() != null) {
            buttonRef.get().stopProgress();
        } else {
            Utils.dismissProgressDialog();
        }
        // Clearing both references once the reply is handled drops the task's hold on the activity
        // and the button.
        contextRef.clear();
        buttonRef.clear();
    }
}

/*
 * Posts an edit of an existing post to the same update endpoint, taking every field from the
 * single trail data inside the first TrailDetail passed to execute. doInBackground builds the
 * request pairs off the main thread. onPostExecute reads the JSON reply on the main thread to
 * navigate back or show the server message, then ends the progress shown on the button or dialog.
 * Unlike the TrailData variant, the context is held strongly and never cleared, and the trail list
 * id comes from the post itself.
 */
package app.lanravo.revamp.services.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;
import app.lanravo.util.JSONParser;
import app.lanravo.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MultimediaUpdatePostAsyncTask extends AsyncTask<TrailDetail, Void, Object> {

    /**
     * Must be a GenericFullPageActivity, as onPostExecute casts it before checking its type.
     */
    public Context context;
    public final double[] userLocation;

    public WeakReference<CircularProgressButton> buttonRef;

    public MultimediaUpdatePostAsyncTask(Context context, CircularProgressButton button) {
        this.context = context;
        // Null when no coordinates are saved, in which case userLat and userLng are omitted from
        // the request.
        this.userLocation = Utils.getSavedCoordinates(context);
        // The button is held weakly; when it is null or gone, onPostExecute dismisses the
        // progress dialog instead.
        this.buttonRef = new WeakReference<CircularProgressButton>(button);
    }

    @Override
    public Object doInBackground(TrailDetail... params) {
        ArrayList<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        nameValuePairList.add(new BasicNameValuePair("checkIn", Utils.urlEncode(params[0].getSingleTrailDataList().getCheckInLocation())));
        nameValuePairList.add(new BasicNameValuePair("latitude", params[0].getSingleTrailDataList().getLatitude()));
        nameValuePairList.add(new BasicNameValuePair("longitude", params[0].getSingleTrailDataList().getLongitude()));
        nameValuePairList.add(new BasicNameValuePair("about", Utils.urlEncode(params[0].getSingleTrailDataList().getDescription())));
        nameValuePairList.add(new BasicNameValuePair("tags", Utils.urlEncode(StringUtils.isValid(params[0].getSingleTrailDataList().getTags()) ? params[0].getSingleTrailDataList().getTags() : "")));
        // The trail list id is taken from the first entry of the post's trail list, so that list
        // must hold at least one entry or get(0) throws.
        nameValuePairList.add(new BasicNameValuePair("trailListId", params[0].getSingleTrailDataList().getUserPostTrails().getPostTrailsDataList().get(0).getTrailId()));
        // placeId, like tags above, falls back to an empty string when not valid, keeping the key
        // in every request.
        nameValuePairList.add(new BasicNameValuePair("placeId", StringUtils.isValid(params[0].getSingleTrailDataList().getPlaceId()) ? params[0].getSingleTrailDataList().getPlaceId() : ""));
        nameValuePairList.add(new BasicNameValuePair("lanraVoId", params[0].getSingleTrailDataList().getPostId()));
        if (userLocation != null) {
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
            // Status is compared ignoring case, so both Success and SUCCESS count. A missing key
            // throws JSONException, which skips both navigation and the toast.
            if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
                int size = ((GenericFullPageActivity) context).getSupportFragmentManager().getBackStackEntryCount();
                // A back stack count above 1, say 3, pops one entry; a count of 0 or 1 finishes
                // the activity.
                if (size > 1) {
                    ((GenericFullPageActivity) context).onBackPressed();
                } else {
                    if (context instanceof GenericFullPageActivity) {
                        ((GenericFullPageActivity) context).finish();
                    }
                }
            } else {
                status = jsonObject.getString("message");
                UiUtils.showToastSafely(status);
            }
        } catch (JSONException ignored) {
        }
        // A null or collected button falls back to dismissing the shared progress dialog.
        if (buttonRef != null && buttonRef.get() != null) {
            buttonRef.get().stopProgress();
        } else {
            Utils.dismissProgressDialog();
        }
    }

    @Override
    public void onProgressUpdate(Void... values) {
    }
}

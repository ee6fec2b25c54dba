/*
 * Sends edits to an existing LanraVo post and closes the editing screen when the server accepts
 * them. The constructor keeps the context and progress button through soft references and reads
 * the saved device coordinates. doInBackground posts the first LanraVo's fields to updateLanraVo.
 * onPostExecute reads status and message, finishes a CreateGenericActivity with or without result
 * code 5 depending on source, stops the button or dismisses the dialog, and clears both
 * references.
 */
package app.lanravo.dump.services.asynctask;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;
import app.lanravo.util.JSONParser;
import app.lanravo.util.StringUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MultimediaUpdateLanraVoAsyncTask extends AsyncTask<LanraVo, Void, JSONObject> {

    public final String source;
    public final String trailListId;
    /**
     * Read once in the constructor; when null, userLat and userLng are left out of the request.
     */
    public final double[] location;

    /**
     * Soft references can be cleared under memory pressure, so get() may return null in
     * onPostExecute.
     */
    public SoftReference<Context> contextRef;
    public SoftReference<CircularProgressButton> buttonRef;

    public MultimediaUpdateLanraVoAsyncTask(Context context, String source, CircularProgressButton button, String trailListId) {
        this.contextRef = new SoftReference<>(context);
        this.buttonRef = new SoftReference<>(button);
        this.source = source;
        this.trailListId = trailListId;
        location = Utils.getSavedCoordinates(context);
    }

    @Override
    protected JSONObject doInBackground(LanraVo... geoChats) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        // Only the first LanraVo is sent; any further arguments are ignored.
        params.add(new BasicNameValuePair("latitude", geoChats[0].getLatitude()));
        params.add(new BasicNameValuePair("longitude", geoChats[0].getLongitude()));
        // Free-text fields are URL-encoded. Tags and placeId fall back to an empty string when
        // StringUtils.isValid rejects them, so those keys are always sent.
        params.add(new BasicNameValuePair("about", Utils.urlEncode(geoChats[0].getDescription())));
        params.add(new BasicNameValuePair("tags", Utils.urlEncode(StringUtils.isValid(geoChats[0].getTags()) ? geoChats[0].getTags() : "")));
        params.add(new BasicNameValuePair("checkIn", Utils.urlEncode(geoChats[0].getCheckInLocation())));
        params.add(new BasicNameValuePair("placeId", StringUtils.isValid(geoChats[0].getPlaceId()) ? geoChats[0].getPlaceId() : ""));
        params.add(new BasicNameValuePair("lanraVoId", geoChats[0].getLanraVoId()));
        params.add(new BasicNameValuePair("trailListId", trailListId));

        if (location != null) {
            // The saved device position is sent in addition to the post's own latitude and
            // longitude.
            params.add(new BasicNameValuePair("userLat", UiHelper.appendDouble(new StringBuilder(), location[0], "")));
            params.add(new BasicNameValuePair("userLng", UiHelper.appendDouble(new StringBuilder(), location[1], "")));
        }

        JSONParser jsonParser = new JSONParser();
        return jsonParser.makeJsonRequest("https://backend.example/expresso/updateLanraVo.php", params);
    }

    @SuppressWarnings("deprecated")
    protected void onProgressUpdate(Void... progress) { }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        JSONObject json = jsonObject;

        try {
            json.toString();
            // A missing status or message key throws JSONException, which the empty catch absorbs.
            // No finish or toast follows, but the progress cleanup below still runs.
            String status = json.getString("status");

            if (status.equalsIgnoreCase("Success")) {
                // Rearrange and PostUtils flows just close the screen. Other sources close it with
                // result code 5 and an intent carrying the source and a following flag. Both paths
                // need the context to still be a CreateGenericActivity.
                if (source.equalsIgnoreCase("RearrangeTrailActivity") || source.equalsIgnoreCase("PostUtils")) {
                    if (contextRef.get() instanceof CreateGenericActivity) {
                        ((CreateGenericActivity) contextRef.get()).finish();
                    }
                } else if (contextRef.get() instanceof CreateGenericActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("KEY_SOURCE", source);
                    intent.putExtra("KEY_CREATE_IS_FOLLOWING", true);
                    ((CreateGenericActivity) contextRef.get()).setResult(5, intent);
                    ((CreateGenericActivity) contextRef.get()).finish();
                }
            } else
                Utils.showToast(contextRef.get(), json.getString("message"), false, false);
        } catch (JSONException e) {}

        // The button's own progress is stopped while the button is reachable; otherwise the shared
        // progress dialog is dismissed.
        if (buttonRef != null && buttonRef.get() != null) {
            buttonRef.get().stopProgress();
        } else {
            Utils.dismissProgressDialog();
        }

        contextRef.clear();
        buttonRef.clear();
    }
}

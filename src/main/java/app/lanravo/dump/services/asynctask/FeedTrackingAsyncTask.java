/*
 * Posts one batch of feed views in the background. The user id, the trail ids from
 * SPUtils.getFeedTrackingTrailIds and the stored coordinates go to the trailViews endpoint, and
 * the execute arguments are not read. The reply is discarded.
 */
package app.lanravo.dump.services.asynctask;

import android.os.AsyncTask;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.util.JSONParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FeedTrackingAsyncTask extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {

        List<NameValuePair> values = new ArrayList<>();
        values.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        values.add(new BasicNameValuePair("trailId", SPUtils.getFeedTrackingTrailIds()));
        // Coordinates are stored as Float defaulting to 0f, so a missing location is sent as 0.0.
        values.add(new BasicNameValuePair("latitude", String.valueOf(((Float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f)).floatValue())));
        values.add(new BasicNameValuePair("longitude", String.valueOf(((Float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f)).floatValue())));

        JSONParser parser = new JSONParser();
        String url = "https://backend.example/expresso/trailViews.php";
        parser.fetchResponse(url, values);
        return null;
    }

    /**
     * Blanks the FEED_TRACKING_TRAIL_IDS preference on the main thread once the request has been
     * made, whatever the reply.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        AppPreference.putPreference(Selravo.appContext, "FEED_TRACKING_TRAIL_IDS", "");

    }
}

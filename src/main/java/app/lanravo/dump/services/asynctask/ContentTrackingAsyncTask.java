/*
 * Sends one content-view tracking record to the backend in the background, combining the execute
 * arguments with values that other screens left in shared preferences. The posted fields are the
 * user, the trail and the stored coordinates, a click source, optional click-element entries, view
 * counts and time spent, optional metadata and the last category id from HomeFragment.
 * onPostExecute then blanks the three click-tracking preferences, so each record's click context
 * is used once.
 */
package app.lanravo.dump.services.asynctask;

import android.os.AsyncTask;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.JSONParser;
import app.lanravo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ContentTrackingAsyncTask extends AsyncTask<String, Void, Void> {

    /**
     * Expects at least five params in the order trailId, isEnd, viewedPosts, totalPosts,
     * timeSpent, plus an optional metadata value. Fewer than five throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Void doInBackground(String... params) {

        List<NameValuePair> values = new ArrayList<>();
        values.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        values.add(new BasicNameValuePair("trailId", params[0]));
        // Coordinates are stored as Float with 0f as the default, so with no saved location both
        // are sent as 0.0.
        values.add(new BasicNameValuePair("latitude", String.valueOf(((Float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f)).floatValue())));
        values.add(new BasicNameValuePair("longitude", String.valueOf(((Float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f)).floatValue())));

        String landingPage = AppPreference.getPreference(Selravo.appContext, "KEY_MATRIX_LANDING_PAGE", "").toString();
        // Translates the stored screen key to the backend's name. For example, home_featured
        // becomes trending and the three list screens become custom. Any other key, including the
        // empty default, passes through unchanged.
        switch (landingPage) {
            case "home_following":
                landingPage = "following";
                break;
            case "home_featured":
                landingPage = "trending";
                break;
            case "notification":
                landingPage = "notification";
                break;
            case "search_page":
                landingPage = "search";
                break;
            case "profile":
                landingPage = "userProfile";
                break;
            case "bucket_list":
            case "discover":
            case "collection_trails":
                landingPage = "custom";
                break;
        }

        // A push-notification source, compared without regard to case, replaces the landing page
        // as clickSrc.
        if (AppPreference.getPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_NOTIFICATION_SOURCE", "").toString().equalsIgnoreCase("PushNotification")) {
            values.add(new BasicNameValuePair("clickSrc", "PushNotification"));
        } else {
            values.add(new BasicNameValuePair("clickSrc", landingPage));
        }

        // A value is used here only if StringUtils.isValid accepts it. It is URL-decoded and split
        // on commas, and each piece becomes an indexed descCheck field; for example, a,b gives
        // indexes 0 and 1.
        if (StringUtils.isValid(AppPreference.getPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_ELEMENT", "").toString())) {
            String[] clickElement = Utils.urlDecode(AppPreference.getPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_ELEMENT", "").toString()).split(",");
            for (int i = 0; i < clickElement.length; i++) {
                values.add(new BasicNameValuePair(UiHelper.concatInt("descCheck[", i, "]"), clickElement[i]));
            }
        }

        values.add(new BasicNameValuePair("clickElement", AppPreference.getPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "").toString()));

        values.add(new BasicNameValuePair("isEnd", params[1]));
        values.add(new BasicNameValuePair("viewedPosts", params[2]));
        values.add(new BasicNameValuePair("totalPosts", params[3]));
        values.add(new BasicNameValuePair("timeSpent", params[4]));
        if(params.length > 5) {
            values.add(new BasicNameValuePair("metadata", params[5]));
        }
        // for category posts getting categoryId
        values.add(new BasicNameValuePair("categoryId", HomeFragment.lastCategoryId));

        JSONParser parser = new JSONParser();
        String url = "https://backend.example/expresso/contentTracking.php";
        // The reply is not inspected, so a failed post is neither retried nor reported.
        parser.fetchResponse(url, values);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        AppPreference.putPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_NOTIFICATION_SOURCE", "");
        AppPreference.putPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_ELEMENT", "");
        AppPreference.putPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "");
    }
}

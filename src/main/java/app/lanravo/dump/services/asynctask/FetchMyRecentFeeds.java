/*
 * Fetches one page of the signed-in account's recent Instagram media on a background thread,
 * parses it on the UI thread and passes the list and the next-page cursor to a listener. The
 * constructor without maxId fetches the first page for an InstaPhotosListener. The one with maxId
 * continues from that cursor for an ExternalMediaListener. doInBackground returns the raw JSON, or
 * null if the request throws. onPostExecute reads the items under "data" and the cursor under
 * "pagination.next_max_id". The listener callback is chosen from whether a cursor came back and
 * whether maxId was given.
 */
package app.lanravo.dump.services.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import app.lanravo.R;
import app.lanravo.revamp.instagram.InstagramRequest;
import app.lanravo.revamp.instagram.InstagramSession;
import app.lanravo.revamp.model.beans.ExternalMediaModel;
import app.lanravo.ui.interfaces.ExternalMediaListener;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchMyRecentFeeds extends AsyncTask<Void, Void, String> {
    /**
     * Supplies the access token from its preferences under "access_token", with "" when none is
     * stored.
     */
    public InstagramSession session;
    public WeakReference<Context> contextRef;
    public InstaPhotosListener photosListener;
    public ExternalMediaListener mediaListener;
    /**
     * Paging cursor: when present it is sent as max_id and, if a further cursor comes back,
     * results go to mediaListener rather than photosListener.
     */
    public String maxId;

    public FetchMyRecentFeeds(InstagramSession session, Context context, InstaPhotosListener photosListener) {
        contextRef = new WeakReference<>(context);
        this.session = session;
        this.photosListener = photosListener;
    }

    public FetchMyRecentFeeds(InstagramSession session, Context context, ExternalMediaListener listener, String
            maxId) {
        contextRef = new WeakReference<>(context);
        this.session = session;
        this.mediaListener = listener;
        this.maxId = maxId;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Void... params) {
        // Both branches ask for 30 items; max_id is added only when a cursor exists, and the list
        // grows past its initial capacity of one.
        List<NameValuePair> nameValuePairs = new ArrayList<>(1);
        if (StringUtils.isValidText(maxId)) {
            nameValuePairs.add(new BasicNameValuePair("count", "" + 30));
            nameValuePairs.add(new BasicNameValuePair("max_id", maxId));
        } else {
            nameValuePairs.add(new BasicNameValuePair("count", "" + 30));
        }
        InstagramRequest request = new InstagramRequest(session.preferences.getString("access_token", ""));
        String jsonData = null;
        try {
            // Any failure leaves jsonData null, which onPostExecute handles the same as an empty
            // response.
            jsonData = request.makeRequest("GET", "/users/self/media/recent", nameValuePairs);
        } catch (Exception ex) {
        }
        return jsonData;
    }

    @Override
    public void onPostExecute(String data) {
        String nextMaxId = null;
        ArrayList<ExternalMediaModel> mediaModels = new ArrayList<>();
        if (StringUtils.isValidText(data)) {
            mediaModels = new ArrayList<>();
            try {
                JSONObject value = new JSONObject(data);
                if (value.has("data")) {
                    JSONArray photosArray = value.getJSONArray("data");
                    if (photosArray != null) {
                        if (photosArray.length() > 0) {
                            for (int i = 0; i < photosArray.length(); i++) {
                                JSONObject photoObject = photosArray.getJSONObject(i);
                                String type = JSONUtils.getString(photoObject, "type");
                                ExternalMediaModel model = new ExternalMediaModel();
                                // An item with no "type" skips image parsing but is still added
                                // with only its source set.
                                if (StringUtils.isValidText(type)) {
                                    // A missing "images" or resolution key throws JSONException,
                                    // ending the loop; items parsed before it are kept.
                                    JSONObject imagesObject = photoObject.getJSONObject("images");
                                    model.lowImage = imagesObject.getJSONObject("low_resolution").getString("url");
                                    model.thumbImage = imagesObject.getJSONObject("thumbnail").getString("url");
                                    model.standardImage = imagesObject.getJSONObject("standard_resolution").getString
                                            ("url");
                                    // Videos take the URL under videos.standard_resolution; every
                                    // other type gets a null video URL and isVideo false.
                                    if (type.equalsIgnoreCase("video")) {
                                        JSONObject videoObject = photoObject.getJSONObject("videos");
                                        model.standardVideo = videoObject.getJSONObject("standard_resolution")
                                                .getString("url");
                                        model.isVideo = true;
                                    } else {
                                        model.standardVideo = null;
                                        model.isVideo = false;
                                    }
                                }
                                // A screen that is already gone receives no results.
                                Context context = contextRef.get();
                                if (context == null) {
                                    return;
                                }
                                // Every model gets the same source label from string resources.
                                model.source = context.getString(R.string.instagram);
                                mediaModels.add(model);
                            }
                        }
                    }
                }
            } catch (JSONException ex) {
            }
            try {
                // Parsed again in its own try so a failure while reading items still lets the
                // cursor be read.
                JSONObject pagination = new JSONObject(data);
                if (pagination.has("pagination")) {
                    JSONObject nextObject = pagination.getJSONObject("pagination");
                    // Pagination without next_max_id sets "" to mark the last page; if
                    // "pagination" is absent the cursor stays null.
                    if (nextObject.has("next_max_id")) {
                        nextMaxId = nextObject.getString("next_max_id");
                    } else {
                        nextMaxId = "";
                    }
                }
            } catch (Exception ex) {
            }
        }
        // With a next cursor, a continued page (maxId set) goes to mediaListener and a first page
        // goes to photosListener; if the matching listener is null, nothing is delivered.
        if (StringUtils.isValidText(nextMaxId)) {
            if (StringUtils.isValidText(maxId)) {
                if (mediaListener != null) {
                    mediaListener.onMediaLoaded(mediaModels, nextMaxId);
                }
            } else {
                if (photosListener != null) {
                    photosListener.onPhotosLoaded(mediaModels, nextMaxId);
                }
            }
        } else {
            // Without a cursor, whichever listener was supplied gets the list with "", or its
            // empty callback; for example, a last page of 5 items calls onMediaLoaded(list, ""),
            // and 0 items calls showLoading.
            if (mediaListener != null) {
                if (!mediaModels.isEmpty()) {
                    mediaListener.onMediaLoaded(mediaModels, "");
                } else {
                    mediaListener.showLoading();
                }
            } else if (photosListener != null) {
                if (!mediaModels.isEmpty()) {
                    photosListener.onPhotosLoaded(mediaModels, "");
                } else {
                    photosListener.onPhotosEmpty();
                }
            }
        }
    }

    /**
     * Receives first-page results from the three-argument constructor; onPhotosEmpty fires when no
     * cursor came back and no items were parsed.
     */
    public interface InstaPhotosListener {
        void onPhotosLoaded(ArrayList<ExternalMediaModel> dataList, String nextMaxId);

        void onPhotosEmpty();
    }
}

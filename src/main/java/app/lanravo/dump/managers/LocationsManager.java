/*
 * Fetches place suggestions from a backend over Volley and reports them to a SearchResultListener.
 * The two-argument constructor stores the listener. The one-argument constructor instead builds
 * and connects a Google API client with the Awareness API and leaves the listener unset.
 * fetchSuggestedPlaces builds a GET URL from the search term, the user's coordinates and, when
 * present, the media's coordinates. It then parses the JSON array reply into LocationItems and
 * passes them on with isAutocomplete set to false.
 */
package app.lanravo.dump.managers;

import android.content.Context;
import android.net.Uri;

import app.lanravo.revamp.model.beans.LocationItem;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.util.JSONParser;
import app.lanravo.util.VolleyController;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

import org.json.JSONArray;

@Deprecated
public class LocationsManager {
    public Context context;
    public GoogleApiClient apiClient;
    public SearchResultListener resultListener;

    public LocationsManager(Context c, SearchResultListener listener) {
        context = c;
        // Called only for its effect; nothing it returns is kept.
        SharedPreferences.instance();
        resultListener = listener;
    }


    public LocationsManager(Context c) {

        context = c;
        SharedPreferences.instance();
        apiClient = new GoogleApiClient.Builder(context)
                .addApi(Awareness.API)
                .build();
        // connect() is asynchronous, so apiClient is not yet connected when the constructor
        // returns.
        apiClient.connect();
    }

    public void fetchSuggestedPlaces(String inputText, final double[] userLocation, final double[] mediaLocation) {

        // the search term is user input, so it is encoded before going into the query
        String term = Uri.encode(inputText);
        String url;
        // The media coordinates are added only when both are non-zero. For example, mediaLocation
        // {12.9, 0.0} falls through to the shorter URL without mediaLat and mediaLng. Both arrays
        // need at least two entries.
        if (mediaLocation[0] != 0 && mediaLocation[1] != 0)
            url = "https://backend.example/api/v1/suggestplaces?term=" + term + "&lat=" + userLocation[0] + "&lng=" + userLocation[1] + "&mediaLat=" + mediaLocation[0] + "&mediaLng=" + mediaLocation[1] + "&userId=" + SPUtils.getUserId();
        else
            url = "https://backend.example/api/v1/suggestplaces?term=" + term + "&lat=" + userLocation[0] + "&lng=" + userLocation[1] + "&userId=" + SPUtils.getUserId();


        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String s) {

                try {

                    JSONArray placesArray = new JSONArray(s);

                    JSONParser mUtils = new JSONParser();
                    ArrayList<LocationItem> mList = mUtils.parseLocations(placesArray);

                    // Any failure in this block is caught below and nothing is reported, whether
                    // it is a reply that is not an array, a parse error, or a resultListener left
                    // unset by the one-argument constructor.
                    resultListener.onPlacesFound(mList, false);

                } catch (Exception e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        VolleyController.getInstance().addToRequestQueue(stringRequest, "fetch_location");
    }

    @Deprecated
    public interface SearchResultListener {
        void onPlacesFound(ArrayList<LocationItem> mList, boolean isAutocomplete);

        void onLocationResolved(String mLocationName, String mAddress, String mPlaceId, String mLatitude, String mLongitude);
    }
}

package app.lanravo.revamp.presenter.create;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.CreateLocationInfo;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.CreateLocationCallback;
import app.lanravo.revamp.utils.LocationInfoCallback;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

/**
 * Place search of the create flow's location screens. Results come back as request 13 (a
 * CreateLocationInfo list for a query) and 14 (one place's details, picked from that list), status 1
 * on success, and go to the view's onResult.
 */
public class SelectLocationPresenterImpl implements SelectLocationPresenter, HttpCallback {

    public BaseView view;

    public SelectLocationPresenterImpl(BaseView view) {
        this.view = view;
    }

    /** The query with the device's stored coordinates and the shown post's media coordinates. */
    public void loadLocationInfo(String query, double[] currentLocation, double[] mediaLocation) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.getUserId());
        params.put("query", query);
        putCoordinates(params, "latitude", "longitude", currentLocation);
        putCoordinates(params, "mediaLatitude", "mediaLongitude", mediaLocation);
        service().fetchLocations(params).enqueue(new CreateLocationCallback(this));
    }

    public void fetchLocationInfo(String query, double[] currentLocation, double[] mediaLocation) {
        loadLocationInfo(query, currentLocation, mediaLocation);
    }

    /** The details (coordinates) of a picked place; the callback puts its id, name and address back on. */
    public void fetchLocationByPlaceId(String placeId, String placeName, String placeDescription) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.getUserId());
        params.put("place_id", placeId);
        service().fetchLocationDetails(params)
                .enqueue(new LocationInfoCallback(placeId, placeName, placeDescription, this));
    }

    private static void putCoordinates(HashMap<String, String> params, String latKey, String lngKey, double[] latLng) {
        // A missing pair is sent as 0.0, like the stored location before any fix.
        params.put(latKey, "" + (latLng != null && latLng.length > 1 ? latLng[0] : 0.0));
        params.put(lngKey, "" + (latLng != null && latLng.length > 1 ? latLng[1] : 0.0));
    }

    private static ApiInterface service() {
        return ApiClient.getClient("https://app.example/").create(ApiInterface.class);
    }

    @Override
    public void resultCallback(int reqId, int subId, int status, int code, Object result) {
        if (ApiUtils.handleNetworkError(result)) {
            view.onResult(result, status, reqId);
            return;
        }
        if (status == 0 || (reqId == 13 && result instanceof CreateLocationInfo)
                || (reqId == 14 && result instanceof CreateLocationInfo.LocationInfo)) {
            view.onResult(result, status, reqId);
        }
    }
}

/*
 * Completes a place lookup returning CreateLocationInfo.LocationInfo by copying the place id, name
 * and description given at construction onto the parsed object. It then hands that object to the
 * HttpCallback, with 14 and 0 first. Any 200 reply counts as success with flag 1 and the HTTP
 * code, since no status field is checked. Other replies pass an empty string, and failures pass
 * the throwable's message.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.CreateLocationInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LocationInfoCallback implements Callback<CreateLocationInfo.LocationInfo> {
    public final HttpCallback callback;
    public final String placeDescription;
    public final String placeId;
    public final String placeName;

    /**
     * The three strings are taken as place id, name and description, in that order.
     */
    public LocationInfoCallback(String str, String str2, String str3, HttpCallback httpCallback) {
        this.placeId = str;
        this.placeName = str2;
        this.placeDescription = str3;
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<CreateLocationInfo.LocationInfo> call, Response<CreateLocationInfo.LocationInfo> response) {
        if (response.code() == 200) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(String.valueOf(response.body()));
            CreateLocationInfo.LocationInfo locationInfo = response.body();
            // Attach the place details the request was made for
            if (locationInfo != null) {
                locationInfo.setPlaceId(this.placeId);
                locationInfo.setPlaceName(this.placeName);
                locationInfo.setPlaceDescription(this.placeDescription);
            }
            // If the body was null, null is still reported with flag 1.
            this.callback.resultCallback(14, 0, 1, response.code(), locationInfo);
            return;
        }
        this.callback.resultCallback(14, 0, 0, 0, "");
    }

    @Override
    public void onFailure(Call<CreateLocationInfo.LocationInfo> call, Throwable th) {
        this.callback.resultCallback(14, 0, 0, 0, th.getMessage());
    }
}

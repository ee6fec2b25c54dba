/*
 * Receives a LocationInfo for a place, sets on it the place id, name and description given to the
 * constructor, and reports it to the HttpCallback with 14 and 0. Any 200 reply counts as success,
 * since no status field is checked.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.CreateLocationInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$20 implements Callback<CreateLocationInfo.LocationInfo> {
	/**
	 * Together with the next two fields, stored at construction and applied to the reply object
	 * only on a 200 response that has a body.
	 */
	public final String placeId;
	public final String placeName;
	public final String placeDescription;
	public final HttpCallback callback;

	public ApiUtils$20(String placeId, String placeName, String placeDescription, HttpCallback callback) {
		this.placeId = placeId;
		this.placeName = placeName;
		this.placeDescription = placeDescription;
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<CreateLocationInfo.LocationInfo> call, Throwable e) {
		callback.resultCallback(14, 0, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<CreateLocationInfo.LocationInfo> call, Response<CreateLocationInfo.LocationInfo> response) {
		if (response.raw().code() == 200) {
			String data = response.body() + "";
			CreateLocationInfo.LocationInfo locationInfo = response.body();
			// A null body skips the setters but still reports success, with null as the payload.
			if (locationInfo != null) {
				locationInfo.setPlaceId(placeId);
				locationInfo.setPlaceName(placeName);
				locationInfo.setPlaceDescription(placeDescription);
			}
			callback.resultCallback(14, 0, 1, response.raw().code(), locationInfo);
		} else callback.resultCallback(14, 0, 0, 0, "");
	}
}

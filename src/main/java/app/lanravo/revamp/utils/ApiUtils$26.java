/*
 * Reports a MicroPlaces response to the HttpCallback with 20 and 1. A 200 reply with status
 * "Success", ignoring case, gives 1 plus the HTTP code; otherwise it gives 0 and 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.MicroPlaces;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$26 implements Callback<MicroPlaces> {
	public final HttpCallback callback;

	public ApiUtils$26(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<MicroPlaces> call, Throwable e) {
		callback.resultCallback(20, 1, 0, 0, e.getMessage());
		e.printStackTrace();
	}

	@Override
	public void onResponse(Call<MicroPlaces> call, Response<MicroPlaces> response) {
		if (response.raw().code() == 200) {
			MicroPlaces places = response.body();
			// A non-success status still hands over the parsed places object.
			if (places.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(20, 1, 1, response.raw().code(), places);
			} else
				callback.resultCallback(20, 1, 0, 0, places);
		} else
			callback.resultCallback(20, 1, 0, 0, "");
	}
}

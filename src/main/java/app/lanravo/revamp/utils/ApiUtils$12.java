/*
 * Maps a HomeApiParsing response onto one resultCallback call that starts with 10 and 1. A 200
 * reply whose status is "Success", ignoring case, gives 1 plus the HTTP code; anything else gives
 * 0 and 0. Failures pass the throwable's message, and non-200 replies pass an empty string.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$12 implements Callback<HomeApiParsing> {
	public final HttpCallback callback;

	public ApiUtils$12(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<HomeApiParsing> call, Throwable e) {
		callback.resultCallback(10, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
		if (response.raw().code() == 200) {
			HomeApiParsing homeApiParsing = response.body();
			if (homeApiParsing != null) {
				if (homeApiParsing.getStatus().equalsIgnoreCase("Success")) {
					callback.resultCallback(10, 1, 1, response.raw().code(), homeApiParsing);
				} else {
					callback.resultCallback(10, 1, 0, 0, homeApiParsing);
				}
			} else {
				// Reached only with a null body, so null is passed through as the payload.
				callback.resultCallback(10, 1, 0, 0, homeApiParsing);
			}
		} else {
			callback.resultCallback(10, 1, 0, 0, "");
		}
	}
}

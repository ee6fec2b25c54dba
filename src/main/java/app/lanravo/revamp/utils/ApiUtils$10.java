/*
 * Turns the outcome of a Retrofit call for HomeApiParsing into exactly one resultCallback on the
 * stored HttpCallback, always passing 8 and 1 as the first two arguments. Only a 200 reply whose
 * status is "Success", ignoring case, reports 1 and the HTTP code; every other path reports 0 and
 * 0.
 */
package app.lanravo.revamp.utils;

import android.util.Log;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$10 implements Callback<HomeApiParsing> {
	public final HttpCallback callback;

	public ApiUtils$10(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<HomeApiParsing> call, Throwable e) {
		// Logs under the tag "1234" before forwarding the throwable's message, which can be null.
		Log.d("1234", "request failed");
		callback.resultCallback(8, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
		if (response.raw().code() == 200) {
			HomeApiParsing homeApiParsing = response.body();
			if (homeApiParsing != null) {
				if (homeApiParsing.getStatus().equalsIgnoreCase("Success")) {
					callback.resultCallback(8, 1, 1, response.raw().code(), homeApiParsing);
				} else {
					callback.resultCallback(8, 1, 0, 0, homeApiParsing);
				}
			} else callback.resultCallback(8, 1, 0, 0, "");
		} else {
			callback.resultCallback(8, 1, 0, 0, "");
		}
	}
}

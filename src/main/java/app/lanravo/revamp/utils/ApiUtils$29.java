/*
 * Reports a HomeApiParsing response to the HttpCallback with 24 and 1. It sends 1 and the HTTP
 * code when a 200 reply's status is "Success", ignoring case, and 0 and 0 otherwise.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$29 implements Callback<HomeApiParsing> {
	public final HttpCallback callback;

	public ApiUtils$29(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<HomeApiParsing> call, Throwable e) {
		callback.resultCallback(24, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
		if (response.raw().code() == 200) {
			HomeApiParsing homeApiParsing = response.body();
			if (homeApiParsing.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(24, 1, 1, response.raw().code(), homeApiParsing);
			} else {
				callback.resultCallback(24, 1, 0, 0, homeApiParsing);
			}
		} else {
			// Non-200 replies carry an empty string, while failed calls carry the throwable's
			// message.
			callback.resultCallback(24, 1, 0, 0, "");
		}
	}
}

/*
 * Reports a HomeApiParsing response to the HttpCallback with 26 and 1. A 200 reply whose status is
 * "Success", ignoring case, gives 1 with the HTTP code; otherwise it gives 0 and 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$34 implements Callback<HomeApiParsing> {
	public final HttpCallback callback;

	public ApiUtils$34(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<HomeApiParsing> call, Throwable e) {
		callback.resultCallback(26, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
		if (response.raw().code() == 200) {
			HomeApiParsing homeApiParsing = response.body();
			if (homeApiParsing != null) {
				if (homeApiParsing.getStatus().equalsIgnoreCase("Success")) {
					callback.resultCallback(26, 1, 1, response.raw().code(), homeApiParsing);
				} else {
					callback.resultCallback(26, 1, 0, 0, homeApiParsing);
				}
			} else {
				// A 200 reply with no body sends an empty string, the same as a non-200 reply,
				// while a non-success body is passed as it is.
				callback.resultCallback(26, 1, 0, 0, "");
			}
		} else {
			callback.resultCallback(26, 1, 0, 0, "");
		}
	}
}

/*
 * Reports a LoveAndTryouts response to the HttpCallback with 17 and 1. A 200 reply whose status is
 * "Success", ignoring case, gives 1 and the HTTP code; any other outcome gives 0 and 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LoveAndTryouts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$23 implements Callback<LoveAndTryouts> {
	public final HttpCallback callback;

	public ApiUtils$23(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<LoveAndTryouts> call, Throwable e) {
		callback.resultCallback(17, 1, 0, 0, e.getMessage());
		e.printStackTrace();
	}

	@Override
	public void onResponse(Call<LoveAndTryouts> call, Response<LoveAndTryouts> response) {
		if (response.raw().code() == 200) {
			LoveAndTryouts loveAndTryouts = response.body();
			if (loveAndTryouts.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(17, 1, 1, response.raw().code(), loveAndTryouts);
			} else {
				// A non-success status still forwards the parsed body; only a non-200 reply sends
				// an empty string.
				callback.resultCallback(17, 1, 0, 0, loveAndTryouts);
			}
		} else {
			callback.resultCallback(17, 1, 0, 0, "");
		}
	}
}

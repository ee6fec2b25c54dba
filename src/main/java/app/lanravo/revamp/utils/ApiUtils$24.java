/*
 * Reports a LoveAndTryouts.Following response to the HttpCallback with 18 and 1. A 200 reply with
 * status "Success" in any case gives 1 and the HTTP code, and anything else gives 0 and 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LoveAndTryouts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$24 implements Callback<LoveAndTryouts.Following> {
	public final HttpCallback callback;

	public ApiUtils$24(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<LoveAndTryouts.Following> call, Throwable e) {
		// The throwable's message, possibly null, is sent before the stack trace is printed.
		callback.resultCallback(18, 1, 0, 0, e.getMessage());
		e.printStackTrace();
	}

	@Override
	public void onResponse(Call<LoveAndTryouts.Following> call, Response<LoveAndTryouts.Following> response) {
		if (response.raw().code() == 200) {
			LoveAndTryouts.Following followings = response.body();
			if (followings.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(18, 1, 1, response.raw().code(), followings);
			} else {
				callback.resultCallback(18, 1, 0, 0, followings);
			}
		} else {
			callback.resultCallback(18, 1, 0, 0, "");
		}
	}
}

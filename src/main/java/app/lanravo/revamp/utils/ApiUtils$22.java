/*
 * Reports a UserComments response to the HttpCallback with 16 and 1. A 200 reply whose status is
 * "Success", ignoring case, gives 1 with the HTTP code; anything else gives 0 and 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserComments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$22 implements Callback<UserComments> {
	public final HttpCallback callback;

	public ApiUtils$22(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<UserComments> call, Throwable e) {
		callback.resultCallback(16, 1, 0, 0, e.getMessage());
		// The stack trace is printed only after the callback has returned.
		e.printStackTrace();
	}

	@Override
	public void onResponse(Call<UserComments> call, Response<UserComments> response) {
		if (response.raw().code() == 200) {
			UserComments userComments = response.body();
			if (userComments.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(16, 1, 1, response.raw().code(), userComments);
			} else {
				// The parsed body still goes to the caller when the status is not success.
				callback.resultCallback(16, 1, 0, 0, userComments);
			}
		} else {
			callback.resultCallback(16, 1, 0, 0, "");
		}
	}
}

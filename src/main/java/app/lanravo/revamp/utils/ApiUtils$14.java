/*
 * Reports a UserTrails response to the stored HttpCallback with 11 and 1. It sends 1 with the HTTP
 * code when a 200 reply's status is "Success" in any case, and 0 with code 0 otherwise.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserTrails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$14 implements Callback<UserTrails> {
	public final HttpCallback callback;

	public ApiUtils$14(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<UserTrails> call, Throwable e) {
		callback.resultCallback(11, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<UserTrails> call, Response<UserTrails> response) {
		if (response.raw().code() == 200) {
			UserTrails userTrails = response.body();
			if (userTrails.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(11, 1, 1, response.raw().code(), userTrails);
			} else {
				callback.resultCallback(11, 1, 0, 0, userTrails);
			}
		} else {
			// Any status other than exactly 200, including other 2xx codes, yields an empty-string
			// payload.
			callback.resultCallback(11, 1, 0, 0, "");
		}
	}
}

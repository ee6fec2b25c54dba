/*
 * Reports a UserPlaces response to the HttpCallback with 19 and 1. It sends 1 with the HTTP code
 * for a 200 reply whose status is "Success", ignoring case, and 0 and 0 otherwise.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserPlaces;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$25 implements Callback<UserPlaces> {
	public final HttpCallback callback;

	public ApiUtils$25(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<UserPlaces> call, @NotNull Throwable e) {
		callback.resultCallback(19, 1, 0, 0, e.getMessage());
		e.printStackTrace();
	}

	@Override
	public void onResponse(Call<UserPlaces> call, @NotNull Response<UserPlaces> response) {
		if (response.raw().code() == 200) {
			UserPlaces userPlaces = response.body();
			if (userPlaces.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(19, 1, 1, response.raw().code(), userPlaces);
			} else {
				callback.resultCallback(19, 1, 0, 0, userPlaces);
			}
		} else {
			// Only exactly 200 counts; other 2xx codes such as 204 land here with an empty-string
			// payload.
			callback.resultCallback(19, 1, 0, 0, "");
		}
	}
}

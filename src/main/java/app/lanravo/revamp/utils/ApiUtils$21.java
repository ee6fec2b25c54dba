/*
 * Reports a CreateUserTrailList response to the HttpCallback with 15 and 1. It gives the list with
 * 1 and the HTTP code when a 200 reply's status is "Success", ignoring case.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.CreateUserTrailList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$21 implements Callback<CreateUserTrailList> {
	public final HttpCallback callback;

	public ApiUtils$21(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<CreateUserTrailList> call, Throwable e) {
		callback.resultCallback(15, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<CreateUserTrailList> call, Response<CreateUserTrailList> response) {
		if (response.raw().code() == 200) {
			String data = response.body() + "";
			CreateUserTrailList trails = response.body();
			// A non-success status passes an empty string rather than the parsed body, the same
			// payload as a non-200 reply.
			if (trails.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(15, 1, 1, response.raw().code(), trails);
			} else {
				callback.resultCallback(15, 1, 0, 0, "");
			}
		} else {
			callback.resultCallback(15, 1, 0, 0, "");
		}
	}
}

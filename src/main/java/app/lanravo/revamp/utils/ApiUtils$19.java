/*
 * Reports a CreateLocationInfo response to the HttpCallback with 13 and 0. It passes the parsed
 * object with 1 and the HTTP code when a 200 reply's status is "Success", ignoring case.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.CreateLocationInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$19 implements Callback<CreateLocationInfo> {
	public final HttpCallback callback;

	public ApiUtils$19(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<CreateLocationInfo> call, Throwable e) {
		callback.resultCallback(13, 0, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<CreateLocationInfo> call, Response<CreateLocationInfo> response) {
		if (response.raw().code() == 200) {
			String data = response.body() + "";
			CreateLocationInfo createLocationInfo = response.body();
			// A non-success status yields an empty string rather than the body, so callers get
			// nothing from the server's answer in that case.
			if (createLocationInfo.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(13, 0, 1, response.raw().code(), createLocationInfo);
			} else callback.resultCallback(13, 0, 0, 0, "");
		} else {
			callback.resultCallback(13, 0, 0, 0, "");
		}
	}
}

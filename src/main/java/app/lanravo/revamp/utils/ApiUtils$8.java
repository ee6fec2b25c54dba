/*
 * Turns the explore search call's outcome into one resultCallback. The third argument is 1 only
 * for HTTP 200 with a body whose status is "Success" in any letter case; otherwise it is 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.ExploreSearch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the explore search (categories and custom categories) result, always with 6 as the first argument (as ApiUtils$10 does for
 * trails).
 */
public final class ApiUtils$8 implements Callback<ExploreSearch> {
	public final HttpCallback callback;

	public ApiUtils$8(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<ExploreSearch> call, Throwable e) {
		// The failure's message may be null.
		callback.resultCallback(6, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<ExploreSearch> call, Response<ExploreSearch> response) {
		if (response.raw().code() == 200) {
			ExploreSearch body = response.body();
			if (body != null) {
				// Compared ignoring case, so "SUCCESS" also counts.
				if (body.getStatus().equalsIgnoreCase("Success")) {
					callback.resultCallback(6, 1, 1, response.raw().code(), body);
				} else {
					// A body without success is still handed over, so the caller can read it.
					callback.resultCallback(6, 1, 0, 0, body);
				}
			} else callback.resultCallback(6, 1, 0, 0, "");
		} else {
			// Other HTTP codes, such as 500, pass an empty string.
			callback.resultCallback(6, 1, 0, 0, "");
		}
	}
}

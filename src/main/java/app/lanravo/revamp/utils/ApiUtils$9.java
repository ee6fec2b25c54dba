/*
 * Turns the people search call's outcome into one resultCallback. The third argument is 1 only for
 * HTTP 200 with a body whose status is "Success" in any letter case; otherwise it is 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.ExplorePeopleSearch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the people search result, always with 7 as the first argument (as ApiUtils$10 does for
 * trails).
 */
public final class ApiUtils$9 implements Callback<ExplorePeopleSearch> {
	public final HttpCallback callback;

	public ApiUtils$9(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<ExplorePeopleSearch> call, Throwable e) {
		// The failure's message may be null.
		callback.resultCallback(7, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<ExplorePeopleSearch> call, Response<ExplorePeopleSearch> response) {
		if (response.raw().code() == 200) {
			ExplorePeopleSearch body = response.body();
			if (body != null) {
				// Compared ignoring case, so "SUCCESS" also counts.
				if (body.getStatus().equalsIgnoreCase("Success")) {
					callback.resultCallback(7, 1, 1, response.raw().code(), body);
				} else {
					// A body without success is still handed over, so the caller can read it.
					callback.resultCallback(7, 1, 0, 0, body);
				}
			} else callback.resultCallback(7, 1, 0, 0, "");
		} else {
			// Other HTTP codes, such as 500, pass an empty string.
			callback.resultCallback(7, 1, 0, 0, "");
		}
	}
}

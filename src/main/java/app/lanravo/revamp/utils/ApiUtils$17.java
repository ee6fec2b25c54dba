/*
 * Forwards a HomeApiParsing response to the HttpCallback with 65 and 1. A 200 reply succeeds only
 * when the body is present and its status equals "Success", ignoring case.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$17 implements Callback<HomeApiParsing> {
	public final HttpCallback callback;

	public ApiUtils$17(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(@NotNull Call<HomeApiParsing> call, @NotNull Response<HomeApiParsing> response) {
		if (response.raw().code() == 200) {
			HomeApiParsing homeApiParsing = response.body();
			// The null test comes first, so a missing body falls into the else branch rather than
			// reaching getStatus.
			if (homeApiParsing != null && homeApiParsing.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(65, 1, 1, response.raw().code(), homeApiParsing);
			} else {
				callback.resultCallback(65, 1, 0, 0, homeApiParsing);
			}
		} else {
			callback.resultCallback(65, 1, 0, 0, "");
		}
	}

	@Override
	public void onFailure(@NotNull Call<HomeApiParsing> call, @NotNull Throwable e) {
		// The throwable is not forwarded, so to the callback a failed call looks the same as a
		// non-200 reply.
		callback.resultCallback(65, 1, 0, 0, "");
	}
}

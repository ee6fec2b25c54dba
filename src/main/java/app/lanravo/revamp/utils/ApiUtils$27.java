/*
 * Reports a TryoutsNearBy response to the HttpCallback with 22 and 1. Beyond the status check, it
 * also treats an empty nearby list as no result.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.TryoutsNearBy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$27 implements Callback<TryoutsNearBy> {
	public final HttpCallback callback;

	public ApiUtils$27(HttpCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<TryoutsNearBy> call, Throwable e) {
		callback.resultCallback(22, 1, 0, 0, e.getMessage());
		e.printStackTrace();
	}

	@Override
	public void onResponse(Call<TryoutsNearBy> call, Response<TryoutsNearBy> response) {
		if (response.raw().code() == 200) {
			TryoutsNearBy nearby = response.body();
			if (nearby.getStatus().equalsIgnoreCase("Success")) {
				// An empty list still passes the HTTP code. For example, a "Success" reply with a
				// list of size 0 gives (22, 1, 0, 200, nearby), while a failed status gives (22,
				// 1, 0, 0, nearby).
				if (nearby.getNearByDataList().size() > 0) {
					callback.resultCallback(22, 1, 1, response.raw().code(), nearby);
				} else {
					callback.resultCallback(22, 1, 0, response.raw().code(), nearby);
				}
			} else {
				callback.resultCallback(22, 1, 0, 0, nearby);
			}
		} else {
			callback.resultCallback(22, 1, 0, 0, "");
		}
	}
}

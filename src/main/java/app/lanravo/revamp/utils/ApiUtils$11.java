/*
 * Reports a HomeApiParsing feed response to the stored HttpCallback with 9 and 1 as the leading
 * arguments and, on success, may also cache the body as JSON in preferences. The cache write runs
 * only after the callback has been invoked, only when useCache is false, and only for the feed
 * types "recent" and "trending". Any other feedType is reported but not stored.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.sharedpreference.AppPreference;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$11 implements Callback<HomeApiParsing> {
	public final HttpCallback callback;
	/**
	 * When true, a successful response is not written to preferences.
	 */
	public final boolean useCache;
	public final String feedType;

	public ApiUtils$11(HttpCallback callback, boolean useCache, String feedType) {
		this.callback = callback;
		this.useCache = useCache;
		this.feedType = feedType;
	}

	@Override
	public void onFailure(@NotNull Call<HomeApiParsing> call, @NotNull Throwable e) {
		callback.resultCallback(9, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(@NotNull Call<HomeApiParsing> call, @NotNull Response<HomeApiParsing> response) {
		if (response.raw().code() == 200) {
			HomeApiParsing homeApiParsing = response.body();
			if (homeApiParsing != null) {
				if (homeApiParsing.getStatus().equalsIgnoreCase("Success")) {
					callback.resultCallback(9, 1, 1, response.raw().code(), homeApiParsing);
					if (!useCache) {
						// Feed types compare case-insensitively, so "Recent" also lands in
						// CACHE_FOLLOWING_DATA; feedType must be non-null here or equalsIgnoreCase
						// on it throws.
						if (feedType.equalsIgnoreCase("recent")) {
							String json = GsonUtils.INSTANCE.toJson(homeApiParsing);
							AppPreference.putPreference(Selravo.context, "CACHE_FOLLOWING_DATA", json);
						} else if (feedType.equalsIgnoreCase("trending")) {
							String json = GsonUtils.INSTANCE.toJson(homeApiParsing);
							AppPreference.putPreference(Selravo.context, "CACHE_FEATURED_DATA", json);
						}
					}
				} else {
					callback.resultCallback(9, 1, 0, 0, homeApiParsing);
				}
			} else {
				// Here homeApiParsing is null, so the callback receives null as its payload.
				callback.resultCallback(9, 1, 0, 0, homeApiParsing);
			}
		} else {
			callback.resultCallback(9, 1, 0, 0, "");
		}
	}
}

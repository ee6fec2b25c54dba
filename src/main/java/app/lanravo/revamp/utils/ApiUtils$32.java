/*
 * Reports a PostLikes response to both the HttpCallback, with 60 and 1, and a
 * TrailPostManagers.LikeListener. Every path makes exactly one call to each, with the callback
 * first.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$32 implements Callback<PostLikes> {
	public final HttpCallback callback;
	public final TrailPostManagers.LikeListener likeListener;

	public ApiUtils$32(HttpCallback callback, TrailPostManagers.LikeListener likeListener) {
		this.callback = callback;
		this.likeListener = likeListener;
	}

	@Override
	public void onFailure(Call<PostLikes> call, Throwable e) {
		callback.resultCallback(60, 1, 0, 0, e.getMessage());
		likeListener.onWishListUpdated(false, "");
	}

	@Override
	public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
		// Checking the body for null here sends a bodiless 200 reply to the else branch, so
		// getStatus is never called on null.
		if (response.raw().code() == 200 && response.body() != null) {
			PostLikes likes = response.body();
			if (likes.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(60, 1, 1, response.raw().code(), likes);
                // The listener gets true and the server's message only on success; every other
                // path gives false and an empty string.
                likeListener.onWishListUpdated(true, likes.getMessage());
			} else {
				callback.resultCallback(60, 1, 0, 0, likes);
				likeListener.onWishListUpdated(false, "");
			}
		} else {
			callback.resultCallback(60, 1, 0, 0, "");
            likeListener.onWishListUpdated(false, "");
		}
	}
}

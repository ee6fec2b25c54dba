/*
 * Reports a PostLikes response to the HttpCallback with 25 and 1. On success it also broadcasts
 * the like through NotificationCenter, using the post id, source and extra given to the
 * constructor.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.util.broadcast.NotificationCenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$30 implements Callback<PostLikes> {
	public final HttpCallback callback;
	public final String postId;
	public final String postSource;
	public final String postExtra;

	public ApiUtils$30(HttpCallback callback, String postId, String postSource, String postExtra) {
		this.callback = callback;
		this.postId = postId;
		this.postSource = postSource;
		this.postExtra = postExtra;
	}

	@Override
	public void onFailure(Call<PostLikes> call, Throwable e) {
		callback.resultCallback(25, 1, 0, 0, e.getMessage());
	}

	@Override
	public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
		if (response.raw().code() == 200) {
			PostLikes postLikes = response.body();
			if (postLikes.getStatus().equalsIgnoreCase("Success")) {
				callback.resultCallback(25, 1, 1, response.raw().code(), postLikes);
				// The broadcast runs after the callback has returned, and only for a 200 reply
				// whose status is "Success", ignoring case. Failures and other replies broadcast
				// nothing.
				NotificationCenter.sendTrailLikeResponse(postId, postSource, postExtra);
			} else {
				callback.resultCallback(25, 1, 0, 0, postLikes);
			}
		} else {
			callback.resultCallback(25, 1, 0, 0, "");
		}
	}
}

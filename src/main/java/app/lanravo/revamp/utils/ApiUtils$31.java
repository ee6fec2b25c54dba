/*
 * Handles a PostLikes reply without reporting to any caller. Its only visible effect is a debug
 * log "Failed to like" under the tag "Filter", written when the reply is not 200 or the call
 * fails; a 200 reply logs nothing whatever its status.
 */
package app.lanravo.revamp.utils;

import android.util.Log;

import app.lanravo.revamp.model.PostLikes;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$31 implements Callback<PostLikes> {

	@Override
	public void onResponse(@NotNull Call<PostLikes> call, @NotNull Response<PostLikes> response) {
		if (response.raw().code() == 200) {
			PostLikes likesResponse = response.body();
			if (likesResponse != null && likesResponse.getStatus().equalsIgnoreCase("Success")) {
			}
		} else {
			Log.d("Filter", "Failed to like");
		}
	}

	@Override
	public void onFailure(Call<PostLikes> call, Throwable e) {
		Log.d("Filter", "Failed to like");
	}
}

/*
 * Handles a PostLikes reply only by writing a debug log entry under the "Filter" tag, informing no
 * other object.
 */
package app.lanravo.revamp.utils;

import android.util.Log;

import app.lanravo.revamp.model.PostLikes;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LikeLoggingCallback implements Callback<PostLikes> {

    @Override
    public void onResponse(@NotNull Call<PostLikes> call, @NotNull Response<PostLikes> response) {
        if (response.code() == 200) {
            PostLikes postLikes = response.body();
            // The null check comes first, so an empty 200 body is logged as a failure instead of
            // being dereferenced.
            if ((postLikes != null) && postLikes.getStatus().equalsIgnoreCase("Success")) {
                Log.d("Filter", "Liked successfully");
                return;
            }

        }
        Log.d("Filter", "Failed to like");
    }

    @Override
    public void onFailure(Call<PostLikes> call, Throwable th) {
        Log.d("Filter", "Failed to like");
    }
}

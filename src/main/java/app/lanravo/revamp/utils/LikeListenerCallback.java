/*
 * Handles a PostLikes reply by informing two receivers in order: the HttpCallback, with 60 and 1
 * first, and then the LikeListener through onLikeUpdated. Only a 200 reply with a body whose
 * status is "Success" ignoring case yields flag 1 on the first and true plus the server message on
 * the second. Every other path reports false with an empty string.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LikeListenerCallback implements Callback<PostLikes> {
    public final HttpCallback callback;
    /**
     * Called on every path after the HttpCallback, including network failures.
     */
    public final TrailPostManagers.LikeListener likeListener;

    public LikeListenerCallback(HttpCallback httpCallback, TrailPostManagers.LikeListener likeListener) {
        this.callback = httpCallback;
        this.likeListener = likeListener;
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.code() == 200 && response.body() != null) {
            PostLikes postLikes = response.body();
            if (postLikes.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(60, 1, 1, response.code(), postLikes);
                this.likeListener.onLikeUpdated(true, postLikes.getMessage());
                return;
            } else {
                this.callback.resultCallback(60, 1, 0, 0, postLikes);
                this.likeListener.onLikeUpdated(false, "");
                return;
            }
        }
        this.callback.resultCallback(60, 1, 0, 0, "");
        this.likeListener.onLikeUpdated(false, "");
    }

    @Override
    public void onFailure(Call<PostLikes> call, Throwable th) {
        this.callback.resultCallback(60, 1, 0, 0, th.getMessage());
        this.likeListener.onLikeUpdated(false, "");
    }
}

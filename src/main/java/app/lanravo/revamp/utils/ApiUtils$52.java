/*
 * Reports a PostLikes reply to an HttpCallback, giving 44 and 1 as the first two arguments each
 * time.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$52 implements Callback<PostLikes> {
    public final HttpCallback callback;

    public ApiUtils$52(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * Failures without a reply carry the throwable's message.
     */
    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        this.callback.resultCallback(44, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.raw().code() == 200) {
            PostLikes likes = response.body();
            // A "Success" status, matched without regard to case, yields 1 and 200. Other statuses
            // hand back the body with zeros, and non-200 replies send an empty string.
            if (likes.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(44, 1, 1, response.raw().code(), likes);
            } else {
                this.callback.resultCallback(44, 1, 0, 0, likes);
            }
            return;
        }
        this.callback.resultCallback(44, 1, 0, 0, "");
    }
}

/*
 * Relays a PostLikes reply to an HttpCallback with 35 and 1 as its leading arguments.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$43 implements Callback<PostLikes> {
    public final HttpCallback callback;

    public ApiUtils$43(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * Without a reply, the throwable's message becomes the payload and both flags stay 0.
     */
    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        this.callback.resultCallback(35, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.raw().code() == 200) {
            PostLikes likes = response.body();
            // The comparison ignores case, so "SUCCESS" and "success" both pass. Any other status
            // sends the body back with the flags at 0.
            if (likes.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(35, 1, 1, response.raw().code(), likes);
            } else {
                this.callback.resultCallback(35, 1, 0, 0, likes);
            }
            return;
        }
        this.callback.resultCallback(35, 1, 0, 0, "");
    }
}

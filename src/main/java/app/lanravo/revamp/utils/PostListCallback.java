/*
 * Relays the reply to a post-list request, whose body is parsed as PostLikes, to the given
 * HttpCallback, tagging every resultCallback call with 35 and 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostListCallback implements Callback<PostLikes> {
    public final HttpCallback callback;

    public PostListCallback(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.code() == 200) {
            PostLikes responseModel = response.body();
            if (responseModel.getStatus().equalsIgnoreCase("Success")) {
                // Only here are flag 1 and the real HTTP code passed, and that code is always 200
                // on this path.
                callback.resultCallback(35, 1, 1, response.code(), responseModel);
            } else {
                callback.resultCallback(35, 1, 0, 0, responseModel);
            }
        } else {
            // A non-200 code yields an empty-string payload, whereas onFailure passes the
            // exception message instead.
            callback.resultCallback(35, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        callback.resultCallback(35, 1, 0, 0, t.getMessage());
    }
}

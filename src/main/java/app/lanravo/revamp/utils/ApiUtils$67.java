/*
 * Forwards the outcome of a PostLikes request to an HttpCallback, opening every report with 59 and
 * 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$67 implements Callback<PostLikes> {
    public final HttpCallback callback;

    public ApiUtils$67(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * If the call fails before any reply, the throwable's message is passed.
     */
    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        this.callback.resultCallback(59, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.raw().code() == 200) {
            PostLikes likes = response.body();
            // Case is ignored in the status check. A 200 whose status differs still returns the
            // parsed body, but with the third and fourth arguments at 0.
            if (likes.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(59, 1, 1, response.raw().code(), likes);
                return;
            }
            this.callback.resultCallback(59, 1, 0, 0, likes);
            return;
        }
        this.callback.resultCallback(59, 1, 0, 0, "");
    }
}

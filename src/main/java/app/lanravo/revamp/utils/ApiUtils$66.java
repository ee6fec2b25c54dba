/*
 * Reports a PostLikes reply to an HttpCallback with 58 and 1 first, treating any non-null 200 body
 * as success without checking a status field.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$66 implements Callback<PostLikes> {
    public final HttpCallback callback;

    public ApiUtils$66(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * The throwable's message is the payload on failure.
     */
    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        this.callback.resultCallback(58, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        int code = response.raw().code();
        if (code == 200) {
            PostLikes data = response.body();
            // A 200 with no body falls back to the same empty-string report as a non-200 reply.
            if (data != null) {
                this.callback.resultCallback(58, 1, 1, code, data);
            } else {
                this.callback.resultCallback(58, 1, 0, 0, "");
            }
        } else {
            this.callback.resultCallback(58, 1, 0, 0, "");
        }
    }
}

/*
 * Forwards a PostLikes reply to an HttpCallback under the leading values 39 and 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$47 implements Callback<PostLikes> {
    public final HttpCallback callback;

    public ApiUtils$47(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    /**
     * With no HTTP reply, the payload is the throwable's message.
     */
    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        this.callback.resultCallback(39, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        // The HTTP code comes from the raw response, and only a 200 leads to the body being read.
        // Of those, only a "Success" status in any case sets the third argument to 1.
        if (response.raw().code() == 200) {
            PostLikes postLikes = response.body();
            if (postLikes.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(39, 1, 1, response.raw().code(), postLikes);
            } else {
                this.callback.resultCallback(39, 1, 0, 0, postLikes);
            }
            return;
        }
        this.callback.resultCallback(39, 1, 0, 0, "");
    }
}

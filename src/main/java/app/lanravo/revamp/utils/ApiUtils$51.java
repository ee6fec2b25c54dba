/*
 * Relays the reply to a request whose body is a PostLikes model to the given HttpCallback, tagging
 * every resultCallback call with 44 and 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$51 implements Callback<PostLikes> {
    public final HttpCallback callback;

    public ApiUtils$51(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.code() == 200) {
            PostLikes profileResponse = response.body();
            if (profileResponse.getStatus().equalsIgnoreCase("Success")) {
                // The match ignores case, so "SUCCESS" or "success" also count. The fourth
                // argument is then 200, the only code that reaches here.
                callback.resultCallback(44, 1, 1, response.code(), profileResponse);

            } else {
                callback.resultCallback(44, 1, 0, 0, profileResponse);
            }
        } else {
            callback.resultCallback(44, 1, 0, 0, "");
        }
    }

    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        // Network or conversion failures pass the Throwable's message, which may be null, with the
        // flag and code at 0.
        callback.resultCallback(44, 1, 0, 0, t.getMessage());
    }
}

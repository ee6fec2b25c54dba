/*
 * Relays a UserComments reply to an HttpCallback, with each call starting with 16 and 1. On a 200
 * reply the parsed object is passed with flag 1 and the HTTP code if its status equals "Success"
 * ignoring case, or with 0, 0 otherwise. Other codes pass an empty string.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserComments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserCommentsCallback implements Callback<UserComments> {
    public final HttpCallback callback;

    public UserCommentsCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<UserComments> call, Response<UserComments> response) {
        if (response.code() == 200) {
            UserComments userComments = response.body();
            if (userComments.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(16, 1, 1, response.code(), userComments);
                return;
            } else {
                this.callback.resultCallback(16, 1, 0, 0, userComments);
                return;
            }
        }
        this.callback.resultCallback(16, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<UserComments> call, Throwable th) {
        this.callback.resultCallback(16, 1, 0, 0, th.getMessage());
        // Failures also print the stack trace after the message is forwarded.
        th.printStackTrace();
    }
}

/*
 * Reports the outcome of a UserChats request to an HttpCallback, starting every call with 34 and
 * 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserChats;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$42 implements Callback<UserChats> {
    public final HttpCallback callback;

    public ApiUtils$42(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * Transport or parsing failures hand over the throwable's message as the payload.
     */
    @Override
    public void onFailure(Call<UserChats> call, Throwable t) {
        this.callback.resultCallback(34, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<UserChats> call, Response<UserChats> response) {
        // Any status other than 200 returns an empty string. A 200 returns the parsed chats,
        // flagged 1 with the code only when the status reads "Success" in any case.
        if (response.raw().code() == 200) {
            UserChats chats = response.body();
            if (chats.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(34, 1, 1, response.raw().code(), chats);
                return;
            }
            this.callback.resultCallback(34, 1, 0, 0, chats);
            return;
        }
        this.callback.resultCallback(34, 1, 0, 0, "");
    }
}

/*
 * Relays the result of a UserSearchHandle request to an HttpCallback, opening each report with 41
 * and 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserSearchHandle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$49 implements Callback<UserSearchHandle> {
    public final HttpCallback callback;

    public ApiUtils$49(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * A failure before any reply passes the throwable's message on.
     */
    @Override
    public void onFailure(Call<UserSearchHandle> call, Throwable t) {
        this.callback.resultCallback(41, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<UserSearchHandle> call, Response<UserSearchHandle> response) {
        // For example, a 200 with status "success" reports 1 and 200 with the body. A 200 with
        // status "fail" reports 0 and 0 with the body, and a 404 reports 0, 0 and an empty string.
        if (response.raw().code() == 200) {
            UserSearchHandle searchHandle = response.body();
            if (searchHandle.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(41, 1, 1, response.raw().code(), searchHandle);
            } else {
                this.callback.resultCallback(41, 1, 0, 0, searchHandle);
            }
            return;
        }
        this.callback.resultCallback(41, 1, 0, 0, "");
    }
}

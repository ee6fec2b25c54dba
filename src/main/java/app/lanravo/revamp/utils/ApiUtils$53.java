/*
 * Hands the outcome of a ShareProfile request to an HttpCallback, always leading with 45 and 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.ShareProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$53 implements Callback<ShareProfile> {
    public final HttpCallback callback;

    public ApiUtils$53(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * When the request fails outright, the throwable's message is sent.
     */
    @Override
    public void onFailure(Call<ShareProfile> call, Throwable t) {
        this.callback.resultCallback(45, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<ShareProfile> call, Response<ShareProfile> response) {
        // A 200 reply is read as a ShareProfile and judged by its status string, compared
        // case-insensitively against "Success". Other HTTP codes send an empty string.
        if (response.raw().code() == 200) {
            ShareProfile shareProfile = response.body();
            if (shareProfile.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(45, 1, 1, response.raw().code(), shareProfile);
            } else {
                this.callback.resultCallback(45, 1, 0, 0, shareProfile);
            }
            return;
        }
        this.callback.resultCallback(45, 1, 0, 0, "");
    }
}

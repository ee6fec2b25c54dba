/*
 * Relays a MyIpResponse reply to an HttpCallback with 64 first and 0 second, unlike the 1 passed
 * second by the other handlers here that report to a callback.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.MyIpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$7 implements Callback<MyIpResponse> {
    public final HttpCallback callback;

    public ApiUtils$7(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    /**
     * Failures report the throwable's message.
     */
    @Override
    public void onFailure(Call<MyIpResponse> call, Throwable t) {
        this.callback.resultCallback(64, 0, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<MyIpResponse> call, Response<MyIpResponse> response) {
        int statusCode = response.raw().code();
        // Any 200 counts as success, and the body is passed as is with no status field checked.
        if (statusCode == 200) {
            this.callback.resultCallback(64, 0, 1, statusCode, response.body());
        } else {
            this.callback.resultCallback(64, 0, 0, 0, "");
        }
    }
}

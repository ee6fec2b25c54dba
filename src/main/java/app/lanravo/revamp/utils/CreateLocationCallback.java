/*
 * Forwards the result of a location-creation call returning CreateLocationInfo to an HttpCallback,
 * with 13 and 0 as the leading arguments of every call. Success means a 200 response whose status
 * matches "Success" in any case, and it passes flag 1, the HTTP code and the parsed object. All
 * other outcomes pass 0, 0 and an empty string, or the throwable's message on failure.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.CreateLocationInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateLocationCallback implements Callback<CreateLocationInfo> {
    public final HttpCallback callback;

    public CreateLocationCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<CreateLocationInfo> call, Response<CreateLocationInfo> response) {
        if (response.code() == 200) {
            CreateLocationInfo createLocationInfo = response.body();

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(String.valueOf(createLocationInfo));
            if (createLocationInfo.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(13, 0, 1, response.code(), createLocationInfo);
                return;
            }
            // A non-success status drops the parsed body and hands over an empty string instead.
            this.callback.resultCallback(13, 0, 0, 0, "");
            return;
        }
        this.callback.resultCallback(13, 0, 0, 0, "");
    }

    @Override
    public void onFailure(Call<CreateLocationInfo> call, Throwable th) {
        this.callback.resultCallback(13, 0, 0, 0, th.getMessage());
    }
}

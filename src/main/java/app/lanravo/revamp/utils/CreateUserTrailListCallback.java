/*
 * Relays the outcome of a request that yields CreateUserTrailList to an HttpCallback, with 15 and
 * 1 as the leading arguments in all four calls. The parsed object is handed over only when the
 * response is 200 and its status equals "Success" ignoring case, together with flag 1 and the HTTP
 * code.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.CreateUserTrailList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateUserTrailListCallback implements Callback<CreateUserTrailList> {
    public final HttpCallback callback;

    public CreateUserTrailListCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<CreateUserTrailList> call, Response<CreateUserTrailList> response) {

        if (response.code() == 200) {
            CreateUserTrailList createUserTrailList = response.body();

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(String.valueOf(createUserTrailList));
            if (createUserTrailList.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(15, 1, 1, response.code(), createUserTrailList);
                return;
            }
            // A failed status sends an empty string, so the receiver cannot read the server's
            // reply on this path.
            this.callback.resultCallback(15, 1, 0, 0, "");
            return;
        }
        this.callback.resultCallback(15, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<CreateUserTrailList> call, Throwable th) {
        this.callback.resultCallback(15, 1, 0, 0, th.getMessage());
    }
}

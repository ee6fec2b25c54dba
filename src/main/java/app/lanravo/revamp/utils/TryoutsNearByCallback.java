/*
 * Hands a TryoutsNearBy reply to an HttpCallback, with 22 and 1 first, and treats success as
 * needing data as well as status. A 200 reply with status "Success" ignoring case and a non-empty
 * nearby list passes flag 1 and the HTTP code. With an empty list the arguments become 0 and 200,
 * so the fourth argument tells an empty result apart from a failure, which passes 0.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.TryoutsNearBy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TryoutsNearByCallback implements Callback<TryoutsNearBy> {
    public final HttpCallback callback;

    public TryoutsNearByCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<TryoutsNearBy> call, Response<TryoutsNearBy> response) {
        if (response.code() == 200) {
            TryoutsNearBy tryoutsNearBy = response.body();
            if (tryoutsNearBy.getStatus().equalsIgnoreCase("Success")) {
                // An empty list is reported as unsuccessful but keeps the response code
                if (tryoutsNearBy.getNearByDataList().size() > 0) {
                    this.callback.resultCallback(22, 1, 1, response.code(), tryoutsNearBy);
                    return;
                } else {
                    this.callback.resultCallback(22, 1, 0, response.code(), tryoutsNearBy);
                    return;
                }
            }
            // A status other than "Success" passes the object with 0, 0.
            this.callback.resultCallback(22, 1, 0, 0, tryoutsNearBy);
            return;
        }
        this.callback.resultCallback(22, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<TryoutsNearBy> call, Throwable th) {
        this.callback.resultCallback(22, 1, 0, 0, th.getMessage());
        th.printStackTrace();
    }
}

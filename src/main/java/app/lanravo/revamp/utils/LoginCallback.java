/*
 * Converts a LoginBean reply into one resultCallback on the HttpCallback, always with 2 and 1
 * first. A 200 reply with a non-null body passes the bean: with flag 1 and the HTTP code when its
 * status equals "Success" ignoring case, otherwise with 0, 0. A missing body or a non-200 code
 * passes an empty string.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<LoginBean> {
    public final HttpCallback callback;

    public LoginCallback(HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
        if (response.code() == 200 && response.body() != null) {
            LoginBean loginBean = response.body();
            if (loginBean.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(2, 1, 1, response.code(), loginBean);
                return;
            } else {
                this.callback.resultCallback(2, 1, 0, 0, loginBean);
                return;
            }
        }
        this.callback.resultCallback(2, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<LoginBean> call, Throwable th) {
        this.callback.resultCallback(2, 1, 0, 0, th.getMessage());
    }
}

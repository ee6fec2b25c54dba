/*
 * Retrofit callback that reports a user-comments request to the presenter, always with 16 first. A
 * 200 response with status Success passes 1, the HTTP code and the body. Otherwise it passes 0 and
 * 0 with the body, an empty string, or the error message.
 */
package obfuscated;

import app.lanravo.revamp.model.UserComments;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserCommentsCallback implements Callback<UserComments> {
    public final ActivityResultListener presenter;

    @Override
    public final void onResponse(Call<UserComments> call2, Response<UserComments> apiResponse) {
        if (apiResponse.code() == 200) {
            UserComments userComments = apiResponse.body();
            // The status comparison ignores case, so SUCCESS also counts.
            if (userComments.getStatus().equalsIgnoreCase("Success")) {
                this.presenter.onResult(16, 1, apiResponse.code(), userComments);
                return;
            } else {
                this.presenter.onResult(16, 0, 0, userComments);
                return;
            }
        } else {
            this.presenter.onResult(16, 0, 0, "");
        }
    }

    @Override
    public final void onFailure(Call<UserComments> call2, Throwable th) {
        this.presenter.onResult(16, 0, 0, th.getMessage());
        th.printStackTrace();
    }

    public UserCommentsCallback(ActivityResultListener viewPresenter) {
        this.presenter = viewPresenter;
    }
}

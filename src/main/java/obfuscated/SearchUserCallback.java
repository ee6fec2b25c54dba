package obfuscated;

import app.lanravo.revamp.model.UserSearchHandle;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The handles matching a mention query (CommentsPresenter.searchUserByHandle2). Every outcome is reported with request code 41; the flag is 1 only for HTTP 200 with
 * status "Success" (any case).
 */
public final class SearchUserCallback implements Callback<UserSearchHandle> {
    public final ActivityResultListener presenter;

    public SearchUserCallback(ActivityResultListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Call<UserSearchHandle> call, Response<UserSearchHandle> response) {
        if (response.code() == 200) {
            UserSearchHandle body = response.body();
            if (body.getStatus().equalsIgnoreCase("Success")) {
                this.presenter.onResult(41, 1, response.code(), body);
            } else {
                this.presenter.onResult(41, 0, 0, body);
            }
        } else {
            // A non-200 response passes an empty string instead of the body.
            this.presenter.onResult(41, 0, 0, "");
        }
    }

    @Override
    public final void onFailure(Call<UserSearchHandle> call, Throwable error) {
        // The message passed on may be null.
        this.presenter.onResult(41, 0, 0, error.getMessage());
    }
}

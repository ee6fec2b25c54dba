package obfuscated;

import app.lanravo.revamp.model.UserChats;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a posted comment (CommentsPresenter.sendComment). Every outcome is reported with request code 34; the flag is 1 only for HTTP 200 with
 * status "Success" (any case).
 */
public final class SendCommentCallback implements Callback<UserChats> {
    public final ActivityResultListener presenter;

    public SendCommentCallback(ActivityResultListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Call<UserChats> call, Response<UserChats> response) {
        if (response.code() == 200) {
            UserChats body = response.body();
            if (body.getStatus().equalsIgnoreCase("Success")) {
                this.presenter.onResult(34, 1, response.code(), body);
            } else {
                this.presenter.onResult(34, 0, 0, body);
            }
        } else {
            // A non-200 response passes an empty string instead of the body.
            this.presenter.onResult(34, 0, 0, "");
        }
    }

    @Override
    public final void onFailure(Call<UserChats> call, Throwable error) {
        // The message passed on may be null.
        this.presenter.onResult(34, 0, 0, error.getMessage());
    }
}

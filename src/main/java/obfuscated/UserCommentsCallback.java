package obfuscated;

import app.lanravo.revamp.model.UserComments;

/**
 * Every result is reported with 16 first. The second argument is 1 on success and 0 otherwise.
 */
public final class UserCommentsCallback implements ApiCallback<UserComments> {
    public final ViewPresenter presenter;

    @Override
    public final void onResponse(Call2<UserComments> call2, ApiResponse<UserComments> apiResponse) {
        if (apiResponse.rawResponse.code == 200) {
            UserComments userComments = apiResponse.body;
            // HTTP 200 alone is not success. The status must equal "Success", ignoring case, or
            // code 0 is reported with the body.
            if (userComments.getStatus().equalsIgnoreCase("Success")) {
                this.presenter.onApiResult(16, 1, apiResponse.rawResponse.code, userComments);
                return;
            } else {
                this.presenter.onApiResult(16, 0, 0, userComments);
                return;
            }
        } else {
            // A non-200 response sends an empty string instead of a body.
            this.presenter.onApiResult(16, 0, 0, "");
        }
    }

    @Override
    public final void onFailure(Call2<UserComments> call2, Throwable th) {
        // The message passed may be null.
        this.presenter.onApiResult(16, 0, 0, th.getMessage());
        th.printStackTrace();
    }

    public UserCommentsCallback(ViewPresenter viewPresenter) {
        this.presenter = viewPresenter;
    }
}

package obfuscated;

import app.lanravo.revamp.model.LoveAndTryouts;

public final class TryoutsResponseCallback implements ApiCallback<LoveAndTryouts> {
    public final ViewPresenter presenter;

    @Override
    public final void onResponse(Call2<LoveAndTryouts> call, ApiResponse<LoveAndTryouts> response) {
        // Only HTTP 200 reaches the body; any other code reports an empty string instead of a
        // body.
        if (response.raw.code == 200) {
            LoveAndTryouts body = response.body;
            // The status is compared ignoring case, so "SUCCESS" also counts as success.
            if (body.getStatus().equalsIgnoreCase("Success")) {
                presenter.onResult(17, 1, response.raw.code, body);
            }else{
                presenter.onResult(17, 0, 0, body);
            }
        }else{
            presenter.onResult(17,0,0,"");
        }

    }

    @Override
    public final void onFailure(Call2<LoveAndTryouts> call, Throwable t) {
        // The payload is the throwable's message, which may be null.
        presenter.onResult(17,0,0, t.getMessage());
        t.printStackTrace();
    }

    public TryoutsResponseCallback(ViewPresenter presenter) {
        this.presenter = presenter;
    }
}

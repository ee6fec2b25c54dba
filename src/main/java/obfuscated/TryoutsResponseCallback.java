/*
 * Turns the Retrofit result of a LoveAndTryouts call into one onResult call on the presenter,
 * always with 17 as the first argument. An HTTP 200 whose status is "Success" (in any letter case)
 * passes 1, the code and the body. Any other 200 passes 0, 0 and the body. A non-200 passes an
 * empty string, and a transport failure passes the exception message.
 */
package obfuscated;

import app.lanravo.revamp.model.LoveAndTryouts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TryoutsResponseCallback implements Callback<LoveAndTryouts> {
    public final ActivityResultListener presenter;

    @Override
    public final void onResponse(Call<LoveAndTryouts> call, Response<LoveAndTryouts> response) {
        if (response.raw().code() == 200) {
            LoveAndTryouts body = response.body();
            if (body.getStatus().equalsIgnoreCase("Success")) {
                presenter.onResult(17, 1, response.raw().code(), body);
            }else{
                presenter.onResult(17, 0, 0, body);
            }
        }else{
            presenter.onResult(17,0,0,"");
        }

    }

    @Override
    public final void onFailure(Call<LoveAndTryouts> call, Throwable t) {
        presenter.onResult(17,0,0, t.getMessage());
        t.printStackTrace();
    }

    public TryoutsResponseCallback(ActivityResultListener presenter) {
        this.presenter = presenter;
    }
}

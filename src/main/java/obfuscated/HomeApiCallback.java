/*
 * Turns a Retrofit reply for the home API into a single onResult call on the listener, always with
 * code 8 as the first argument.
 */
package obfuscated;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.lanravo.revamp.model.base.HomeApiParsing;

public final class HomeApiCallback implements Callback<HomeApiParsing> {

    public final ActivityResultListener view;

    public HomeApiCallback(ActivityResultListener view) {
        this.view = view;
    }

    @Override
    public final void onResponse(Call<HomeApiParsing> call, Response<HomeApiParsing> response) {
        // Only HTTP 200 with a parsed body whose status is "Success", in any letter case, gives 1
        // and the HTTP code. Every other outcome passes 0, 0 and the body, an empty string or the
        // failure message.
        if (response.raw().code() == 200) {
            HomeApiParsing responseParsing = response.body();
            if (responseParsing != null) {
                if (responseParsing.getStatus().equalsIgnoreCase("Success")) {
                    view.onResult(8, 1, response.raw().code(), responseParsing);
                } else {
                    view.onResult(8, 0, 0, responseParsing);

                }
            } else {
                view.onResult(8, 0, 0, "");

            }
        } else {
            view.onResult(8, 0, 0, "");
        }
    }

    @Override
    public final void onFailure(Call<HomeApiParsing> call, Throwable t) {
        view.onResult(8, 0, 0, t.getMessage());
    }


}

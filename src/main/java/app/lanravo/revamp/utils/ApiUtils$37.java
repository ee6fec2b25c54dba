/*
 * Shows a toast confirming that feedback was sent, but only when the server answers HTTP 200 and
 * the body's status equals "Success" in any letter case.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$37 implements Callback<PostLikes> {
    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {

        if (response.code() == 200) {
            PostLikes profileResponse = response.body();
            if (profileResponse.getStatus().equalsIgnoreCase("Success")) {
                UiUtils.showToast("Feedback Sent Successfully!");
            }
        }
    }

    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
    }
}

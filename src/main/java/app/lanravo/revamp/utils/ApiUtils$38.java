/*
 * Shows a toast when a feedback request returns HTTP 200 with a status of "Success", ignoring
 * case; no callback is told of the outcome.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.model.PostLikes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$38 implements Callback<PostLikes> {
    /**
     * Failures are dropped silently.
     */
    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.raw().code() == 200 && response.body().getStatus().equalsIgnoreCase("Success")) {
            UiUtils.showToastSafely("Feedback Sent Successfully!");
        }
    }
}

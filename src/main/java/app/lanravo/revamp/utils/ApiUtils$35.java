/*
 * Receives the reply to a follow or unfollow request that returns PostLikes, relays it to an
 * HttpCallback, and then broadcasts the new follow state for the user. The constructor takes the
 * callback, the action flag and the user id, in that order. Every report starts with 27 and 1.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.util.broadcast.NotificationCenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiUtils$35 implements Callback<PostLikes> {
    public final String userId;
    public final HttpCallback callback;
    public final int followAction;

    public ApiUtils$35(HttpCallback httpCallback, int i, String str) {
        this.callback = httpCallback;
        this.followAction = i;
        this.userId = str;
    }

    /**
     * A transport failure reports only the throwable's message, and no follow broadcast is sent.
     */
    @Override
    public void onFailure(Call<PostLikes> call, Throwable t) {
        this.callback.resultCallback(27, 1, 0, 0, t.getMessage());
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.raw().code() == 200) {
            PostLikes postLikes = response.body();
            if (postLikes.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(27, 1, 1, response.raw().code(), postLikes);
                // Action 1 counts as a follow: it is tracked with the source stored under
                // FOLLOW_SOURCE, or an empty string if unset, and broadcast as "true". Any other
                // value broadcasts "false".
                if (this.followAction == 1) {
                    Utils.trackFollowSuccess((String) AppPreference.getPreference(Selravo.getContext(), "FOLLOW_SOURCE", ""), this.userId);
                    NotificationCenter.sendUserFollowResponse(this.userId, String.valueOf(true));
                } else {
                    NotificationCenter.sendUserFollowResponse(this.userId, String.valueOf(false));
                }
            } else {
                this.callback.resultCallback(27, 1, 0, 0, postLikes);
            }
            return;
        }
        this.callback.resultCallback(27, 1, 0, 0, "");
    }
}

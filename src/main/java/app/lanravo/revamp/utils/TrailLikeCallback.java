/*
 * Forwards a PostLikes reply for a like action to an HttpCallback, with 25 and 1 first. On success
 * it also sends a notification through NotificationCenter with the user id, post title and post id
 * given at construction. The notification follows the listener call and only happens for a 200
 * reply whose status is "Success" ignoring case.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.util.broadcast.NotificationCenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrailLikeCallback implements Callback<PostLikes> {
    public final HttpCallback callback;
    public final String userId;
    public final String postTitle;
    public final String postId;

    /**
     * Arguments after the callback are taken in the order user id, post title, post id.
     */
    public TrailLikeCallback(HttpCallback httpCallback, String str, String str2, String str3) {
        this.callback = httpCallback;
        this.userId = str;
        this.postTitle = str2;
        this.postId = str3;
    }

    @Override
    public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
        if (response.code() == 200) {
            PostLikes postLikes = response.body();
            if (postLikes.getStatus().equalsIgnoreCase("Success")) {
                this.callback.resultCallback(25, 1, 1, response.code(), postLikes);
                NotificationCenter.sendTrailLikeResponse(this.userId, this.postTitle, this.postId);
                return;
            } else {
                this.callback.resultCallback(25, 1, 0, 0, postLikes);
                return;
            }
        }
        this.callback.resultCallback(25, 1, 0, 0, "");
    }

    @Override
    public void onFailure(Call<PostLikes> call, Throwable th) {
        this.callback.resultCallback(25, 1, 0, 0, th.getMessage());
    }
}

/*
 * Sends a comment-like request. likeComment builds a parameter map with the current user id, the
 * api type, the trail, the comment and the counter. It posts the map through the REST ApiInterface
 * with a LikeCommentCallback wrapping the presenter's forwarder. onResult does nothing.
 */
package obfuscated;

import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;

import java.util.HashMap;
import java.util.Objects;

public final class LikeCommentPresenterHolder implements FeedPresenter {
    public LikesEventForwarder presenter = new LikesEventForwarder(this);

    @Override
    public final void onResult(Object feedObject, int feedPosition, int commentPosition) {
    }

    public final void likeComment(String trailId, String commentId, int counter) {
        LikesEventForwarder likesEventForwarder = this.presenter;
        // The counter is sent in decimal string form, so 3 becomes "3".
        String counterStr = String.valueOf(counter);
        // Throws NullPointerException if presenter was set to null, before any network work.
        Objects.requireNonNull(likesEventForwarder);
        ApiInterface apiInterface = ApiClient.getClient("https://api.example/").b(ApiInterface.class);
        HashMap params = MapFactory.newHashMap("userId", DeviceInfo4.getUserId(), "apiType", "postCommentLove");
        params.put("trailId", trailId);
        params.put("counter", counterStr);
        params.put("commentId", commentId);
        apiInterface.postCommentsLike(params).N(new LikeCommentCallback(likesEventForwarder));
    }
}

/*
 * Sends the current user's trail actions to the server: loving, liking, saving and trending
 * trails, liking comments and updating the wish list. Some actions use Volley string requests
 * queued on VolleyController, each under its own tag; others use ApiInterface calls whose
 * callbacks receive the shared LikesPresenterImpl. The class acts as that presenter's BaseView,
 * but its onResult does nothing, so results reach callers only through the listeners they pass in.
 * Most requests carry the user id from SPUtils; the trending request does not.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.content.Context;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.presenter.likesandfollow.LikesPresenterImpl;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import obsfuctaed.TrailLoveErrorListener;
import obsfuctaed.TrailLoveListener;
import obsfuctaed.UiHelper;

public class TrailPostManagers implements BaseView {
    /**
     * Shared by the ApiInterface callbacks below; it is created with this object as its view.
     */
    public LikesPresenterImpl likesPresenter = new LikesPresenterImpl(this);

    /**
     * The context is neither stored nor used.
     */
    public TrailPostManagers(Context context) {
    }

    public void postCommentLike(String trailId, String commentId, int commentLike) {
        // The like count travels as text, e.g. 3 becomes "3".
        String counter = String.valueOf(commentLike);
        HashMap map = UiHelper.newHashMap("userId", SPUtils.getUserId(), "apiType", "postCommentLove");
        map.put("trailId", trailId);
        map.put("counter", counter);
        // The map, commentId, the base URL and ApiInterface go to UiHelper.putAndCreateApi, and
        // the returned interface sends postCommentsLike with the map; ApiUtils$67 gets the
        // presenter for the reply.
        UiHelper.putAndCreateApi(map, "commentId", commentId, "https://app.example/", ApiInterface.class).postCommentsLike(map)
                .enqueue(new ApiUtils$67(likesPresenter));
    }

    public void postTrailLove(TypeTrailsData.Trail likedTrail, String counter, int adapterPosition, TrailPostManagers.LikeListener mLikeListener) {
        FirebaseAnalyticsEvent.logTutorialCompletion(true);
        // The success and error listeners are both given the caller's LikeListener, position,
        // counter and trail.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://app.example/expresso/trailLove.php", new TrailLoveListener(mLikeListener, adapterPosition, counter, likedTrail), new TrailLoveErrorListener(mLikeListener, adapterPosition, counter, likedTrail)) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                // Volley builds these parameters when it sends the request, so they use the user
                // id at that moment and need likedTrail to be non-null.
                params.put("userId", SPUtils.getUserId());
                params.put("trailId", likedTrail.getTrailId());
                params.put("counter", counter);
                return params;
            }
        };
        // A 10000 ms timeout with 0 retries, so Volley attempts the request only once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyController.getInstance().addToRequestQueue(stringRequest, "update_selravo_love");
    }

    public void postTrailLike(String trailId, String userFollowing, int trailLike) {
        FirebaseAnalyticsEvent.logTutorialCompletion(true);
        // trailLikeValue goes only to the ApiUtils$30 callback, along with trailId and
        // userFollowing; the request map receives userFollowing under the name counter.
        String trailLikeValue = String.valueOf(trailLike);
        HashMap map = UiHelper.newHashMap("userId", SPUtils.getUserId(), "trailId", trailId);
        UiHelper.putAndCreateApi(map, "counter", userFollowing, "https://app.example/", ApiInterface.class).postTrailLikes(map)
                .enqueue(new ApiUtils$30(likesPresenter, trailId, trailLikeValue, userFollowing));
    }

    @Override
    public void onResult(Object object, int currentPage, int totalPage) {
    }

    public void updateWishList(String geoNoteId, String status) {
        // Wires the wish-list request to TrailPostManagers$1, which broadcasts geoNoteId and
        // status on success, and to TrailPostManagers$2, which ignores failures.
        Request request = new TrailPostManagers$3(this, Request.Method.POST, "https://app.example/expresso/wishList.php",
                new TrailPostManagers$1(this, geoNoteId, status), new TrailPostManagers$2(this), geoNoteId, status);
        // The same single-attempt policy as postTrailLove.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyController.getInstance().addToRequestQueue(request, "update_wishlist");
    }

    /**
     * Caller-supplied receiver for love, unlove and wish-list outcomes; bookmarkTrail implements
     * only onWishListUpdated.
     */
    public interface LikeListener {
        void onTrailLoved(int position, String trailId, TypeTrailsData.Trail trail);

        void onTrailUnloved(int position, String trailId, TypeTrailsData.Trail trail);

        void onWishListUpdated(boolean isWishlisted, String geoNoteId);
    }

    public interface ViewPagerNavigationListener {

    }

    /**
     * Declares no methods; the slug callbacks cast it to TrailStoryActivity, so any instance
     * passed to them must be that activity.
     */
    public interface SlugListener {

    }

    public void fetchTrendingTrail(Activity activity, String trailId, String status) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://app.example/expresso/trendTrail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The toast shows whatever LoginManager.getStatus returns for the
                            // response; any exception while doing so is swallowed and nothing is
                            // shown.
                            Utils.showToast(activity, LoginManager.getStatus(response), false, false);
                        } catch (Exception ignore) {

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Utils.showToast(activity, "Something went wrong!", false, true);
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // No user id is sent here, and the status travels under the name active.
                params.put("trailId", trailId);
                params.put("active", status);
                return params;
            }
        };
        // No retry policy is set, so Volley's default applies, unlike the love and wish-list
        // requests.
        VolleyController.getInstance().addToRequestQueue(stringRequest, "update_selravo_trending");
    }

    public void updateTrailStatus(String trailId, int updatedStatus, LikeListener mUserUnfollowHandler) {
        HashMap map = UiHelper.newHashMap("userId", SPUtils.getUserId(), "trailId", trailId);
        // The status becomes text by concatenation, e.g. 1 gives "1" and 0 gives "0".
        map.put("status", "" + updatedStatus);
        // ApiUtils$32 receives the presenter and the caller's LikeListener, through which
        // bookmarkTrail learns the outcome.
        ApiClient.getClient("https://app.example/").create(ApiInterface.class).saveTrail(map).enqueue(new ApiUtils$32(likesPresenter, mUserUnfollowHandler));
    }

    /**
     * Callbacks of a save (bookmark) request: callbackCall's requestId is "true" when the server
     * saved the change.
     */
    public interface DismissListDialogCallback {
        void callbackCall(int position, String requestId);

        void callbackCallBookmark();
    }

    /**
     * Saves (status 1) or unsaves (status 0) the trail through the same save request as
     * updateTrailStatus, and tells the callback whether the server took it.
     */
    public void bookmarkTrail(String trailId, int status, DismissListDialogCallback callback) {
        // Adapts the callback to a LikeListener: only onWishListUpdated is forwarded, as
        // callbackCall(0, "true") or callbackCall(0, "false"). The position is always 0, and
        // callbackCallBookmark is never called from here.
        updateTrailStatus(trailId, status, new LikeListener() {
            @Override
            public void onTrailLoved(int position, String lovedTrailId, TypeTrailsData.Trail trail) {
            }

            @Override
            public void onTrailUnloved(int position, String unlovedTrailId, TypeTrailsData.Trail trail) {
            }

            @Override
            public void onWishListUpdated(boolean isWishlisted, String geoNoteId) {
                callback.callbackCall(0, String.valueOf(isWishlisted));
            }
        });
    }
}

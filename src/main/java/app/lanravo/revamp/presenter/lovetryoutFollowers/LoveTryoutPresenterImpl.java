/*
 * Loads follower lists and tryout or love lists for a profile and routes the replies to a
 * BaseView. Each loader builds a params map, creates the API and enqueues the call with this
 * presenter as the callback target. resultCallback then forwards request 17 as LoveAndTryouts and
 * request 18 as LoveAndTryouts.Following when resultID is 1. The instance registers with the RxBus
 * default instance on construction.
 */
package app.lanravo.revamp.presenter.lovetryoutFollowers;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LoveAndTryouts;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;

import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

import obsfuctaed.UiHelper;

public class LoveTryoutPresenterImpl implements LoveTryoutFollowing, HttpCallback {

    public BaseView view;

    public LoveTryoutPresenterImpl(BaseView view) {
        this.view = view;
        RxBus.get().register(this);
    }

    public void loadFollowers(String tokenId, String userid, String flag) {

        // userId is the signed-in user from SPUtils, while friendId is the profile being viewed.
        // nextToken and flag are put even when null, which a HashMap accepts.
        HashMap<String, String> params = UiHelper.buildParams("userId", SPUtils.getUserId(), "friendId", userid);
        params.put("nextToken", tokenId);
        params.put("flag", flag);

        ((ApiInterface) UiHelper.createApi(params, "version", "5", "https://server.example/", ApiInterface.class))
                .fetchFollowers(params).enqueue(new ApiUtils.FollowersCallback(this));
    }

    public void loadTryoutLove(String tokenId, String userid, String trailId, String lanraVoId) {

        // Unlike loadFollowers, userId here comes from the caller rather than from SPUtils.
        HashMap<String, String> params = UiHelper.buildSingleParam("userId", userid);

        // trailId and lanraVoId are left out when empty, but nextToken is always added. Both
        // loaders build their API with "version" set to "5".
        if (Utils.isNonEmptyString(trailId)) params.put("trailId", trailId);
        if (Utils.isNonEmptyString(lanraVoId)) params.put("lanraVoId", lanraVoId);

        params.put("nextToken", tokenId);

        ((ApiInterface) UiHelper.createApi(params, "version", "5", "https://server.example/", ApiInterface.class))
                .fetchTryoutLove(params).enqueue(new ApiUtils.TryOutLoveCallback(this));
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus, Object result) {
        if (ApiUtils.isError(result)) {
            view.onResult(result, resultID, reqId);
        }
        if (reqId == 17) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof LoveAndTryouts) {
                view.onResult((LoveAndTryouts) result, resultID, reqId);
            }
        } else if (reqId == 18) {
            // A resultID of 1 whose payload is the outer LoveAndTryouts type is not forwarded
            // under request 18. Likewise, the nested Following type is not forwarded under request
            // 17.
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof LoveAndTryouts.Following) {
                view.onResult((LoveAndTryouts.Following) result, resultID, reqId);
            }
        }
    }
}

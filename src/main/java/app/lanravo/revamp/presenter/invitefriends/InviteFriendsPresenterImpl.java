/*
 * Sends the current user's contact invitations and routes the reply to a BaseView. inviteContacts
 * enqueues the request with this presenter as the callback target. resultCallback forwards request
 * 58 as a raw result for resultID 0, or as PostLikes for resultID 1.
 */
package app.lanravo.revamp.presenter.invitefriends;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

import obsfuctaed.UiHelper;

public class InviteFriendsPresenterImpl implements HttpCallback {

    public BaseView view;

    public InviteFriendsPresenterImpl(BaseView view) {
        this.view = view;
    }

    public void inviteContacts(String contacts) {

        HashMap<String, String> params = UiHelper.buildSingleParam("userId", SPUtils.getUserId());

        // The contacts string travels as its own argument beside the params map, not as one of its
        // entries.
        ApiClient.sendInviteFriends("https://callbacks.example/")
                .create(ApiInterface.class).sendInviteContacts(params, contacts).enqueue(new ApiUtils.InviteFriendsCallback(this));

    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus,
                               Object result) {
        if (ApiUtils.isError(result)) {
            view.onResult(result, resultID, reqId);
        }
        // A resultID of 1 with a payload other than PostLikes is not forwarded by this branch.
        if (reqId == 58) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof PostLikes) {
                view.onResult((PostLikes) result, resultID, reqId);
            }
        }
    }
}

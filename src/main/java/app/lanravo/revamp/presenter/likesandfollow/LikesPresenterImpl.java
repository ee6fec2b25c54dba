/*
 * Routes like and follow request results to a BaseView. It issues no requests itself and registers
 * with the RxBus default instance when built.
 */
package app.lanravo.revamp.presenter.likesandfollow;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.view.BaseView;

import com.hwangjr.rxbus.RxBus;

public class LikesPresenterImpl implements LikesPresenter, HttpCallback {

    public BaseView view;

    public LikesPresenterImpl(BaseView baseView) {
        this.view = baseView;
        RxBus.get().register(this);
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus, Object result) {
        if (ApiUtils.handleNetworkError(result)) {
            view.onResult(result, resultID, reqId);
        }
        // Requests 25 and 27 branch on resultID. A 0 forwards the raw result, and a 1 forwards it
        // only when it is a PostLikes.
        if (reqId == 25 || reqId == 27) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof PostLikes) {
                view.onResult((PostLikes) result, resultID, reqId);
            }
        } else if (reqId == 60) {
            // this request is dispatched on subId rather than resultID
            if (subId == 0) {
                view.onResult(result, resultID, reqId);
            } else if (subId == 1 && result instanceof PostLikes) {
                // For example, subId 1 with resultID 0 and a PostLikes payload reaches the view
                // typed, still carrying resultID 0.
                view.onResult((PostLikes) result, resultID, reqId);
            }
        }
    }
}

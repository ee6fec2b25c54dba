/*
 * Loads notifications for the signed-in user and routes the replies to a BaseView. Request 5
 * carries Notifications and request 28 carries PostLikes when resultID is 1, and raw results are
 * forwarded for resultID 0.
 */
package app.lanravo.revamp.presenter.notifications;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Notifications;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.ApiUtils$4;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

import obfuscated.ResultChecker;
import obsfuctaed.UiHelper;

public class NotificationsPresenterImpl implements HttpCallback {

    public BaseView view;

    public NotificationsPresenterImpl(BaseView view) {
        this.view = view;
    }

    public void loadNotifications(String last, boolean isRefresh) {

        // lastToken comes straight from the caller, and type is fixed at "1" for every load.
        HashMap<String, String> params = UiHelper.buildParams("userId", SPUtils.getUserId(),
                "lastToken", last);
        params.put("type", "1");

        // apiVersion "2.0.2" goes in alongside the params and base URL. isRefresh is handed to the
        // response callback rather than put into params.
        UiHelper.putAndCreateApi(params, "apiVersion",
                "2.0.2", "https://server.example/", ApiInterface.class)
                .getNotifications(params).enqueue(new ApiUtils$4(this, isRefresh));
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus, Object result) {
        // The error check does not return, so the reqId checks below still run.
        if (ResultChecker.isError(result)) {
            view.onResult(result, resultID, reqId);
        }
        if (reqId == 5) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof Notifications) {
                view.onResult((Notifications) result, resultID, reqId);
            }
        } else if (reqId == 28) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof PostLikes) {
                view.onResult((PostLikes) result, resultID, reqId);
            }
        }
    }

}

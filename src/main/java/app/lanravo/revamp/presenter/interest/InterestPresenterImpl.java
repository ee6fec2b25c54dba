/*
 * Sends a user's interest plus an optional location to the addInterests endpoint and routes the
 * asynchronous replies to a BaseView. addInterests2 builds the form map and enqueues the call with
 * this presenter as the callback target, so replies come back through resultCallback.
 * resultCallback forwards request 31 with an Interests payload and request 32 with a PostLikes
 * payload.
 */
package app.lanravo.revamp.presenter.interest;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Interests;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

import obsfuctaed.UiHelper;

public class InterestPresenterImpl implements HttpCallback{

    public BaseView view;

    public InterestPresenterImpl(BaseView view) {
        this.view = view;
    }

    public void addInterests2(String interestsId, String country,
                             String state, String city,String area,String subarea,  boolean isEdit) {

        HashMap<String, String> params = UiHelper.buildParams("userId", SPUtils.getUserId(),
                "interest", interestsId);
        // Null or empty location parts become "", so all five location keys are always sent; for
        // example, city null and area "Mid" gives city="" and area="Mid".
        params.put("country",!Utils.isNonEmptyString(country)?"":country);
        params.put("state",!Utils.isNonEmptyString(state)?"":state);
        params.put("city",!Utils.isNonEmptyString(city)?"":city);
        params.put("area",!Utils.isNonEmptyString(area)?"":area);
        params.put("subareaname",!Utils.isNonEmptyString(subarea)?"":subarea);

        // When isEdit is false, no mode key is sent at all, rather than a non-edit value.
        if (isEdit) {
            params.put("mode", "edit");
        }
        ApiClient.getClient("https://server.example/").create(ApiInterface.class)
                .addInterests(params).enqueue(new app.lanravo.revamp.utils.ApiUtils$41(this));
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus,
                               Object result) {
        // The error check does not return, so the reqId branches below still run for the same
        // result.
        if (ApiUtils.handleNetworkError(result)) {
            view.onResult(result, resultID, reqId);
        }
        if (reqId == 31) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof Interests) {
                view.onResult((Interests) result, resultID, reqId);
            }
        } else if (reqId == 32) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof PostLikes) {
                view.onResult((PostLikes) result, resultID, reqId);
            }
        }
    }
}

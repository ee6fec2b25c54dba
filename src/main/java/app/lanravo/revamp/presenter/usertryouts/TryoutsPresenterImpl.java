/*
 * Requests nearby tryouts for the current user and hands the result to a BaseView. fetchTryouts
 * builds parameters from the stored user id, coordinates, sort and nextToken. It then enqueues the
 * call with an ApiUtils$27 object that is handed this presenter. resultCallback forwards network
 * errors and stops there. For code 22 it lets state 1 through only as TryoutsNearBy and passes
 * state 0 unchecked.
 */
package app.lanravo.revamp.presenter.usertryouts;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.TryoutsNearBy;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.ApiUtils$27;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

import obsfuctaed.UiHelper;

public class TryoutsPresenterImpl implements HttpCallback {

    public BaseView view;

    public TryoutsPresenterImpl(BaseView mView) {
        view = mView;
    }

    public void fetchTryouts(String sort, String nextToken) {

        String userId = SPUtils.getUserId();
        // Missing coordinates default to 0F and are sent as "0.0". The (Float) cast expects the
        // stored value to be a Float.
        float latitude = (Float) AppPreference.getPreference(Selravo.appContext, "latitude", 0F);
        float longitude = (Float) AppPreference.getPreference(Selravo.appContext, "longitude", 0F);

        HashMap<String, String> params = UiHelper.buildParams("userId", userId, "nextToken", nextToken);
        params.put("sort", sort);
        params.put("latitude", latitude + "");

        // Adds "longitude" to the params and builds the API service
        ApiInterface api = (ApiInterface) UiHelper.putAndCreateService(params, "longitude", longitude + "", "https://app-backend.example/", ApiInterface.class);

        // enqueue returns at once, and the response comes back later through the ApiUtils$27
        // object built with this presenter.
        api.fetchTryoutsNearBy(params)
                .enqueue(new ApiUtils$27(this));

    }

    @Override
    public void resultCallback(int result, int requestCode, int state, int responseCode, Object obj) {

        if(ApiUtils.handleNetworkError(obj)) {
            view.onApiResult(obj, state, result);
            return;
        }

        // Any code other than 22, or a state other than 0 or 1, is dropped without telling the
        // view.
        if(result == 22) {
            switch (state) {
                case 1:
                    if(obj instanceof TryoutsNearBy)
                        view.onApiResult(obj, state, result);
                    break;
                case 0:
                    view.onApiResult(obj, state, result);
                    break;
            }
        }

    }
}

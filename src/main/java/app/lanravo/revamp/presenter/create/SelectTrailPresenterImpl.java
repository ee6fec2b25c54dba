package app.lanravo.revamp.presenter.create;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.CreateUserTrailListCallback;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

import obfuscated.DeviceInfo4;
import obsfuctaed.UiHelper;

/**
 * Presenter of the select/change trail screens: fetches the user's trails for a post and hands
 * the result (request 15: a CreateUserTrailList on success, 0 otherwise) to the view.
 */
public class SelectTrailPresenterImpl implements HttpCallback {

    public BaseView view;

    public SelectTrailPresenterImpl(BaseView view) {
        this.view = view;
    }

    /** The user's trails, sent with the post ("0" for a new post) they are picked for. */
    public void fetchTrailList(String lanraVoId) {
        HashMap<String, String> params = UiHelper.buildParams("userId", DeviceInfo4.getUserId(),
                "lanraVoId", lanraVoId);
        ApiClient.getClient("https://backend.example/").create(ApiInterface.class)
                .userTrailList(params).enqueue(new CreateUserTrailListCallback(this));
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus, Object result) {
        view.onResult(result, resultID, reqId);
    }
}

/*
 * Relays HTTP callback results to a BaseView. Anything ApiUtils.handleNetworkError flags is sent
 * to the view, and then result code 23 is checked. For that code, a state 1 payload goes through
 * only as a TrailDetail, and a state 0 payload goes through unchanged.
 */
package app.lanravo.revamp.presenter.posttrailview;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.view.BaseView;

public class PostTrailViewPresenterImpl implements HttpCallback {

    public BaseView view;

    public PostTrailViewPresenterImpl(BaseView mView) {
        view = mView;
    }

    @Override
    public void resultCallback(int result, int requestCode, int state, int responseCode, Object obj) {

        if(ApiUtils.handleNetworkError(obj))
            view.onApiResult(obj, state, result);

        if (result == 23) {

            switch (state) {

                case 1:
                    // A state 1 payload of any other type never reaches the view, and neither does
                    // a state other than 0 or 1.
                    if (obj instanceof TrailDetail)
                        view.onApiResult(obj, state, result);
                    break;

                case 0:
                    view.onApiResult(obj, state, result);
                    break;
            }
        }

    }
}

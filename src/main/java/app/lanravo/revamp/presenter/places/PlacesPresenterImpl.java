/*
 * Relays HTTP callback results to a BaseView. Anything ApiUtils.handleNetworkError flags is sent
 * to the view before the code check. For result code 19, a state 1 payload is passed on only if it
 * is a UserPlaces, and a state 0 payload is passed unchanged.
 */
package app.lanravo.revamp.presenter.places;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.UserPlaces;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.view.BaseView;

public class PlacesPresenterImpl implements HttpCallback {

    public BaseView view;

    public PlacesPresenterImpl(BaseView mView) {
        view = mView;
    }

    @Override
    public void resultCallback(int result, int requestCode, int state, int responseCode, Object obj) {

        if(ApiUtils.handleNetworkError(obj))
            view.onApiResult(obj, state, result);

        if(result == 19) {
            switch (state) {
                case 1:
                    // A state 1 payload of another type, or any other state, is dropped silently.
                    if(obj instanceof UserPlaces)
                        view.onApiResult(obj, state, result);
                    break;
                case 0:
                    view.onApiResult(obj, state, result);
                    break;
            }
        }
    }
}

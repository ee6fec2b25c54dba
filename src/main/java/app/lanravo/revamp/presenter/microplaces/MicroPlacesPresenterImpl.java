/*
 * Routes micro-place results for request 20 to a BaseView, forwarding the raw result for resultID
 * 0 and a MicroPlaces payload for resultID 1. It sends no requests and registers with the RxBus
 * default instance when built.
 */
package app.lanravo.revamp.presenter.microplaces;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.MicroPlaces;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.view.BaseView;

import com.hwangjr.rxbus.RxBus;

public class MicroPlacesPresenterImpl implements HttpCallback {

    public BaseView view;

    public MicroPlacesPresenterImpl(BaseView view) {
        this.view = view;
        RxBus.get().register(this);
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus, Object result) {
        // This error check does not return, so the reqId check still runs afterwards.
        if (ApiUtils.handleNetworkError(result)) {
            view.onResult(result, resultID, reqId);
        }
        if (reqId == 20) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof MicroPlaces) {
                view.onResult((MicroPlaces) result, resultID, reqId);
            }
        }
    }
}

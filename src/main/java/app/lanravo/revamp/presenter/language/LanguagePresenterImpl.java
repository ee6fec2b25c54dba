package app.lanravo.revamp.presenter.language;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Languages;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.view.BaseView;

/**
 * This presenter sends no requests itself. It only routes results for requests 48 and 49, which
 * need a Languages payload for resultID 1.
 */
public class LanguagePresenterImpl implements HttpCallback {

    public BaseView view;

    public LanguagePresenterImpl(BaseView view) {
        this.view = view;
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus, Object result) {
        if (ApiUtils.isError(result)) {
            view.onResult(result, resultID, reqId);
        }
        if (reqId == 48 || reqId == 49) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof Languages) {
                view.onResult((Languages) result, resultID, reqId);
            }
        }
    }
}

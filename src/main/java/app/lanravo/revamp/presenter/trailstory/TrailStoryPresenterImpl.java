/*
 * Filters HTTP callback results for a BaseView and sends no requests of its own. A result flagged
 * by ApiUtils.handleNetworkError goes to the view and ends the call. Otherwise the result code
 * picks the payload type expected on state 1: UserTrailStory for 12, 21 and 51, and TrailDetail
 * for 23. State 0 results pass through without a type check.
 */
package app.lanravo.revamp.presenter.trailstory;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.model.UserTrailStory;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.view.BaseView;

public class TrailStoryPresenterImpl implements TrailStoryPresenter, HttpCallback {

    public BaseView view;

    public TrailStoryPresenterImpl(BaseView mView) {
        view = mView;
    }

    @Override
    public void resultCallback(int result, int requestCode, int state, int responseCode, Object obj) {

        if(ApiUtils.handleNetworkError(obj)) {
            view.onApiResult(obj, state, result);
            // Returning here keeps a network-error result from also reaching the code switch, so
            // the view is called at most once per callback.
            return;
        }

        switch (result) {

            case 12:
                switch (state) {
                    case 1:
                        if (obj instanceof UserTrailStory)
                            view.onApiResult(obj, state, result);
                        break;
                    case 0:
                        view.onApiResult(obj, state, result);
                        break;
                }
                break;

            case 23:
                switch (state) {
                    case 1:
                        if (obj instanceof TrailDetail)
                            view.onApiResult(obj, state, result);
                        break;
                    case 0:
                        view.onApiResult(obj, state, result);
                        break;
                }
                break;

            // These results are passed to the view
            case 21:
            // Codes 21 and 51 fall through into one branch, so both are handled exactly like code
            // 12.
            case 51:
                switch (state) {
                    case 1:
                        if (obj instanceof UserTrailStory)
                            view.onApiResult(obj, state, result);
                        break;
                    case 0:
                        view.onApiResult(obj, state, result);
                        break;
                }
                break;
        }
    }


}

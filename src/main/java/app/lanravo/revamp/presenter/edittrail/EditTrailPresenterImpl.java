/*
 * Routes HTTP results for trail editing to a BaseView. After the network-error check, act 12
 * expects a UserTrailStory on success and act 35 expects a PostLikes, while selravoCode 0 passes
 * the raw result through. Any other act or code is ignored apart from that check.
 */
package app.lanravo.revamp.presenter.edittrail;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.UserTrailStory;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.view.BaseView;

public class EditTrailPresenterImpl implements HttpCallback {

	public BaseView view;

	public EditTrailPresenterImpl(BaseView view) {
		this.view = view;
	}

	@Override
	public void resultCallback(int act, int p, int selravoCode, int serverCode, Object result) {
		if (ApiUtils.handleNetworkError(result)) {
			view.showResult(result, selravoCode, act);
		}
		// selravoCode 0 reports an error, 1 a successful response
		switch (act) {
			case 12:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						// A success result of another type is dropped, so the view gets nothing
						// for it.
						if (result instanceof UserTrailStory) {
							UserTrailStory userTrailStory = (UserTrailStory) result;
							view.showResult(userTrailStory, selravoCode, act);
						}
						break;

				}
				break;

			case 35:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof PostLikes) {
							PostLikes postLikes = (PostLikes) result;
							view.showResult(postLikes, selravoCode, act);
						}
						break;

				}
				break;
		}
	}
}

/*
 * Renames a trail through the API and routes this screen's HTTP results to a BaseView. renameTrail
 * builds the request from the trail list id, the new name, the language id and the stored user id.
 * It then enqueues the request with an EditTrailNameCallback, which receives the same three
 * arguments and this presenter. resultCallback dispatches by act: 35 and 37 expect PostLikes on
 * success (selravoCode 1), 57 expects UserMetaData and 40 expects CreateNewTrail, while
 * selravoCode 0 forwards the raw result.
 */
package app.lanravo.revamp.presenter.edittrailname;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.CreateNewTrail;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.UserMetaData;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.EditTrailNameCallback;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.view.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;

import obsfuctaed.UiHelper;

public class EditTrailNamePresenterImpl implements HttpCallback {

	public BaseView view;

	public EditTrailNamePresenterImpl(BaseView view) {
		this.view = view;
	}

	public void renameTrail(String trailListId, String name, String languageId){
		String userId = SPUtils.getUserId();
		// userId is not a parameter. It comes from whatever SPUtils currently holds.
		HashMap<String, String> options = UiHelper.newParamMap("trailListId", trailListId, "name", name);
		options.put("userId", userId);
		ApiInterface apiService =
				(ApiInterface) UiHelper.putAndCreateService(options, "languageId", languageId,
						"https://api.example/", ApiInterface.class);
		// enqueue runs asynchronously, so renameTrail returns before any response. The callback
		// keeps the trail id, name and language id for use when the response comes back.
		apiService.editTrailName(options).enqueue(new EditTrailNameCallback(trailListId, name, languageId, this));
	}

	@Override
	public void resultCallback(int act, int p, int selravoCode, int serverCode, Object result) {
		if (ApiUtils.handleNetworkError(result)) {
			view.showResult(result, selravoCode, act);
		}
		// selravoCode 0 reports an error, 1 a successful response
		switch (act) {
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
			case 37:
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
			case 57:

				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						// A success result that is not UserMetaData is dropped silently, and the
						// same holds for the other acts' expected types.
						if (result instanceof UserMetaData) {
							UserMetaData userMetaData = (UserMetaData) result;
							view.showResult(userMetaData, selravoCode, act);
						}
						break;

				}
				break;

			case 40:

				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof CreateNewTrail) {
							CreateNewTrail createNewTrail = (CreateNewTrail) result;
							view.showResult(createNewTrail, selravoCode, act);
						}
						break;

				}
				break;
		}
	}
}

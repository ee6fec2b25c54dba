/*
 * Fetches discover-screen data for a filter and routes HTTP results back to a view.
 * loadDiscoverDetails reads the stored user id and last latitude and longitude, builds a query map
 * and enqueues a Retrofit call whose callback object is handed this presenter. resultCallback, the
 * HttpCallback entry point, forwards results to the BaseView by act and selravoCode. It handles
 * acts 36, 38 and 39, which expect Discover, DiscoverLocation and PostLikes on success.
 */
package app.lanravo.revamp.presenter.discover;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.Discover;
import app.lanravo.revamp.model.DiscoverLocation;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;

import obsfuctaed.UiHelper;

public class DiscoverPresenterImpl implements HttpCallback {
	public BaseView view;

	public DiscoverPresenterImpl(BaseView view) {
		this.view = view;
	}

	public void loadDiscoverDetails(String filterId) {
		String userId = SPUtils.getUserId();
		// The cast unboxes the stored object, so it must hold a Float. The value is sent as float
		// text, for example 12.5f becomes "12.5".
		float latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f);
		float longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f);
		HashMap<String, String> options = UiHelper.newParamMap("userId", userId, "filterId", filterId);
		options.put("lat", latitude+"");
		options.put("lng", longitude+"");
		options.put("revamp", "true");
		options.put("carousel", "true");
		options.put("appVersion", Utils.getVersionName(Selravo.appContext));
		options.put("authEnabled", "true");
		// The apiVersion pair and the base URL go to UiHelper.putAndCreateService, and its return
		// value is cast to ApiInterface.
		ApiInterface apiService =
				(ApiInterface) UiHelper.putAndCreateService(options, "apiVersion", "2.0.7",
						"https://api.example/", ApiInterface.class);
		retrofit2.Call<Discover> call = apiService.getDiscoverDetails(options);
		// enqueue runs the request asynchronously, so this method returns before any response
		// arrives.
		call.enqueue(new app.lanravo.revamp.utils.ApiUtils$44(this));
	}

	@Override
	public void resultCallback(int act, int p, int selravoCode, int serverCode, Object result) {
		// This check runs independently of the switch below. A result it flags is still dispatched
		// by act and selravoCode, so the view can be called twice.
		if (ApiUtils.handleNetworkError(result)) {
			view.showResult(result, selravoCode, act);
		}
		// selravoCode 0 reports an error, 1 a successful response
		switch (act) {
			// On selravoCode 1 the result reaches the view only if its type matches the act.
			// Otherwise it is dropped silently.
			case 36:
				// Only codes 0 and 1 are handled. Any other selravoCode for this act reaches the
				// view only through the network-error check above.
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof Discover) {
							Discover discover = (Discover) result;
							view.showResult(discover, selravoCode, act);
						}
						break;
				}
				break;
			case 38:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof DiscoverLocation) {
							DiscoverLocation discoverLocationReponse = (DiscoverLocation) result;
							view.showResult(discoverLocationReponse, selravoCode, act);
						}
						break;
				}
				break;
			// Acts other than 36, 38 and 39 reach the view only through the network-error check.
			case 39:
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

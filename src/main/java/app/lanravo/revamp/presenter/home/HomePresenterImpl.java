/*
 * Loads home feed data (categories, featured trails, feed pages by category, people to follow and
 * category trails) and routes HTTP results back to a BaseView. Every loader reads the stored user
 * id and the last latitude and longitude, then builds a query map. Categories and feed-by-category
 * wrap a Retrofit Observable in a CacheObservable; the other loaders enqueue a Retrofit call with
 * a callback given this presenter. resultCallback dispatches by act: on success, 52 expects
 * FeedCategories, while 9, 10, 24, 26 and 53 expect HomeApiParsing.
 */
package app.lanravo.revamp.presenter.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.FeedCategories;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.CategoryTrailsCallback;
import app.lanravo.revamp.utils.FeaturedTrailsCallback;
import app.lanravo.revamp.utils.FeaturedTrailsRequestCallback;
import app.lanravo.revamp.utils.PeopleFollowCallback;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TimeManagerUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.lanravo.util.cache.CacheObservable;
import app.lanravo.util.cache.CacheType;

import io.reactivex.Observable;
import retrofit2.Response;

import java.util.HashMap;

import obsfuctaed.FeedByCategoryErrorCallback;
import obsfuctaed.FeedByCategorySuccessCallback;
import obsfuctaed.FeedCategoriesErrorCallback;
import obsfuctaed.FeedCategoriesSuccessCallback;
import obsfuctaed.UiHelper;

public class HomePresenterImpl implements HttpCallback {

	public BaseView view;

	public HomePresenterImpl(BaseView view) {
		this.view = view;
	}

	public void loadFeedCategories() {
		String userId = SPUtils.getUserId();
		// The cast unboxes the stored object, so it must hold a Float. The value is sent as float
		// text, for example 12.5f becomes "12.5".
		float latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f);
		float longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f);
		SharedPreferences sharedPreferences = Selravo.appContext.getSharedPreferences("deeplinkPrefs", Context.MODE_PRIVATE);
		String deeplinkUri = sharedPreferences.getString("deeplink_uri", "");

		HashMap<String, String> options = UiHelper.newParamMap("userId", userId, "showRewards", "true");
		options.put("apiVersion", "2.0.7");
		// With no stored deep link the length check leaves the deeplink parameter out.
		if (deeplinkUri.length() > 0) {
			options.put("deeplink", deeplinkUri);
		}
		// The key is computed from the map as it stands here. Latitude, longitude and languageId
		// are added afterwards, so they never enter the key.
		String cacheKey = CacheObservable.Companion.buildCacheKey("expresso/feed/categories/", options);
		options.put("latitude", latitude+"");
		options.put("longitude", longitude+"");

		String languageId = SPUtils.getLanguageId();
		if (Utils.isNonEmptyString(languageId))
			options.put("languageId", languageId);

		// This loader builds the service straight from ApiClient rather than through
		// UiHelper.putAndCreateService, and it receives an RxJava Observable instead of a Retrofit
		// Call.
		ApiInterface apiService =
				ApiClient.getClient("https://api.example/").create(ApiInterface.class);
		Observable<Response<FeedCategories>> observable = apiService.fetchFeedCategories(options);
		FeedCategoriesSuccessCallback successCallback = new FeedCategoriesSuccessCallback(this);
		FeedCategoriesErrorCallback errorCallback = new FeedCategoriesErrorCallback(this);

		CacheObservable<FeedCategories> cacheObservable = new CacheObservable<>(observable, CacheType.CACHE_AND_LAZY_NETWORK,
				successCallback, errorCallback, cacheKey, 86400000L);

		// execute starts the request, and both callbacks above hold this presenter.
		cacheObservable.execute();

		// remember when the categories were requested
		TimeManagerUtil.Companion.setSyncOffset(System.currentTimeMillis());
	}


	/**
	 * Unlike loadFeaturedTrailsByCdn, this passes version through the helper and puts cdn
	 * directly. Its FeaturedTrailsCallback also receives refresh and type.
	 */
	public void loadFeaturedTrails(String nextToken, String type, boolean refresh) {
		String userId = SPUtils.getUserId();
		float latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f);
		float longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f);
		HashMap<String, String> options = UiHelper.newParamMap("userId", userId, "nextToken", nextToken);
		options.put("type", type);
		options.put("latitude", latitude+"");
		options.put("longitude", longitude+"");
		options.put("cdn", "cloudinary");
		ApiInterface apiService =
				(ApiInterface) UiHelper.putAndCreateService(options, "version", "5",
						"https://api.example/", ApiInterface.class);
		apiService.getFeaturedTrailsData(options).enqueue(new FeaturedTrailsCallback(this, refresh, type));
	}

	/**
	 * Passes cdn through the helper and puts version directly. Its callback receives only this
	 * presenter.
	 */
	public void loadFeaturedTrailsByCdn(String nextToken, String type) {
		String userId = SPUtils.getUserId();
		float latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f);
		float longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f);
		HashMap<String, String> options = UiHelper.newParamMap("userId", userId, "nextToken", nextToken);
		options.put("type", type);
		options.put("latitude", latitude+"");
		options.put("longitude", longitude+"");
		options.put("version", "5");
		ApiInterface apiService =
				(ApiInterface) UiHelper.putAndCreateService(options, "cdn", "cloudinary",
						"https://api.example/", ApiInterface.class);

		apiService.getFeaturedTrailsData(options).enqueue(new FeaturedTrailsRequestCallback(this));
	}

	/**
	 * Builds the feed request for one category and runs it through CacheObservable.
	 * notificationConfigId, branchDeeplinkData, fbDeferredLink, languageId and configId are sent
	 * only when present.
	 */
	public void loadFeedByCategory(String nextToken, String categoryId, boolean refresh, boolean avoidCache) {
		String userId = SPUtils.getUserId();
		float latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f);
		float longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f);
		SharedPreferences sharedPreferences = Selravo.appContext.getSharedPreferences("deeplinkPrefs", Context.MODE_PRIVATE);
		String branchData = sharedPreferences.getString("DEEPLINK_BRANCH_DATA", "");
		String facebookDeferredLink = SPUtils.getFacebookDeferredLink();
		// String.valueOf turns whatever the preference holds into text, so a stored number such as
		// 25 is sent as "25".
		String userAge = String.valueOf(AppPreference.getPreference(Selravo.appContext, "user_age", ""));
		String userGender = SPUtils.getGender();
		// Log first feed request
		if (SPUtils.getAppOpenCount() <= 1) {
			// Both strings are cut to at most 100 characters, and Math.min keeps substring in
			// range. A 250-character payload keeps its first 100 characters; a 40-character one is
			// kept whole.
			String branchDataString = branchData.substring(0, Math.min(branchData.length(), 100));
			String fbLinkString = facebookDeferredLink.substring(0, Math.min(facebookDeferredLink.length(), 100));
			Bundle firstFeedRequestParams = new Bundle();
			firstFeedRequestParams.putString(FireBaseAnalyticsParamKey.branch_deeplink_data.name(), branchDataString);
			firstFeedRequestParams.putString(FireBaseAnalyticsParamKey.fb_deferred_link.name(), fbLinkString);
			firstFeedRequestParams.putLong(FireBaseAnalyticsParamKey.app_start_time.name(), SPUtils.getAppStartTime());
			FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.FIRST_FEED_REQUEST, firstFeedRequestParams, EventTriggerType.auto);
		}
		HashMap<String, String> options = UiHelper.newParamMap("userId", userId, "userAge", userAge);
		options.put("userGender", userGender);
		options.put("nextToken", nextToken);
		options.put("categoryId", categoryId);
		// notificationConfigId is a static field on the application class and is sent only when
		// StringUtils.isValid accepts it.
		if (StringUtils.isValid(Selravo.notificationConfigId)) {
			options.put("notificationConfigId", Selravo.notificationConfigId);
		}
		options.put("cdn", "cloudinary");
		options.put("version", "5");
		options.put("apiVersion", "2.0.7");
		options.put("banner", "1");
		if (branchData.length() > 0) {
			options.put("branchDeeplinkData", branchData);
		}
		if (facebookDeferredLink.length() > 0) {
			options.put("fbDeferredLink", facebookDeferredLink);
		}
		String languageId = SPUtils.getLanguageId();
		if (StringUtils.isValid(languageId))
			options.put("languageId", languageId);

		if (!TextUtils.isEmpty(SPUtils.getConfigId())) {
			options.put("configId", SPUtils.getConfigId());
		}

		// As in loadFeedCategories, the key is computed before latitude and longitude are added,
		// so those two stay out of it. The deep-link data, languageId and configId are already in
		// the map, so they do enter the key.
		String cacheKey = CacheObservable.Companion.buildCacheKey("expresso/feed/index.php", options);
		options.put("latitude", latitude+"");
		options.put("longitude", longitude+"");
		Observable<Response<HomeApiParsing>> observable =
				ApiClient.getClient("https://api.example/").create(ApiInterface.class)
						.getFeedByCategoryId(options);
		// The success callback receives refresh and categoryId along with this presenter.
		FeedByCategorySuccessCallback successCallback = new FeedByCategorySuccessCallback(refresh, categoryId, this);
		FeedByCategoryErrorCallback errorCallback = new FeedByCategoryErrorCallback(this);

		CacheType cacheType = CacheType.CACHE_AND_LAZY_NETWORK;
		// With avoidCache set, NETWORK replaces CACHE_AND_LAZY_NETWORK, while the key, lifetime
		// argument and callbacks stay the same.
		if (avoidCache) {
			cacheType = CacheType.NETWORK;
		}
		CacheObservable<HomeApiParsing> cacheObservable = new CacheObservable<>(observable, cacheType,
				successCallback, errorCallback, cacheKey, 86400000L);

		cacheObservable.execute();
	}

	/**
	 * type is an int and is sent as its decimal text, so 2 becomes "2". stringToken goes through
	 * the helper with the base URL.
	 */
	public void loadPeopleToFollow(String nextToken, int type) {
		String userId = SPUtils.getUserId();
		float latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f);
		float longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f);
		HashMap<String, String> options = UiHelper.newParamMap("userId", userId, "nextToken", nextToken);
		options.put("type", type+"");
		options.put("latitude", latitude+"");
		options.put("longitude", longitude+"");
		options.put("version", "5");
		ApiInterface apiService =
				(ApiInterface) UiHelper.putAndCreateService(options, "stringToken", "true",
						"https://api.example/", ApiInterface.class);
		apiService.fetchPeopleFollow(options).enqueue(new PeopleFollowCallback(this));
	}

	/**
	 * The categoryId argument is sent under the key interestId, along with showBucket true and
	 * version 1.
	 */
	public void loadCategoryTrails(String nextToken, String categoryId) {
		String userId = SPUtils.getUserId();
		float latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0f);
		float longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0f);
		HashMap<String, String> options = UiHelper.newParamMap("userId", userId, "nextToken", nextToken);
		options.put("interestId", categoryId);
		options.put("latitude", latitude+"");
		options.put("longitude", longitude+"");
		options.put("showBucket", "true");
		options.put("version", "1");
		ApiInterface apiService =
				(ApiInterface) UiHelper.putAndCreateService(options, "apiVersion", "2.0.7",
						"https://api.example/", ApiInterface.class);
		apiService.getCategoryTrailsData(options).enqueue(new CategoryTrailsCallback(this));
	}

	/**
	 * On success, a result whose type does not match its act is dropped. Acts outside 9, 10, 24,
	 * 26, 52 and 53 reach the view only through the network-error check.
	 */
	@Override
	public void resultCallback(int act, int p, int selravoCode, int serverCode, Object result) {
		if (ApiUtils.handleNetworkError(result)) {
			view.showResult(result, selravoCode, act);
		}
		// selravoCode 0 reports an error, 1 a successful response
		switch (act) {
			case 9:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof HomeApiParsing) {
							HomeApiParsing homeApiParsing = (HomeApiParsing) result;
							view.showResult(homeApiParsing, selravoCode, act);
						}
						break;

				}
				break;
			case 10:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof HomeApiParsing) {
							HomeApiParsing homeApiParsing = (HomeApiParsing) result;
							view.showResult(homeApiParsing, selravoCode, act);
						}
						break;

				}
				break;
			case 24:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof HomeApiParsing) {
							HomeApiParsing homeApiParsing = (HomeApiParsing) result;
							view.showResult(homeApiParsing, selravoCode, act);
						}
						break;

				}
				break;
			case 26:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof HomeApiParsing) {
							HomeApiParsing homeApiParsing = (HomeApiParsing) result;
							view.showResult(homeApiParsing, selravoCode, act);
						}
						break;

				}
				break;
			case 52:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof FeedCategories) {
							FeedCategories homeCategories = (FeedCategories) result;
							view.showResult(homeCategories, selravoCode, act);
						}
						break;

				}
				break;
			case 53:
				switch (selravoCode) {
					case 0:
						view.showResult(result, selravoCode, act);
						break;
					case 1:
						if (result instanceof HomeApiParsing) {
							HomeApiParsing homeApiParsing = (HomeApiParsing) result;
							view.showResult(homeApiParsing, selravoCode, act);
						}
						break;

				}
				break;

		}
	}
}

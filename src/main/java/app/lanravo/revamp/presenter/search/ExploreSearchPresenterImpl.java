/*
 * Runs three location-aware search requests and routes their HTTP results to a BaseView. Each
 * search method reads the stored coordinates, builds a string parameter map and creates an
 * ApiInterface for the backend base URL. It then enqueues the call with an ApiUtils$8, $9 or $10
 * object that is handed this presenter. resultCallback checks state 1 payloads by code: 6 expects
 * ExploreSearch, 7 ExplorePeopleSearch and 8 HomeApiParsing. State 0 passes through unchecked.
 */
package app.lanravo.revamp.presenter.search;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.ExplorePeopleSearch;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.ApiUtils$10;
import app.lanravo.revamp.utils.ApiUtils$8;
import app.lanravo.revamp.utils.ApiUtils$9;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

import obsfuctaed.UiHelper;

public class ExploreSearchPresenterImpl implements HttpCallback {

    public BaseView view;

    public ExploreSearchPresenterImpl(BaseView view) {
        this.view = view;
    }

    /**
     * Codes other than 6, 7 or 8 only get the network-error forward, and within a code only states
     * 1 and 0 reach the view.
     */
    @Override
    public void resultCallback(int result, int requestCode, int state, int responseCode, Object obj) {

        if (ApiUtils.handleNetworkError(obj))
            view.onApiResult(obj, state, result);

        switch (result) {

            case 6:
                switch (state) {
                    case 1:
                        if (obj instanceof ExploreSearch)
                            view.onApiResult(obj, state, result);
                        break;
                    case 0:
                        view.onApiResult(obj, state, result);
                        break;
                }
                break;

            case 7:
                switch (state) {
                    case 1:
                        if (obj instanceof ExplorePeopleSearch)
                            view.onApiResult(obj, state, result);
                        break;
                    case 0:
                        view.onApiResult(obj, state, result);
                        break;
                }
                break;

            case 8:
                switch (state) {
                    case 1:
                        if (obj instanceof HomeApiParsing)
                            view.onApiResult(obj, state, result);
                        break;
                    case 0:
                        view.onApiResult(obj, state, result);
                        break;
                }
                break;

        }

    }



    /**
     * Unlike the other two searches, it sends no userId or nextToken. Its service also gets a
     * version entry of 5 through UiHelper.
     */
    public void searchByFilter(String filterId) {

        // Both coordinates fall back to 0F when no preference is stored, so the request then
        // carries "0.0". The (Float) cast expects a stored Float.
        float latitude = (Float) AppPreference.getPreference(Selravo.appContext, "latitude", 0F);
        float longitude = (Float) AppPreference.getPreference(Selravo.appContext, "longitude", 0F);

        HashMap<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns the float into decimal text, for example 12.5f
        // into "12.5".
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");
        params.put("filterId", filterId);

        // Adds "version" to the params and builds the API service
        ApiInterface api = (ApiInterface) UiHelper.putAndCreateService(params, "version", "5", "https://app-backend.example/", ApiInterface.class);

        // The call is asynchronous: the method returns right after enqueue, and the response
        // arrives later through the ApiUtils$8 object.
        api.getSearchData(params)
                .enqueue(new ApiUtils$8(this));


    }


    public void searchPeople(String searchType, String searchKey, String nextToken) {

     String   userId = SPUtils.getUserId();
        float    latitude = (Float) AppPreference.getPreference(Selravo.appContext, "latitude", 0F);
        float      longitude = (Float) AppPreference.getPreference(Selravo.appContext, "longitude", 0F);

        // UiHelper.buildParams starts the map with the userId and nextToken pairs, and the
        // remaining keys are added on top.
        HashMap<String, String> params = UiHelper.buildParams("userId", userId, "nextToken", nextToken);
        params.put("searchKey", searchKey);
        params.put("searchType", searchType);
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");

        // The service is built straight from ApiClient, so no version entry is added here, unlike
        // in searchByFilter.
        ApiInterface api = ApiClient.getClient("https://app-backend.example/").create(ApiInterface.class);

        api.getPeopleSearchData(params)
                .enqueue(new ApiUtils$9(this));
    }

    public void searchTrails(String searchType, String searchKey, String nextToken) {

     String   userId = SPUtils.getUserId();
      float   latitude = (Float) AppPreference.getPreference(Selravo.appContext, "latitude", 0F);
      float  longitude = (Float) AppPreference.getPreference(Selravo.appContext, "longitude", 0F);

        HashMap<String, String> params = UiHelper.buildParams("userId", userId, "nextToken", nextToken);
        params.put("searchKey", searchKey);
        params.put("searchType", searchType);
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");

        ApiInterface api = ApiClient.getClient("https://app-backend.example/").create(ApiInterface.class);

        api.getTrailSearchData(params)
                .enqueue(new ApiUtils$10(this));
    }
}

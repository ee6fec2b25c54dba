/*
 * Sends explore searches for trails or people and routes the results back to a FeedPresenter. Each
 * search method puts the user id, page token, keyword, search type and stored coordinates into a
 * parameter map. It then enqueues a Retrofit call whose callback object is built with this sender.
 * onResult filters each result by task code, status and payload type before passing it to the
 * presenter's onPublishResult.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.ExplorePeopleSearch;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.SPUtils;

import java.util.HashMap;

import obsfuctaed.UiHelper;

import retrofit2.Call;

public final class ExploreSearchSender implements ActivityResultListener {
    public FeedPresenter presenter;

    public ExploreSearchSender(FeedPresenter presentation) {
        presenter = presentation;
    }

    /**
     * Receives results with a task code and a status. Only codes 6, 7 and 8 are handled; any other
     * code is dropped unless the network-error check below matches it.
     */
    @Override
    public final void onResult(int taskCode, int status, int resultCode, Object object) {
        // Network errors reach the presenter here before the switch, whatever the task code is.
        if (TrailApi.isNetworkError(object)) {
            presenter.onPublishResult(object, status, taskCode);
        }
        switch (taskCode) {
            // Status 0 passes the object through unchanged. Status 1 passes it only when it is an
            // ExploreSearch; any other payload, or any other status, is dropped.
            case 6: {
                if (status == 0) {
                    presenter.onPublishResult(object, status, taskCode);
                } else if (status == 1) {
                    if (object instanceof ExploreSearch) {
                        ExploreSearch search = (ExploreSearch) object;
                        presenter.onPublishResult(search, status, taskCode);
                    }
                }
                break;
            }
            // Same pattern as case 6, but status 1 requires an ExplorePeopleSearch, the response
            // type that searchPeople requests.
            case 7: {
                if (status == 0) {
                    presenter.onPublishResult(object, status, taskCode);
                } else if (status == 1) {
                    if (object instanceof ExplorePeopleSearch) {
                        ExplorePeopleSearch search = (ExplorePeopleSearch) object;
                        presenter.onPublishResult(search, status, taskCode);
                    }
                }
                break;
            }
            // Same pattern again, but status 1 requires a HomeApiParsing, the response type that
            // searchTrails requests.
            case 8: {
                if (status == 0) {
                    presenter.onPublishResult(object, status, taskCode);
                } else if (status == 1 && object instanceof HomeApiParsing) {
                    HomeApiParsing trailSearch = (HomeApiParsing) object;
                    presenter.onPublishResult(trailSearch, status, taskCode);
                }
                break;
            }

        }
    }

    /**
     * Searches trails for the keyword, starting from the nextPage token. The response is typed
     * HomeApiParsing and is delivered to a HomeApiCallback that holds this sender.
     */
    public final void searchTrails(String keyword, String nextPage) {
        String userId = SPUtils.getUserId();
        // Coordinates default to 0.0f when no value is stored. They are sent as decimal strings
        // through concatenation, so 12.5f becomes "12.5".
        float latitude = (float) PrefsUtil.getValue(Selravo.getContext(), "latitude", 0.0f);
        float longitude = (float) PrefsUtil.getValue(Selravo.getContext(), "longitude", 0.0f);

        // The map starts with userId and nextToken; the remaining keys are added to it afterwards.
        HashMap map = UiHelper.newParamMap("userId", userId, "nextToken", nextPage);
        map.put("searchKey", keyword);
        map.put("searchType", "trails");
        map.put("latitude", latitude + "");
        map.put("longitude", longitude + "");

        // An ApiInterface is created for each request rather than kept in a field.
        ApiInterface apiInterface = ApiClient.getClient("https://api.example/")
                .create(ApiInterface.class);
        Call<HomeApiParsing> call = apiInterface.getTrailSearchData(map);
        call.enqueue(new HomeApiCallback(this));
    }

    /**
     * Mirrors searchTrails, but uses searchType "users", expects an ExplorePeopleSearch and hands
     * the call to a PeopleSearchCallback.
     */
    public final void searchPeople(String keyword, String nextPage) {
        String userId = SPUtils.getUserId();
        float latitude = (float) PrefsUtil.getValue(Selravo.getContext(), "latitude", 0.0f);
        float longitude = (float) PrefsUtil.getValue(Selravo.getContext(), "longitude", 0.0f);

        HashMap map = UiHelper.newParamMap("userId", userId, "nextToken", nextPage);
        map.put("searchKey", keyword);
        map.put("searchType", "users");
        map.put("latitude", latitude + "");
        map.put("longitude", longitude + "");

        ApiInterface apiInterface = ApiClient.getClient("https://api.example/")
                .create(ApiInterface.class);
        Call<ExplorePeopleSearch> call = apiInterface.getPeopleSearchData(map);
        call.enqueue(new PeopleSearchCallback(this));
    }

}

/*
 * Issues two list requests to a fixed backend URL and routes results to a FeedPresenter.
 * fetchFollowers2 and fetchTryouts each build a parameter map and enqueue an asynchronous call
 * with a callback object that receives this fetcher. onResult passes network errors through at
 * once, and otherwise forwards data according to action type and strategy. The constructor also
 * registers the instance with the RxBus event bus.
 */
package obfuscated;

import app.lanravo.revamp.model.LoveAndTryouts;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;

import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

public final class LoveTryoutsFetcher implements ActivityResultListener {
    public FeedPresenter presenter;

    public LoveTryoutsFetcher(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
        // Registration happens in the constructor, so every new instance is subscribed to the
        // shared bus as soon as it is built.
        RxBus.get().register(this);
    }

    @Override
    public final void onResult(int actionType, int strategy, int featureToggle, Object obj) {
        // Network errors reach the presenter for every action type and strategy, before any type
        // check.
        if (TrailApi.isNetworkError(obj)) {
            this.presenter.onPublishResult(obj, strategy, actionType);
            return;
        }
        // Action 17 expects a LoveAndTryouts and action 18 a LoveAndTryouts.Following; other
        // action types are dropped.
        if (actionType == 17) {
            // Strategy 0 forwards the raw object; strategy 1 forwards it only when it has the
            // expected type; any other strategy does nothing.
            if (strategy == 0) {
                this.presenter.onPublishResult(obj, strategy, actionType);
            } else if (strategy != 1) {
            } else {
                if (obj instanceof LoveAndTryouts) {
                    this.presenter.onPublishResult((LoveAndTryouts) obj, strategy, actionType);
                }
            }
        } else if (actionType == 18) {
            if (strategy == 0) {
                this.presenter.onPublishResult(obj, strategy, actionType);
            } else if (strategy != 1) {
            } else {
                if (obj instanceof LoveAndTryouts.Following) {
                    this.presenter.onPublishResult((LoveAndTryouts.Following) obj, strategy, actionType);
                }
            }
        }
    }

    public final void fetchFollowers2(String nextToken, String userID, String feedID) {
        // userId comes from DeviceInfo4, while the userID argument is sent as friendId.
        HashMap b = MapFactory.of("userId", DeviceInfo4.getUserId(), "friendId", userID);
        b.put("nextToken", nextToken);
        // feedID is sent as the flag parameter, and version is fixed at 5.
        b.put("flag", feedID);
        b.put("version", "5");
        ApiClient.getClient("https://api.backend.example/").create(ApiInterface.class).fetchFollowers(b).enqueue(new LoveAndTryoutsCallback(this));
    }

    public final void fetchTryouts(String nextToken, String userID, String trailID, String lanraVoID) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Here userId is the caller's argument, unlike in fetchFollowers2.
        hashMap.put("userId", userID);
        // trailId and lanraVoId are sent only when non-empty; userId and nextToken are always
        // sent.
        if (AppUtils5.isNonEmpty(trailID)) {
            hashMap.put("trailId", trailID);
        }
        if (AppUtils5.isNonEmpty(lanraVoID)) {
            hashMap.put("lanraVoId", lanraVoID);
        }
        hashMap.put("nextToken", nextToken);
        hashMap.put("version", "5");
        // The response is handled by a TryoutsResponseCallback built with this fetcher.
        ApiClient.getClient("https://api.backend.example/").create(ApiInterface.class).fetchTryoutLove(hashMap).enqueue(new TryoutsResponseCallback(this));
    }
}

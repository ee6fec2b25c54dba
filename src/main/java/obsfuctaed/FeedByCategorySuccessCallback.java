package obsfuctaed;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.GsonUtils;

import io.reactivex.functions.Consumer;

/**
 * A category feed page (from the cache or the network) goes to the presenter as a successful
 * result of request 53. The following feed (category 1) is also kept as JSON under
 * CACHE_CATEGORY_FOLLOWING_DATA, which the feed replays when it opens offline.
 */
public final class FeedByCategorySuccessCallback implements Consumer<HomeApiParsing> {
    public final boolean refresh;
    public final String categoryId;
    public final HomePresenterImpl presenter;

    public FeedByCategorySuccessCallback(boolean refresh, String categoryId, HomePresenterImpl presenter) {
        this.refresh = refresh;
        this.categoryId = categoryId;
        this.presenter = presenter;
    }

    @Override
    public void accept(HomeApiParsing result) {
        if ("1".equals(categoryId)) {
            AppPreference.putPreference(Selravo.appContext, "CACHE_CATEGORY_FOLLOWING_DATA", GsonUtils.INSTANCE.toJson(result));
        }
        presenter.resultCallback(53, refresh ? 1 : 0, 1, 200, result);
    }
}

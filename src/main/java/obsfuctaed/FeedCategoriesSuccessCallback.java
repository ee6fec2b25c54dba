package obsfuctaed;

import app.lanravo.revamp.model.FeedCategories;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;

import io.reactivex.functions.Consumer;

/**
 * The feed categories (from the cache or the network) go to the presenter as a successful result
 * of request 52.
 */
public final class FeedCategoriesSuccessCallback implements Consumer<FeedCategories> {
    public final HomePresenterImpl presenter;

    public FeedCategoriesSuccessCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FeedCategories result) {
        presenter.resultCallback(52, 0, 1, 200, result);
    }
}

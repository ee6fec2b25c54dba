package obsfuctaed;

import app.lanravo.revamp.presenter.home.HomePresenterImpl;

import io.reactivex.functions.Consumer;

/**
 * A failed feed categories request goes to the presenter as a failed result of request 52.
 */
public final class FeedCategoriesErrorCallback implements Consumer<Throwable> {
    public final HomePresenterImpl presenter;

    public FeedCategoriesErrorCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        presenter.resultCallback(52, 0, 0, 0, error);
    }
}

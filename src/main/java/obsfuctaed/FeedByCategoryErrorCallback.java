package obsfuctaed;

import app.lanravo.revamp.presenter.home.HomePresenterImpl;

import io.reactivex.functions.Consumer;

/**
 * A failed category feed request goes to the presenter as a failed result of request 53.
 */
public final class FeedByCategoryErrorCallback implements Consumer<Throwable> {
    public final HomePresenterImpl presenter;

    public FeedByCategoryErrorCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        presenter.resultCallback(53, 0, 0, 0, error);
    }
}

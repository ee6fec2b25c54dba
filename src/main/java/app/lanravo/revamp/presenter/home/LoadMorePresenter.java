/*
 * Declares a single loadMore callback and an empty nested interface.
 */
package app.lanravo.revamp.presenter.home;

public interface LoadMorePresenter {
    public void loadMore();

    public interface ClickEventsOnUserCloneProfile {
    }
}

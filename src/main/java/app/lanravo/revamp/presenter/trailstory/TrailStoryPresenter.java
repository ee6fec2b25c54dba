/*
 * Declares TrailStoryPresenter, an empty interface that TrailStoryPresenterImpl implements.
 */
package app.lanravo.revamp.presenter.trailstory;

public interface TrailStoryPresenter {

 }

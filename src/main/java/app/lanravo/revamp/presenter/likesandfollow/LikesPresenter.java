/*
 * Marker interface with no members, implemented by LikesPresenterImpl.
 */
package app.lanravo.revamp.presenter.likesandfollow;

public interface LikesPresenter {

}

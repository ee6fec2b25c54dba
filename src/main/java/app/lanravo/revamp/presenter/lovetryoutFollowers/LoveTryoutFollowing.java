/*
 * Marker interface with no members, implemented by LoveTryoutPresenterImpl.
 */
package app.lanravo.revamp.presenter.lovetryoutFollowers;

public interface LoveTryoutFollowing {

}

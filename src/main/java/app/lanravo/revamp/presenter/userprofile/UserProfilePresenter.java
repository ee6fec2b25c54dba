/*
 * Declares UserProfilePresenter, an interface that declares no methods or fields.
 */
package app.lanravo.revamp.presenter.userprofile;

public interface UserProfilePresenter {

}

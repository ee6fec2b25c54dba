/*
 * Callbacks for a login outcome: logged in, logged out, or a login error.
 */
package app.lanravo.revamp.fragment;

public interface LoginChangeListener {

    public void onLoggedIn();

    public void onLoggedOut();

    public void onLoginError();

}

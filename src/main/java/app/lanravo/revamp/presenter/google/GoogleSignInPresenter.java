/*
 * Declares an empty presenter interface with no methods or constants.
 */
package app.lanravo.revamp.presenter.google;

/**
 * Implementers need no methods, so any class can implement it.
 */
public interface GoogleSignInPresenter {
}

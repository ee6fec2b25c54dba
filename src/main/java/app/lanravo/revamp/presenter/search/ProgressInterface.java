/*
 * Declares ProgressInterface, an interface that has no methods or constants.
 */
package app.lanravo.revamp.presenter.search;

public interface ProgressInterface {
}

/*
 * Callbacks for start, stop and a change in two network-availability flags.
 */
package app.lanravo.model.network.listener;

public interface Listener {
    void onStart();

    void onStop();

    void onStateChanged(boolean isNetworkAvailable, boolean isOtherNetworkAvailable);
}

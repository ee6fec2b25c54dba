package com.moengage.pushbase.push;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class MoEPushCallBacks {

    public static MoEPushCallBacks instance;

    /**
     * Created on first use; this facade holds no listeners itself and only forwards them to
     * MoEPushCallbackHandler.
     */
    public static MoEPushCallBacks getInstance() {
        if (instance == null) {
            instance = new MoEPushCallBacks();
        }
        return instance;
    }

    /**
     * Sets a {@link OnMoEPushClickListener} object to the SDK to receive callbacks on Push clicked
     *
     * @param listener The listener to set
     */
    public void setClickListener(OnMoEPushClickListener listener) {
        // Only one click listener is kept: a later call replaces the earlier one, and null turns
        // the callback off.
        MoEPushCallbackHandler.getInstance().setClickListener(listener);
    }

    /**
     * Sets a {@link OnMoEPushReceiveListener} object to the SDK to receive callbacks on Push received.
     *
     * @param listener The listener to set
     */
    public void setReceiveListener(OnMoEPushReceiveListener listener) {
        // Replaces any earlier receive listener; null stops receive callbacks.
        MoEPushCallbackHandler.getInstance().setReceiveListener(listener);
    }

    /**
     * Sets a {@link OnMoEPushNavigationAction} object to the SDK to receive the callback on Navigation action.
     * Gives the user a chance to add the custom navigation or routing option
     *
     * @param action The callback to set
     */
    public void setNavigationAction(OnMoEPushNavigationAction action) {
        MoEPushCallbackHandler.getInstance().setNavigationAction(action);
    }

    /**
     * Sets a {@link OnMoEPushClearedListener} object to receive notification dismissed callback.
     *
     * @param listener The listener to set
     */
    public void setClearedListener(OnMoEPushClearedListener listener) {
        MoEPushCallbackHandler.getInstance().setClearedListener(listener);
    }

    /**
     * Interface to be implemented to receive callbacks on Push received
     */
    public interface OnMoEPushReceiveListener {
        void onReceive(Bundle payload);
    }

    /**
     * Interface to be implemented to receive callbacks on Push Clicked
     */
    public interface OnMoEPushClickListener {
        void onClick(Bundle payload);
    }

    /**
     * Interface to be implemented to receive callbacks on Push Dismiss
     */
    public interface OnMoEPushClearedListener {
        void onCleared(Bundle payload);
    }

    /**
     * Interface to be implemented to receive callbacks on Navigation callback
     */
    public interface OnMoEPushNavigationAction {
        /**
         * Return true when the app has navigated itself, false otherwise; any argument may be
         * null.
         */
        boolean onNavigationAction(@Nullable String screenName, @Nullable Bundle payload,
                                   @Nullable Uri eventUri);
    }

}

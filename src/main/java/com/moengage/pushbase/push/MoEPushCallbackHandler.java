package com.moengage.pushbase.push;

import android.net.Uri;
import android.os.Bundle;

/**
 * The callback container class. Stores all the client set listeners
 */
public class MoEPushCallbackHandler {

    /**
     * Shared holder for the app's listeners: setters store them here and the notify methods read
     * them back.
     */
    public static MoEPushCallbackHandler instance=null;
    /**
     * Each field keeps at most one listener; null means that event fires no callback.
     */
    public MoEPushCallBacks.OnMoEPushClickListener clickListener;
    public MoEPushCallBacks.OnMoEPushReceiveListener receiveListener;
    public MoEPushCallBacks.OnMoEPushNavigationAction navigationAction;
    public MoEPushCallBacks.OnMoEPushClearedListener clearedListener;

    /**
     * Setters and notify methods must reach the same object, so always obtain it through this
     * method.
     */
    public static MoEPushCallbackHandler getInstance() {
        if (instance == null) {
            instance=new MoEPushCallbackHandler();
        }
        return instance;
    }

    /**
     * Called by the SDK when a push is clicked
     *
     * @param payload The push payload
     */
    public void notifyClick(Bundle payload) {
        // With no listener set, the click is ignored.
        if (clickListener != null)
            clickListener.onClick(payload);
    }

    /**
     * Called by the SDK when a push is received
     *
     * @param payload The push payload
     */
    public void notifyReceive(Bundle payload) {
        if (receiveListener != null) {
            receiveListener.onReceive(payload);
        }
    }

    /**
     * Called by the SDK to implement custom Navigation
     *
     * @param screenName The screen to navigate to
     * @param Payload The push payload
     * @param uri The uri to navigate to
     * @return true if client is doing Navigation, false otherwise.
     */
    public boolean notifyNavigationAction(String screenName,
	    Bundle Payload, Uri uri) {
        // Without a navigation callback this reports false, meaning the app did not take over
        // navigation.
        if (navigationAction != null) {
            return navigationAction.onNavigationAction(screenName, Payload,
                    uri);
        }
        return false;
    }

    /**
     * Called by the sdk when a push notification is dismissed
     *
     * @param extras The push payload
     */
    public void notifyCleared(Bundle extras) {
        if (clearedListener != null) {
            clearedListener.onCleared(extras);
        }
    }

    /**
     * Sets the {@link MoEPushCallBacks.OnMoEPushClickListener} object
     *
     * @param clickListener The listener to set
     */
    public void setClickListener(
            MoEPushCallBacks.OnMoEPushClickListener clickListener) {
        // Overwrites rather than adds to the current listener; passing null unregisters it.
        this.clickListener = clickListener;
    }

    /**
     * Sets the {@link MoEPushCallBacks.OnMoEPushReceiveListener} object
     *
     * @param receiveListener The listener to set
     */
    public void setReceiveListener(
            MoEPushCallBacks.OnMoEPushReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    /**
     * Sets the {@link MoEPushCallBacks.OnMoEPushNavigationAction} object
     *
     * @param action The callback to set
     */
    public void setNavigationAction(
            MoEPushCallBacks.OnMoEPushNavigationAction action) {
        this.navigationAction = action;
    }

    /**
     * Sets the {@link MoEPushCallBacks.OnMoEPushClearedListener} object
     *
     * @param clearedListener The listener to set
     */
    public void setClearedListener(
            MoEPushCallBacks.OnMoEPushClearedListener clearedListener) {
        this.clearedListener = clearedListener;
    }
}

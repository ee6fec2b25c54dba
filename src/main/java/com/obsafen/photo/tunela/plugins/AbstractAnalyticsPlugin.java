package com.obsafen.photo.tunela.plugins;

/**
 * Analytics plugin to track events
 */

public abstract class AbstractAnalyticsPlugin {

    /**
     * Logs screen event
     *
     * @param screenName the screen name that is currently visible
     */
    public abstract void logScreen(String screenName);

    /**
     * Logs an event
     *
     * @param eventName the name of the event
     * @param contentId the content id
     */
    public abstract void logEvent(String eventName, String contentId);

}

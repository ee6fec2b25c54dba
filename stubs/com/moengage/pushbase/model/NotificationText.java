// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.NotificationText (not served by any
// registry): title, message and summary of a push.
package com.moengage.pushbase.model;

public class NotificationText {
    public final String title;
    public final String message;
    public final String summary;

    public NotificationText(String title, String message, String summary) {
        this.title = title;
        this.message = message;
        this.summary = summary;
    }
}

// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.NotificationPayload (not served by any
// registry): a push message's data, filled in by the in-tree PayloadParser.
package com.moengage.pushbase.model;

import android.os.Bundle;

import java.util.ArrayList;

public class NotificationPayload {
    public final Bundle originalBundle;
    public final Bundle payloadBundle;
    /** The same payload bundle, under the names the rich-notification module reads it by. */
    public final Bundle payload;
    public final Bundle extras;
    /** Whether the big-text template shows a dismiss button; the in-tree PayloadParser sets none, so false. */
    public boolean showDismissButton;
    public String channelId;
    public String type;
    public NotificationText text;
    public String campaignId;
    public String imageUrl;
    public long expiry;
    public ArrayList<ActionButton> actionButtons;
    public boolean loggingEnabled;
    public String tone;
    public String msgTag;
    public boolean ignoreInbox;
    public boolean pushToInbox;
    public boolean isRichPush;
    public boolean isPersistent;
    public boolean dismissOnClick = true;
    public long autoDismissTime = -1;
    public boolean showMultipleNotification;
    public String largeIconUrl;

    public NotificationPayload(Bundle extras) {
        this.originalBundle = extras;
        this.payloadBundle = extras;
        this.payload = extras;
        this.extras = extras;
    }
}

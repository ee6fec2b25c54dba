// Stand-in for the MoEngage SDK's com.moengage.pushbase.push.PushMessageListener (not served by any registry):
// the base of the app's push listener. For a push payload (onMessageReceived) it asks the listener whether to
// show it, has the listener build the notification on the builder it supplies (o()), lets it customise the
// built notification and posts it under the SDK's running notification id. A payload with a rich-push template
// (moeFeatures.richPush) first gets its template views from the rich-notification module, as in the SDK. The members keep the names the
// app's listener calls and overrides.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.moengage.core.ConfigurationProvider;
import com.moengage.pushbase.model.NotificationMetaData;
import com.moengage.pushbase.repository.PayloadParser;
import com.moengage.pushbase.richnotification.RichNotificationHandler;

public class PushMessageListener {
    /** Set once the listener has been asked whether the payload needs a notification. */
    protected boolean e;
    /** The payload being handled. */
    protected Bundle c;
    /** The context of the payload being handled; the builder of o() is made on it. */
    protected Context context;

    /** Shows a push: the listener decides, builds and customises the notification; it is posted if wanted. */
    public void onMessageReceived(Context context, Bundle payload) {
        this.context = context.getApplicationContext();
        this.c = payload;
        onNotificationReceived(context, payload);
        if (!isNotificationRequired(context, payload)) {
            return;
        }
        ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
        int notificationId = f(provider, true);
        payload.putInt("MOE_NOTIFICATION_ID", notificationId);
        NotificationCompat.Builder builder = n(context, payload, provider);
        RichNotificationHandler richHandler = richNotificationHandler();
        if (richHandler != null) {
            NotificationMetaData metaData = new NotificationMetaData(new PayloadParser().parsePayload(payload), builder,
                    null, notificationId);
            if (richHandler.isTemplateSupported(metaData.payload)) {
                richHandler.buildTemplate(context, metaData);
            }
        }
        Notification notification = builder.build();
        a(notification, context, payload);
        // As the SDK does: its fallback channel (moe_default_channel, the payloads' default) exists before posting.
        MoENotificationChannel.getInstance().createFallbackChannelIfRequired(context);
        NotificationManagerCompat.from(context).notify(notificationId, notification);
    }

    /** The rich-notification module, loaded by name as the SDK does (null when it is not in the app). */
    private static RichNotificationHandler richNotificationHandler() {
        try {
            return (RichNotificationHandler) Class.forName("com.moengage.richnotification.RichNotificationHandlerImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The builder the listener starts from: the payload's channel ("moe_channel_id"), else the app's, with the
     * SDK's tap and swipe-away intents and auto-dismiss alarm (the in-tree NotificationBuilder; a tap opens
     * getRedirectIntent).
     */
    public NotificationCompat.Builder o() {
        String channelId = c == null ? null : c.getString("moe_channel_id");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId == null ? "app.lanravo" : channelId)
                .setContentTitle(c == null ? null : c.getString("gcm_title"))
                .setContentText(c == null ? null : c.getString("gcm_alert"))
                .setAutoCancel(true);
        if (c != null) {
            int id = c.getInt("MOE_NOTIFICATION_ID");
            NotificationBuilder sdkBuilder = new NotificationBuilder(context, new PayloadParser().parsePayload(c), id,
                    MoEngageNotificationUtils.getRedirectIntent(context, c, id));
            sdkBuilder.attachIntents(builder);
            sdkBuilder.scheduleAutoDismiss();
        }
        return builder;
    }

    /** The notification for the payload; by default the supplied builder. */
    public NotificationCompat.Builder n(Context context, Bundle extras, ConfigurationProvider configurationProvider) {
        return o();
    }

    /**
     * The SDK's running notification id, kept in its settings; with update true the next id is taken and kept.
     */
    public int f(ConfigurationProvider configurationProvider, boolean update) {
        int id = configurationProvider.getSharedPrefs().getInt("PREF_KEY_NOTIFICATION_ID", 17987);
        if (update) {
            id++;
            configurationProvider.getSharedPrefs().edit().putInt("PREF_KEY_NOTIFICATION_ID", id).apply();
        }
        return id;
    }

    /** Whether the payload is a silent push (gcm_notificationType "silent"), which shows nothing of its own. */
    public boolean k(Bundle payload) {
        return payload != null && "silent".equalsIgnoreCase(payload.getString("gcm_notificationType"));
    }

    public boolean isNotificationRequired(Context context, Bundle extras) {
        e = true;
        return !k(extras);
    }

    /** Called for every payload received, before it is shown. */
    public void onNotificationReceived(Context context, Bundle bundle) {
    }

    /** Called when the user swipes the notification away. */
    public void onNotificationCleared(Context context, Bundle bundle) {
    }

    /** Called when the user taps the notification: the SDK opens the app's launcher by default. */
    public void p(Activity activity, Bundle extras) {
        android.content.Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            launch.putExtras(extras);
            activity.startActivity(launch);
        }
    }

    /** Lets the listener change the built notification before it is posted. */
    public void a(Notification notification, Context context, Bundle extras) {
    }
}

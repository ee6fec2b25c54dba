// Stand-in for the MoEngage SDK's com.moengage.richnotification.builder.TemplateHelper (not served by any
// registry): fills a template's RemoteViews (the moe_rich_push_stylized_basic_* layouts): texts, header,
// colours, the payload's action buttons (titles; a tap goes to the notification's own click) and the
// dismiss button of persistent notifications. Only the members the builders call.
package com.moengage.richnotification.builder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import com.moengage.core.MoEUtils;
import com.moengage.core.SdkConfig;
import com.moengage.pushbase.model.ActionButton;
import com.moengage.pushbase.model.NotificationMetaData;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.push.MoEPushWorker;
import com.moengage.richnotification.R;
import com.moengage.richnotification.models.DefaultText;
import com.moengage.richnotification.models.HeaderStyle;
import com.moengage.richnotification.models.LayoutStyle;
import com.moengage.richnotification.models.Template;

public class TemplateHelper {

    public void setLayoutStyle(LayoutStyle layoutStyle, RemoteViews remoteViews, int viewId) {
        if (!MoEUtils.isEmptyString(layoutStyle.backgroundColor)) {
            remoteViews.setInt(viewId, "setBackgroundColor", Color.parseColor(layoutStyle.backgroundColor));
        }
    }

    public void setDefaultText(RemoteViews remoteViews, DefaultText defaultText, String appName) {
        remoteViews.setTextViewText(R.id.title, defaultText.title);
        remoteViews.setTextViewText(R.id.message, defaultText.body);
        remoteViews.setTextViewText(R.id.appName, appName);
    }

    /** The header's summary (the default text's), shown only when there is one. */
    public void setNotificationHeader(RemoteViews remoteViews, Template template, NotificationPayload payload,
            boolean isExpanded) {
        String summary = template.defaultText.summary;
        remoteViews.setTextViewText(R.id.summary, summary);
        remoteViews.setViewVisibility(R.id.summary, MoEUtils.isEmptyString(summary) ? View.GONE : View.VISIBLE);
        setAppNameColor(remoteViews, template.headerStyle);
    }

    public void setHeader(RemoteViews remoteViews, HeaderStyle headerStyle, String appName) {
        remoteViews.setTextViewText(R.id.appName, appName);
        setAppNameColor(remoteViews, headerStyle);
    }

    private static void setAppNameColor(RemoteViews remoteViews, HeaderStyle headerStyle) {
        if (headerStyle != null && !MoEUtils.isEmptyString(headerStyle.appNameColor)) {
            remoteViews.setTextColor(R.id.appName, Color.parseColor(headerStyle.appNameColor));
        }
    }

    public void setContentText(RemoteViews remoteViews, Template template, NotificationPayload payload,
            boolean isExpanded) {
        remoteViews.setTextViewText(R.id.title, template.defaultText.title);
        remoteViews.setTextViewText(R.id.message, template.defaultText.body);
        setNotificationHeader(remoteViews, template, payload, isExpanded);
    }

    /** The app's large icon (SdkConfig's pushConfig.largeIcon) when one is set, else no large icon. */
    public void setLargeIcon(RemoteViews remoteViews, Template template, NotificationPayload payload) {
        int largeIcon = SdkConfig.getConfig().pushConfig.largeIcon;
        if (largeIcon != -1) {
            remoteViews.setImageViewResource(R.id.largeIcon, largeIcon);
        }
        remoteViews.setViewVisibility(R.id.largeIcon, largeIcon == -1 ? View.GONE : View.VISIBLE);
    }

    /** The first two action buttons' titles. */
    public void addActionButtons(RemoteViews remoteViews, Template template, NotificationPayload payload) {
        // Only each button's title and visibility are set here, with no click intent of its own,
        // unlike the SDK, where a tapped action button runs that button's own actions.
        int[] ids = {R.id.actionButton1, R.id.actionButton2};
        for (int i = 0; i < ids.length; i++) {
            ActionButton button = payload.actionButtons != null && i < payload.actionButtons.size()
                    ? payload.actionButtons.get(i) : null;
            remoteViews.setViewVisibility(ids[i], button == null ? View.GONE : View.VISIBLE);
            if (button != null) remoteViews.setTextViewText(ids[i], button.title);
        }
    }

    /** A "Dismiss" button that clears the notification through the SDK's push worker. */
    public void addDismissButton(RemoteViews remoteViews, Context context, NotificationMetaData metaData) {
        Intent intent = new Intent(context, MoEPushWorker.class)
                .putExtras(metaData.payload.payloadBundle)
                .putExtra("MOE_NOTIFICATION_ID", metaData.id)
                .setAction("ACTION_NOTIFICATION_CLEARED");
        PendingIntent dismiss = PendingIntent.getService(context, metaData.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setViewVisibility(R.id.closeButton, View.VISIBLE);
        remoteViews.setOnClickPendingIntent(R.id.closeButton, dismiss);
    }
}

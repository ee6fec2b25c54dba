/*
 * Sends pushes through CustomFcmService's onMessageReceived and inspects the notification the
 * rich-notification module leaves in the tray. setUp starts the device, marks the user logged in
 * and creates the service. push builds a bundle with a fixed campaign id, body and the default
 * MoEngage channel, wraps the richPush JSON in moeFeatures, and returns the posted notification
 * whose title matches, failing if none does. Each push gets a distinct title so that lookup finds
 * the right one among all posted notifications. The views are checked by inflating the RemoteViews
 * into a FrameLayout and reading text views by id.
 */
package com.moengage.richnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.moengage.CustomFcmService;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.testing.Device;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A MoEngage push whose payload carries a rich-push template (moeFeatures.richPush) reaches the push
 * listener through CustomFcmService; the rich-notification module builds the template's collapsed view and,
 * with no expanded template it can draw, the big-text expanded view.
 */
@RunWith(RobolectricTestRunner.class)
public class RichNotificationTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private NotificationManager manager;
    private CustomFcmService service;

    @Before
    public void setUp() {
        Device.start("511");
        AppPreference.putPreference(app, "KEY_IS_LOGGEDIN", Boolean.TRUE);
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // create() runs the service's onCreate, so the service is set up before onMessageReceived
        // is called on it.
        service = Robolectric.buildService(CustomFcmService.class).create().get();
    }

    private Notification push(String title, String richPush) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm_campaign_id", "c9");
        bundle.putString("gcm_title", title);
        bundle.putString("gcm_alert", "Play now");
        bundle.putString("moe_channel_id", "moe_default_channel");
        bundle.putString("moeFeatures", "{\"richPush\":" + richPush + "}");
        service.onMessageReceived(new RemoteMessage(bundle));
        // The notification is found by its title rather than by id, so the test does not depend on
        // the id it was posted under.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(shadowOf(n).getContentTitle()))) return n;
        }
        // Reaching here means no posted notification carries the title, which fails the test.
        throw new AssertionError("no notification " + title);
    }

    /**
     * Reads a TextView's text from an inflated view; the cast fails if the id belongs to another
     * kind of view.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // rich notification built from a push payload
    @Test
    public void stylizedBasicTemplateBecomesTheNotificationsViews() {
        // The template has a body and a default deep-link action, so it is drawn; its expanded
        // type is imageBanner with no image given, and the test expects the big-text layout in its
        // place.
        Notification shown = push("Rich offer", "{\"templateName\":\"weekend\","
                + "\"defaultText\":{\"title\":\"Big weekend\",\"body\":\"Three games today\",\"summary\":\"Games\"},"
                + "\"collapsed\":{\"type\":\"stylizedBasic\",\"bgColor\":\"#102030\"},\"expanded\":{\"type\":\"imageBanner\"},"
                + "\"defaultAction\":[{\"name\":\"navigate\",\"type\":\"deepLink\",\"value\":\"https://selravo.example/games\"}]}");

        assertEquals(R.layout.moe_rich_push_stylized_basic_collapsed, shown.contentView.getLayoutId());
        View collapsed = shown.contentView.apply(app, new FrameLayout(app));
        // The views carry defaultText; the gcm_title "Rich offer" only identifies the notification
        // here.
        assertEquals("Big weekend", text(collapsed, R.id.title));
        assertEquals("Three games today", text(collapsed, R.id.message));
        assertEquals("Games", text(collapsed, R.id.summary));
        // bgColor #102030 is read with full opacity, giving 0xFF102030 on the root view's
        // background.
        assertEquals(0xFF102030, ((ColorDrawable) collapsed.findViewById(R.id.collapsedRootView).getBackground()).getColor());

        assertEquals(R.layout.moe_rich_push_stylized_basic_big_text, shown.bigContentView.getLayoutId());
        View expanded = shown.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Three games today", text(expanded, R.id.message));
        // The expanded message is allowed 13 lines.
        assertEquals(13, ((TextView) expanded.findViewById(R.id.message)).getMaxLines());
    }

    // A template without a body, or without a default action, is not drawn: the plain notification stays
    @Test
    public void templateMissingTextOrActionLeavesThePlainNotification() {
        // Has a title and a default action, but no body in defaultText.
        Notification noBody = push("Rich no body", "{\"templateName\":\"t1\",\"defaultText\":{\"title\":\"Only title\"},"
                + "\"collapsed\":{\"type\":\"stylizedBasic\"},"
                + "\"defaultAction\":[{\"name\":\"navigate\",\"type\":\"deepLink\",\"value\":\"https://selravo.example/a\"}]}");
        // Null custom views mean the notification was posted with only its plain title and text.
        assertNull(noBody.contentView);
        assertNull(noBody.bigContentView);

        // Has a title and a body, but no defaultAction.
        Notification noAction = push("Rich no action", "{\"templateName\":\"t2\","
                + "\"defaultText\":{\"title\":\"T\",\"body\":\"B\"},\"collapsed\":{\"type\":\"stylizedBasic\"}}");
        assertNull(noAction.contentView);
        assertNull(noAction.bigContentView);
    }
}

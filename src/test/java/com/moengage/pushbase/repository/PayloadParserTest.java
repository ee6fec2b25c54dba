/*
 * Feeds PayloadParser bundles shaped like MoEngage pushes and checks the NotificationPayload it
 * returns: the text, the default channel, the action buttons built from gcm_actions, the rich-push
 * text and android flags from moeFeatures, and the inbox expiry. push builds the common bundle
 * with a fixed title, body and campaign id, and adds moeFeatures or gcm_actions only when they are
 * not null, so each test sets just the part it checks.
 */
package com.moengage.pushbase.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.action.NavigationAction;
import com.moengage.pushbase.model.action.RemindLaterAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a MoEngage push payload turns into before the notification is built. */
@RunWith(RobolectricTestRunner.class)
public class PayloadParserTest {

    private static Bundle push(String moeFeatures, String actions) {
        Bundle b = new Bundle();
        b.putString("gcm_title", "Basic title");
        b.putString("gcm_alert", "Basic body");
        b.putString("gcm_campaign_id", "cmp1");
        if (moeFeatures != null) b.putString("moeFeatures", moeFeatures);
        if (actions != null) b.putString("gcm_actions", actions);
        return b;
    }

    @Test
    public void buttonsAndActionsFromPayload() {
        // Four buttons go in: a navigation, a remind-later, one with an unknown tag and a second
        // navigation. Three come out, and the unknown tag still yields a button, with a null
        // action.
        String actions = "[{\"action_title\":\"Open\",\"action_id\":\"a1\",\"action_tag\":\"m_nav\",\"uri\":\"selravo://HOME\"},"
                + "{\"action_title\":\"Later\",\"action_id\":\"a2\",\"action_tag\":\"m_remind_inexact\",\"value_today\":3},"
                + "{\"action_title\":\"Odd\",\"action_id\":\"a3\",\"action_tag\":\"m_unknown\"},"
                + "{\"action_title\":\"Fourth\",\"action_id\":\"a4\",\"action_tag\":\"m_nav\",\"uri\":\"x\"}]";
        NotificationPayload payload = new PayloadParser().parsePayload(push(null, actions));

        assertEquals("Basic title", payload.text.title);
        // The bundle names no channel, so the payload gets moe_default_channel.
        assertEquals("moe_default_channel", payload.channelId);
        assertEquals(3, payload.actionButtons.size());
        NavigationAction nav = (NavigationAction) payload.actionButtons.get(0).action;
        // The uri of an m_nav button becomes a deepLink navigation with that url.
        assertEquals("deepLink", nav.navigationType);
        assertEquals("selravo://HOME", nav.navigationUrl);
        RemindLaterAction later = (RemindLaterAction) payload.actionButtons.get(1).action;
        // value_today 3 becomes a three-hour delay; with no value for tomorrow, remindTomorrowAt
        // is -1.
        assertEquals(3, later.remindAfterHours);
        assertEquals(-1, later.remindTomorrowAt);
        assertNull(payload.actionButtons.get(2).action);
    }

    @Test
    public void richPushTextAndAndroidFeatures() {
        // The richPush title replaces gcm_title, msgTag is copied, and the android block sets
        // isPersistent and autoDismiss, which stays 120.
        String features = "{\"richPush\":{\"title\":\"Rich title\",\"body\":\"Rich body\"},\"msgTag\":\"promo\","
                + "\"android\":{\"isPersistent\":true,\"autoDismiss\":120}}";
        NotificationPayload payload = new PayloadParser().parsePayload(push(features, null));

        assertTrue(payload.isRichPush);
        assertEquals("Rich title", payload.text.title);
        assertEquals("promo", payload.msgTag);
        assertTrue(payload.isPersistent);
        assertEquals(120, payload.autoDismissTime);
        // With no gcm_actions the button list is null, not empty.
        assertNull(payload.actionButtons);

        // A rich push without a body falls back to the basic text.
        NotificationPayload noBody = new PayloadParser().parsePayload(push("{\"richPush\":{\"title\":\"T\"}}", null));
        assertEquals("Basic body", noBody.text.message);
        // isPersistent is false when the android block is absent.
        assertFalse(noBody.isPersistent);
    }

    @Test
    public void decimalInboxExpiryFallsBackToNinetyDays() {
        Bundle b = push(null, null);
        // The expiry has a fractional part, and the test expects the 90-day default instead of it.
        b.putString("inbox_expiry", "1893456000.5");
        // Two clock readings in seconds around the parse allow for passing time: the expiry must
        // be now plus 90 days (7 776 000 s), in milliseconds, between the two readings.
        long before = System.currentTimeMillis() / 1000;
        NotificationPayload payload = new PayloadParser().parsePayload(b);
        long after = System.currentTimeMillis() / 1000;

        // The rest of the payload still parses despite the rejected expiry.
        assertEquals("Basic title", payload.text.title);
        long ninetyDays = 90L * 24 * 60 * 60;
        assertTrue(payload.expiry >= (before + ninetyDays) * 1000);
        assertTrue(payload.expiry <= (after + ninetyDays) * 1000);
    }
}

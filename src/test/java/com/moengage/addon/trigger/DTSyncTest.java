/*
 * Drives the MoEngage SDK's device-trigger module against the in-process Backend. A sync stores
 * server campaigns in DTDAO, registers their trigger events with DTController and schedules the
 * next sync job; a tracked event whose attributes pass a campaign's filter makes one segment check
 * and posts a push. setUp waits for the SDK's task queue to drain and then clears the three
 * singletons, so each test builds them on its own application. serverCampaign adds a campaign to
 * the backend's state list, which the sync endpoint then returns.
 */
package com.moengage.addon.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Properties;
import com.moengage.core.executor.TaskProcessor;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DTSyncTest {

    private Application app;
    private Backend backend;

    @Before
    public void setUp() throws InterruptedException {
        // Tasks an earlier test queued on the SDK's task queue finish first (they would reset the SDK's settings here).
        Device.waitUntil(() -> TaskProcessor.getInstance().currentTask == null && TaskProcessor.getInstance().taskQueue.isEmpty(), 5_000);
        app = ApplicationProvider.getApplicationContext();
        backend = Backend.start();
        // The SDK's singletons keep the context they were made with: each test's application starts afresh.
        DTDAO.instance = null;
        DTController.instance = null;
        DTHandlerImpl.instance = null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> serverCampaign(String id, String event, JSONObject condition) {
        Map<String, Object> campaign = new HashMap<>();
        campaign.put("campaign_id", id);
        campaign.put("status", "active");
        campaign.put("type", "general");
        campaign.put("trigger_event_name", event);
        campaign.put("expiry", System.currentTimeMillis() + 86_400_000L);
        campaign.put("max_times", 3);
        campaign.put("max_sync_delay", 86_400_000L);
        campaign.put("last_updated", System.currentTimeMillis());
        Map<String, Object> payload = new HashMap<>();
        payload.put("gcm_campaign_id", "push-" + id);
        payload.put("gcm_title", "Play again " + id);
        payload.put("gcm_alert", "Your friends are waiting");
        campaign.put("payload", payload);
        // The condition is converted from org.json to a Gson map, so the backend state holds plain
        // maps and lists like the rest of the campaign.
        if (condition != null) campaign.put("condition", new com.google.gson.Gson().fromJson(condition.toString(), Map.class));
        ((List<Map<String, Object>>) backend.state.get("moeDTCampaigns")).add(campaign);
        return campaign;
    }

    @Test
    public void syncAlarmStoresTheServerCampaignsAndSchedulesTheNextSync() throws Exception {
        // device-trigger sync: the alarm's receiver starts the DT service, which syncs with the SDK server
        serverCampaign("dt-moe3-sync", "MOE3_GAME_PLAYED", null);
        // Background sync is switched on in the SDK's config before the alarm fires.
        ConfigurationProvider.getInstance(app).configMap.put("config_dt_background_sync_state", Boolean.TRUE);
        // Counting calls before the broadcast lets the check below ask for exactly one more sync,
        // whatever calls the backend recorded earlier.
        int syncsBefore = backend.callsTo("/v1/sdk-trigger/sync").size();

        app.sendBroadcast(new Intent(app, DTSyncAlarmReceiver.class).setAction("ACTION_SYNC_MESSAGES"));
        // Idling the main looper delivers the broadcast; its receiver then starts the DT service,
        // which the shadow application records.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DTIntentService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the recorded intent is handed to
        // a built DTIntentService directly.
        Robolectric.buildIntentService(DTIntentService.class, service).create().handleIntent();

        // The campaign is stored off the test thread, so the test polls up to five seconds for it
        // to appear.
        assertTrue(Device.waitUntil(() -> DTDAO.getInstance(app).getCampaignById("dt-moe3-sync") != null, 5_000));
        assertEquals(syncsBefore + 1, backend.callsTo("/v1/sdk-trigger/sync").size());
        TriggerMessage stored = DTDAO.getInstance(app).getCampaignById("dt-moe3-sync");
        assertEquals("MOE3_GAME_PLAYED", stored.triggerEventName);
        // max_times from serverCampaign becomes the stored campaign's maxShowCount.
        assertEquals(3, stored.rules.maxShowCount);
        assertTrue(Device.waitUntil(() -> DTController.getInstance(app).deviceTriggerEvents != null
                && DTController.getInstance(app).deviceTriggerEvents.contains("MOE3_GAME_PLAYED"), 5_000));
        assertTrue(ConfigurationProvider.getInstance(app).getLastDTSyncTime() > 0);
        // The next background sync is the SDK's job, after the minimum sync delay (3 h by default).
        JobInfo next = app.getSystemService(JobScheduler.class).getPendingJob(99912);
        assertNotNull(next);
        assertEquals(10_800_000L, next.getMinLatencyMillis());
    }

    @Test
    public void jobSkipsARecentSyncAndATrackedEventShowsACampaignOnlyWhenItsFilterHolds() throws Exception {
        // The filter holds when the game attribute is in ["Ludo"]; the events tracked later show
        // that "ludo" passes and "Carrom" does not, so the match ignores case.
        JSONObject condition = new JSONObject().put("filters", new org.json.JSONArray().put(new JSONObject()
                .put("name", "game").put("data_type", "string").put("operator", "in")
                .put("value", new org.json.JSONArray().put("Ludo"))));
        serverCampaign("dt-moe3-show", "MOE3_GAME_WON", condition);
        @SuppressWarnings("unchecked")
        Map<String, Set<String>> segments = (Map<String, Set<String>>) backend.state.get("moeDTSegments");
        // Putting this device's unique id in the campaign's segment makes the backend's
        // user-in-segment check answer yes for this device.
        segments.put("dt-moe3-show", Collections.singleton(ConfigurationProvider.getInstance(app).getUniqueId()));
        // A forced sync fetches the campaign directly, without the alarm and service path used by
        // the first test.
        new DTHandlerImpl().forceSyncDeviceTriggers2(app, null, null);
        assertTrue(Device.waitUntil(() -> DTController.getInstance(app).deviceTriggerEvents != null
                && DTController.getInstance(app).deviceTriggerEvents.contains("MOE3_GAME_WON"), 5_000));

        // The job right after a sync: no new sync.
        int syncs = backend.callsTo("/v1/sdk-trigger/sync").size();
        // The job runs right after the forced sync, so the sync count taken above must stay the
        // same.
        Robolectric.buildService(DTSyncJob.class).create().get().onStartJob(null);
        // Taken after the job, so only the tracked events below can raise the segment-check count.
        int segmentChecks = backend.callsTo("/v1/sdk-trigger/user-in-segment").size();

        // Events the app tracks reach the device-trigger module. One whose attributes fail the campaign's
        // filter asks nothing.
        MoEHelper.getInstance(app).trackEvent("MOE3_GAME_WON", new Properties().addAttribute("game", "Carrom"));
        // One that passes is checked with the server and shown as a push.
        MoEHelper.getInstance(app).trackEvent("MOE3_GAME_WON", new Properties().addAttribute("game", "ludo"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Exactly one notification means only the "ludo" event got past the filter.
        assertTrue(Device.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1, 5_000));
        assertEquals("Play again dt-moe3-show", shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentTitle());
        // One more segment check, made for the passing event; the failing event made none.
        assertEquals(segmentChecks + 1, backend.callsTo("/v1/sdk-trigger/user-in-segment").size());
        assertEquals(syncs, backend.callsTo("/v1/sdk-trigger/sync").size());
        // The show count is written back to the stored campaign off the test thread, so it is
        // polled.
        assertTrue(Device.waitUntil(() -> DTDAO.getInstance(app).getCampaignById("dt-moe3-show").state.showCount == 1, 5_000));
        assertFalse(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}

/*
 * Stores device-trigger campaigns through the app's content resolver and converts rows to and from
 * TriggerMessage objects. Read methods query one content URI, turn each row into a message with
 * marshallTriggerMessage, and close the cursor in a finally block. They return null when an
 * exception is caught. Writes build their values with getContentValues. addOrUpdateCampaigns first
 * reads every stored row, so a campaign that is sent again updates its existing row and keeps its
 * show count and last show time. The status column selects rows: "active" rows are listened for
 * and "expired" rows are purged.
 */
package com.moengage.addon.trigger;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.moe.pushlibrary.providers.MoEDataContract;
import com.moengage.core.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

import org.json.JSONObject;

public class DTDAO {

    /**
     * Content URI of the campaign table, resolved once in the constructor. An update addresses one
     * row by appending that row's _id to this path.
     */
    public Uri uri;

    public Context context;

    /**
     * Shared instance, created lazily by getInstance.
     */
    public static DTDAO instance;

    /**
     * Initializes with params
     * @param context Context instance
     */
    public DTDAO(Context context) {
        this.context = context;
        uri = MoEDataContract.DTEntity.a(this.context);
    }

    /**
     * Creates the shared instance on the first call. The first caller's context is kept for every
     * later call, because the argument is ignored once instance is set.
     */
    public static DTDAO getInstance(Context context) {
        if (instance == null) {
            instance = new DTDAO(context);
        }
        return instance;
    }

    /**
     * Returns list of all the active campaigns which are listening for the passed event
     * @param eventName Name of the event
     * @return List of active trigger campaigns for the event, or null on error
     */
    @Nullable
    @WorkerThread
    public LinkedList<TriggerMessage> getCampaignsForEvent(String eventName) {
        LinkedList<TriggerMessage> campaigns = new LinkedList<>();
        Cursor cursor = null;
        try {
            // Returns only active campaigns for this event, highest priority first. Within equal
            // priority, the most recently updated campaign comes first.
            cursor = context.getContentResolver()
                    .query(uri, MoEDataContract.DTEntity.c,
                            "event_name = ? AND status = ?", new String[]{eventName, "active"},
                            "priority DESC, last_updated_time DESC");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // A row that fails to convert comes back as null and is skipped, so one bad
                    // row does not drop the rest.
                    TriggerMessage message = marshallTriggerMessage(cursor);
                    if (message != null) {
                        campaigns.add(message);
                    }
                } while (cursor.moveToNext());
            }
            // With no matching rows this returns an empty list. Null is returned only after a
            // caught exception, because the try block returns on every other path.
            return campaigns;
        } catch (Exception e) {
            Logger.b("DTDAOgetCampaignsForEvent() : ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns event names of all the event which is configured in active trigger campaign
     * @return List of event name
     */
    @Nullable
    @WorkerThread
    public HashSet<String> getTriggerEvents() {
        // A set is used, so an event shared by several active campaigns appears only once.
        HashSet<String> set = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"event_name"}, "status = ?",
                    new String[]{"active"}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Reads position 0, which is the only column requested above.
                    String eventName = cursor.getString(0);
                    set.add(eventName);
                } while (cursor.moveToNext());
            }
            return set;
        } catch (Exception e) {
            Logger.b("DTDAOgetTriggerEventsIfAny() : ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public void removeExpiredCampaigns() {
        try {
            // Runs two deletes. The first removes active campaigns whose expiry_time is before the
            // current time in milliseconds. The second removes every row already marked expired.
            // The two counts are summed only for the log.
            int deleted = context.getContentResolver().delete(uri, "expiry_time < ? AND status =?"
                    , new String[]{Long.toString(System.currentTimeMillis()), "active"});
            deleted += context.getContentResolver().delete(uri, "status = ?",
                    new String[]{"expired"});
            Logger.e("DTDAOremoveExpiredCampaigns(): Number of device triggers records deleted: "
                            + deleted);
        } catch (Exception e) {
            Logger.a("DTDAOremoveExpiredCampaigns() : ", e);
        }
    }

    /**
     * This function will accept a list of messages and add rows to database. Duplicate campaigns
     * will be updated again with the new message
     */
    @Nullable
    @WorkerThread
    public void addOrUpdateCampaigns(@NonNull LinkedList<TriggerMessage> messages) {
        try {
            // A null result means either that no rows are stored or that the read failed. In both
            // cases every incoming message is inserted.
            LinkedList<TriggerMessage> storedCampaigns = getStoredCampaigns();
            ArrayList<ContentProviderOperation> addOperations = new ArrayList<>();
            ArrayList<ContentProviderOperation> updateOperations = new ArrayList<>();
            if (storedCampaigns == null) {
                for (TriggerMessage message : messages) {
                    addOperations.add(ContentProviderOperation.newInsert(uri).withValues(
                            getContentValues(message)).build());
                }
            } else {
                for (TriggerMessage message : messages) {
                    boolean campaignExist = false;
                    for (TriggerMessage campaign : storedCampaigns) {
                        // Campaigns are matched by campaign_id, not by row id. The incoming
                        // message takes the stored row id and carries over the stored show count
                        // and last show time, so an update does not reset how often the campaign
                        // has been shown. The messages passed in are changed in place.
                        if (campaign.campaignId.equals(message.campaignId)) {
                            campaignExist = true;
                            message.id = campaign.id;
                            message.state.showCount = campaign.state.showCount;
                            message.state.lastShowTime = campaign.state.lastShowTime;
                            break;
                        }
                    }
                    if (campaignExist) {
                        // The update targets a single row by appending the copied row id to the
                        // table URI. For example, row 7 becomes the table URI with path segment 7.
                        updateOperations.add(ContentProviderOperation.newUpdate(uri.buildUpon()
                                .appendPath(String.valueOf(message.id)).build())
                                .withValues(getContentValues(message)).build());
                    } else {
                        addOperations.add(ContentProviderOperation.newInsert(uri).withValues(
                                getContentValues(message)).build());
                    }
                }
            }
            // Updates and inserts run as two separate batches, updates first. If the insert batch
            // throws, the updates already applied remain, and the exception is only logged.
            if (!updateOperations.isEmpty()) {
                context.getContentResolver().applyBatch(MoEDataContract.a(context),
                        updateOperations);
            }
            if (!addOperations.isEmpty()) {
                context.getContentResolver().applyBatch(MoEDataContract.a(context), addOperations);
            }
        } catch (Exception e) {
            Logger.b("DTDAOaddOrUpdateTriggerCampaigns() : ", e);
        }
    }

    @Nullable
    @WorkerThread
    public LinkedList<TriggerMessage> getStoredCampaigns() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, MoEDataContract.DTEntity.c, null,
                    null, null);
            // Unlike getCampaignsForEvent, an empty table yields null rather than an empty list.
            // addOrUpdateCampaigns treats that null as nothing to match against.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            LinkedList<TriggerMessage> messages = new LinkedList<>();
            do {
                TriggerMessage message = marshallTriggerMessage(cursor);
                if (message != null) {
                    messages.add(message);
                }
            } while (cursor.moveToNext());
            return messages;
        } catch (Exception e) {
            Logger.b("DTDAOgetStoredCampaigns() : ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @Nullable
    @WorkerThread
    public LinkedList<String> getActiveCampaignIds() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"campaign_id"},
                    "status = ?", new String[]{"active"}, null);
            // Returns null when there are no active rows. DTNetworkTask then sends an empty id
            // array.
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }
            LinkedList<String> list = new LinkedList<>();
            // A fresh cursor sits before the first row, so moveToNext visits every row. Blank or
            // null ids are dropped.
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                if (!TextUtils.isEmpty(id)) {
                    list.add(id);
                }
            }
            return list;
        } catch (Exception e) {
            Logger.b("DTDAOgetActiveCampaignIds() : ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns the campaign with the given id, or null if there is none or on any exception.
     * <br>
     * If the campaign is not active it will still return campaign information.
     */
    @Nullable
    public TriggerMessage getCampaignById(String id) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, MoEDataContract.DTEntity.c,
                    "campaign_id = ?", new String[]{id}, null);
            // Only the first matching row is converted, whatever its status.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return marshallTriggerMessage(cursor);
        } catch (Exception e) {
            Logger.a("DTDAO getCampaignById() : ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    @Nullable
    public final ContentValues getContentValues(@NonNull TriggerMessage message) {
        // Returns null for a null message, and also when reading any field of the message throws.
        if (message == null) {
            return null;
        }
        try {
            ContentValues values = new ContentValues();
            // _id is written only when it is non-zero. New campaigns with id 0 then get a row id
            // from the provider, while updates keep the stored id.
            if (message.id != 0) {
                values.put("_id", message.id);
            }
            values.put("campaign_id", message.campaignId);
            values.put("campaign_type", message.type);
            values.put("event_name", message.triggerEventName);
            // Null JSON payloads are left out of the values rather than written as empty.
            if (message.payload != null) {
                values.put("payload", message.payload.toString());
            }
            if (message.campaignJson != null) {
                values.put("campaign_payload", message.campaignJson
                        .toString());
            }
            values.put("max_count", message.rules.maxShowCount);
            values.put("minimum_delay", message.rules.minDelayBetweenNotifications);
            // Booleans are stored as 1 or 0, and marshallTriggerMessage treats only 1 as true.
            int enabled = message.rules.shouldShowOffline ? 1 : 0;
            values.put("should_show_offline", enabled);
            values.put("max_sync_delay_time", message.rules.maxSyncDelay);
            values.put("expiry_time", message.rules.expiry);
            values.put("priority", message.rules.priority);
            enabled = message.rules.shouldIgnoreDND ? 1 : 0;
            values.put("should_ignore_dnd", enabled);
            values.put("delay_before_showing", message.rules.showDelay);
            values.put("status", message.state.status);
            values.put("last_updated_time", message.state
                    .lastUpdatedTime);
            values.put("show_count", message.state.showCount);
            values.put("last_show_time", message.state.lastShowTime);
            return values;
        } catch (Exception e) {
            Logger.b("DTDAOgetContentValues() : ", e);
        }
        return null;
    }

    /**
     * Builds a message from the cursor's current row by fixed column positions 0 to 17. The cursor
     * must therefore come from a query with the same column order as the full-row queries in this
     * class. JSON columns are parsed only when non-empty. Any failure, such as invalid JSON, is
     * logged and yields null.
     */
    public final TriggerMessage marshallTriggerMessage(Cursor cursor) {
        try {
            TriggerMessage message = new TriggerMessage();
            message.id = cursor.getLong(0);
            message.campaignId = cursor.getString(1);
            message.triggerEventName = cursor.getString(2);
            String payloadString = cursor.getString(3);
            if (!TextUtils.isEmpty(payloadString)) {
                message.payload = new JSONObject(payloadString);
            }
            String campaignPayload = cursor.getString(4);
            if (!TextUtils.isEmpty(campaignPayload)) {
                message.campaignJson = new JSONObject(campaignPayload);
            }
            message.type = cursor.getString(5);

            message.rules.maxShowCount = cursor.getLong(6);
            message.rules.minDelayBetweenNotifications = cursor.getLong(7);
            message.rules.shouldShowOffline = cursor.getInt(8) == 1;
            message.rules.maxSyncDelay = cursor.getLong(9);
            message.rules.expiry = cursor.getLong(10);
            message.rules.priority = cursor.getInt(11);
            // Columns 16 and 17 come after the state columns at positions 12 to 15, so the column
            // order differs from the grouping of the fields here.
            message.rules.shouldIgnoreDND = cursor.getInt(16) == 1;
            message.rules.showDelay = cursor.getInt(17);

            message.state.lastShowTime = cursor.getLong(12);
            message.state.showCount = cursor.getLong(13);
            message.state.lastUpdatedTime = cursor.getLong(14);
            message.state.status = cursor.getString(15);
            // shown is true only for the status "active". A null status throws here, so the whole
            // row comes back as null.
            message.state.shown = message.state.status.equals("active");
            return message;
        } catch (Exception e) {
            Logger.a("DTDAOmarshallTriggerMessage() : ", e);
        }
        return null;
    }
}

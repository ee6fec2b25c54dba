/*
 * Holds one trigger campaign: its id, the raw campaign JSON, the push payload, the Rules read from
 * the campaign and the State tracked while showing it. The parser fills it from JSON, and it
 * travels between components as a Parcelable. writeToParcel and the Parcel constructor must write
 * and read the same fields in the same order, with JSON objects carried as strings and booleans as
 * 1 or 0 ints.
 */
package com.moengage.addon.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger;

import org.json.JSONObject;

/**
 * This class represents the properties of triggers sent by the server.
 */
public class TriggerMessage implements Parcelable {

    /**
     * state of trigger
     */
    public static class State {

        /**
         * status and lastUpdatedTime come from the campaign's "status" and "last_updated" keys.
         * All fields are zero, null or false until set.
         */
        public long lastShowTime, showCount;
        public String status;
        public boolean shown;
        public long lastUpdatedTime;
    }

    /**
     * rules defined for a trigger
     */
    public static class Rules {

        /**
         * These are filled from the campaign's optional keys and stay 0 or false when a key is
         * absent. priority is parsed as an int but held as a long.
         */
        public long maxShowCount, showDelay, minDelayBetweenNotifications, maxSyncDelay, expiry, priority;
        public boolean shouldShowOffline, shouldIgnoreDND;
    }

    // trigger message id
    public long id;
    // trigger message campaign id
    public String campaignId;
    // trigger message campaign json
    public JSONObject campaignJson;
    // trigger message push payload
    public JSONObject payload;
    // trigger message trigger event name
    public String triggerEventName;
    // trigger message trigger type
    public String type;
    // trigger message rules
    public Rules rules;
    // trigger message state
    public State state;
    /**
     * rules and state are created before the try, so they are never null. If reading throws, for
     * example on an invalid JSON string, the error is logged and the rest of the fields keep their
     * defaults, so payload or campaignJson can stay null.
     */
    public TriggerMessage(Parcel in) {

        rules = new Rules();
        state = new State();
        try {
            id = in.readLong();
            campaignId = in.readString();
            triggerEventName = in.readString();
            type = in.readString();
            // The string must be valid JSON, which holds when it was written by writeToParcel from
            // payload.toString().
            payload = new JSONObject(in.readString());
            // complete JSON ...
            campaignJson = new JSONObject(in.readString());
            // rules
            rules.maxShowCount = in.readLong();
            rules.showDelay = in.readLong();
            rules.minDelayBetweenNotifications = in.readLong();
            // Booleans are stored as ints, and only 1 reads as true.
            rules.shouldShowOffline = in.readInt() == 1;
            rules.maxSyncDelay = in.readLong();
            rules.expiry = in.readLong();
            rules.priority = in.readLong();
            rules.shouldIgnoreDND = in.readInt() == 1;
            // state
            state.lastShowTime = in.readLong();
            state.showCount = in.readLong();
            state.lastUpdatedTime = in.readLong();
            state.shown = in.readInt() == 1;
            state.status = in.readString();
        } catch (Exception e) {
            Logger.error("TriggerMessage : TriggerMessage() : ", e);
        }
    }

    /**
     * Non-null rules, state and empty JSON objects let the parser assign sub-fields directly and
     * let writeToParcel call toString without a null check.
     */
    public TriggerMessage() {

        rules = new Rules();
        state = new State();
        payload = new JSONObject();
        campaignJson = new JSONObject();
    }

    /**
     * Builds a multi-line summary of campaign id, rules, state, payload and conditions and logs it
     * at verbose level. Any error only logs a warning.
     */
    public void dump2() {

        try {
            StringBuilder builder = new StringBuilder("TriggerMessage: Details -> \n");
            builder.append("\n campaign-id: ").append(campaignId);
            builder.append("\n trigger event: ").append(triggerEventName);
            if (rules != null) {
                builder.append("\n expiry time: ").append(rules.expiry);
                builder.append("\n max show count: ").append(rules.maxShowCount);
                builder.append("\n minimum delay: ").append(rules.minDelayBetweenNotifications);
                builder.append("\n priority: ").append(rules.priority);
                builder.append("\n shouldIgnoreDND: ").append(rules.shouldIgnoreDND);
                builder.append("\n shouldShowOffline: ").append(rules.shouldShowOffline);
                builder.append("\n show delay: ").append(rules.showDelay);
                builder.append("\n max sync delay: ").append(rules.maxSyncDelay);
            }
            if (state != null) {
                builder.append("\n last show time: ").append(state.lastShowTime);
                builder.append("\n last updated time: ").append(state.lastUpdatedTime);
                builder.append("\n show count: ").append(state.showCount);
                builder.append("\n status: ").append(state.status);
            }
            if (payload != null) {
                builder.append("\n push payload: ").append(payload.toString());
            }
            if (campaignJson != null) {
                // The "condition" entry is printed only when present. A non-object value throws
                // and ends up in the warning.
                if (campaignJson.has("condition")) {
                    builder.append("\n conditions: ").append(
                            campaignJson.getJSONObject("condition").toString());
                }
            }
            Logger.verbose(builder.toString());
        } catch (Exception e) {
            Logger.warn("TriggerMessage dump() : ", e);
        }
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order must match the Parcel constructor field for field.
        dest.writeLong(id);
        dest.writeString(campaignId);
        dest.writeString(triggerEventName);
        dest.writeString(type);
        // payload and campaignJson must be non-null here. The default constructor ensures that for
        // parsed messages.
        dest.writeString(payload.toString());
        dest.writeString(campaignJson.toString());
        if (rules != null) {
            dest.writeLong(rules.maxShowCount);
            dest.writeLong(rules.showDelay);
            dest.writeLong(rules.minDelayBetweenNotifications);
            dest.writeInt(rules.shouldShowOffline ? 1 : 0);
            dest.writeLong(rules.maxSyncDelay);
            dest.writeLong(rules.expiry);
            dest.writeLong(rules.priority);
            dest.writeInt(rules.shouldIgnoreDND ? 1 : 0);
        }
        if (state != null) {
            dest.writeLong(state.lastShowTime);
            dest.writeLong(state.showCount);
            dest.writeLong(state.lastUpdatedTime);
            dest.writeInt(state.shown ? 1 : 0);
            dest.writeString(state.status);
        }
    }

    /**
     * Android uses this to rebuild messages from a Parcel, delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<TriggerMessage> CREATOR
            = new Parcelable.Creator<TriggerMessage>() {
        @Override
        public TriggerMessage createFromParcel(Parcel in) {
            return new TriggerMessage(in);
        }

        @Override
        public TriggerMessage[] newArray(int size) {
            return new TriggerMessage[size];
        }
    };
}

/*
 * Collects the name, custom data, event data, extras and content items of an analytics event, then
 * turns them into a queued network request. The constructor decides once whether the name matches
 * a StandardEventType, and track uses that flag to pick the standard or custom request path. The
 * inner EventRequest reads the builder's fields while it is built, so data added after track does
 * not reach that request.
 */
package obfuscated;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BranchEventBuilder {
    public final ArrayList<BranchUniversalObject> contentItems = new ArrayList<>();
    public final JSONObject customData = new JSONObject();
    public final JSONObject eventData = new JSONObject();
    public final HashMap<String, Object> extras = new HashMap<>();
    public final boolean isStandard;
    public final String name;

    /**
     * Request whose JSON body is assembled from the enclosing builder; it has priority 4, may be
     * persisted and queued, and does nothing on a response or a failure.
     */
    public final class EventRequest extends BaseCallback {
        public EventRequest(Context context, BranchRequestPath branchApi) {
            super(context, branchApi);
            JSONObject jsObj = new JSONObject();
            try {
                jsObj.put(BranchJsonKey.Name.getKey(), BranchEventBuilder.this.name);
                // Empty sections are left out, so an event with only a name sends just the name
                // key.
                if (BranchEventBuilder.this.customData.length() > 0) {
                    jsObj.put(BranchJsonKey.CustomData.getKey(), BranchEventBuilder.this.customData);
                }
                if (BranchEventBuilder.this.eventData.length() > 0) {
                    jsObj.put(BranchJsonKey.EventData.getKey(), BranchEventBuilder.this.eventData);
                }
                if (BranchEventBuilder.this.extras.size() > 0) {
                    // Extras go in at the top level after the fixed keys, so an extra whose key
                    // equals one of those keys replaces that value.
                    for (Map.Entry<String, Object> entry : BranchEventBuilder.this.extras.entrySet()) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
                if (BranchEventBuilder.this.contentItems.size() > 0) {
                    JSONArray jsonContentArr = new JSONArray();
                    // The array is put before it is filled; the body still gets every item because
                    // the object holds that same array instance.
                    jsObj.put(BranchJsonKey.ContentItems.getKey(), jsonContentArr);
                    Iterator it = BranchEventBuilder.this.contentItems.iterator();
                    while (it.hasNext()) {
                        BranchUniversalObject universalObject = (BranchUniversalObject) it.next();
                        jsonContentArr.put(universalObject.a());
                    }
                }
                super.setBody(jsObj);
                requestHelper.appendFields(jsObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs outside the try, so the body is applied even when a JSONException stopped it
            // part way.
            applyBody(jsObj);
        }

        @Override
        public final int getPriority() {
            return 4;
        }

        @Override
        public final void handleFailure(int statusCode, String error) {
        }

        @Override
        public final void handleResponse(JsonHolder post, AdsManager br) {
        }

        @Override
        public final void setBody(JSONObject body) throws JSONException {
            super.setBody(body);
            requestHelper.appendFields(body);
        }

        @Override
        public final boolean isPersistable() {
            return true;
        }

        @Override
        public final boolean isQueueable() {
            return true;
        }

        @Override
        public final void reset() {
        }

        @Override
        public final void prepare() {
        }
    }

    public BranchEventBuilder(StandardEventType standardEvent) {
        this(standardEvent.getName());
    }

    /**
     * Linear search over the StandardEventType values: a name equal to one of their getName
     * results sets isStandard, any other name leaves it false. A null name throws
     * NullPointerException at the first equals call.
     */
    public BranchEventBuilder(String name) {
        this.name = name;
        boolean isStandard = false;
        StandardEventType[] arr = StandardEventType.values();
        int count = arr.length;
        int i = 0;
        while (true) {
            if (i < count) {
                StandardEventType matchingEvent = arr[i];
                if (!name.equals(matchingEvent.getName())) {
                    i++;
                } else {
                    isStandard = true;
                    break;
                }
            } else {
                break;
            }
        }
        this.isStandard = isStandard;
    }

    public final BranchEventBuilder putCustomData(String key, String value) {
        try {
            this.customData.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * A null value removes the key instead of storing it, so passing null clears earlier data; a
     * JSONException is printed and the builder is still returned.
     */
    public final BranchEventBuilder putEventData(String contactItem, Object value) {
        if (value != null) {
            try {
                this.eventData.put(contactItem, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            this.eventData.remove(contactItem);
        }
        return this;
    }

    public final BranchEventBuilder setDescription(String value) {
        putEventData(BranchJsonKey.Description.getKey(), value);
        return this;
    }

    /**
     * Returns false and enqueues nothing when AdsManager.getInstance returns null; otherwise a
     * request is built from the current fields and queued.
     */
    public final boolean track(Context context) {
        boolean z = false;
        BranchRequestPath api = this.isStandard ? BranchRequestPath.TrackStandardEvent : BranchRequestPath.TrackCustomEvent;
        AdsManager p = AdsManager.getInstance();
        if (p != null) {
            AdsManager.getInstance().enqueue(new EventRequest(context, api));
            z = true;
        }
        return z;
    }
}

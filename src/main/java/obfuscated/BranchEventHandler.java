/*
 * Response callback that shows an in-app view when the response carries branch view data and a
 * current activity exists. It builds the view data from that nested JSON object plus an event name
 * taken from the request payload, then passes it to the in-app view handler along with the current
 * activity. The error, start and completion callbacks do nothing.
 */
package obfuscated;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchEventHandler extends BaseCallback {
    @Override
    public final void handle(JsonHolder response, AdsManager manager) {
        if (response.getObject() != null) {
            JSONObject object = response.getObject();
            JsonKey branchViewData = JsonKey.BranchViewData;
            if (object.has(branchViewData.getKey()) && AdsManager.getInstance().getCurrentActivity() != null) {
                // Any JSONException, whether from reading the event name or the nested object,
                // ends handling silently and no view is shown.
                try {
                    JSONObject payload = this.payload;
                    // The event name is empty when the payload is null or has no event key.
                    String string = "";
                    if (payload != null) {
                        JsonKey event = JsonKey.Event;
                        if (payload.has(event.getKey())) {
                            string = payload.getString(event.getKey());
                        }
                    }
                    Activity activity = AdsManager.getInstance().getCurrentActivity();
                    JSONObject jsonObject = response.getObject().getJSONObject(branchViewData.getKey());
                    InAppViewHandler handler = InAppViewHandler.getInstance();
                    Objects.requireNonNull(handler);
                    handler.showView(new InAppViewHandler.ViewData(jsonObject, string), activity, null);
                } catch (JSONException e) {
                }
            }
        }
    }

    public BranchEventHandler(RequestPath data, JSONObject object, Context context) {
        super(data, object, context);
    }

    @Override
    public final void onError(int code, String s) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete() {
    }
}

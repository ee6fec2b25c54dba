// Stand-in for the push and background servers: the MoEngage SDK's test-device registration and log
// upload, device registration (push token), device attributes and events (sdk.moengage.example); today's local
// notifications of the app's backend (expresso/api/localNotification/). Answers are built from the request and the in-memory state.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushRoutes implements Backend.Routes {

    @Override
    public void register(Backend b) {
        // Installs registered as test devices, by unique id.
        Set<String> testDevices = ConcurrentHashMap.newKeySet();
        List<Object> sdkLogs = new CopyOnWriteArrayList<>();
        b.state.put("moeTestDevices", testDevices);
        b.state.put("moeSdkLogs", sdkLogs);

        b.route("POST", "sdk.moengage.example", "/integration/register", req -> {
            String id = (String) req.json(Map.class).get("unique_id");
            if (id == null || id.isEmpty()) return Response.text(400, "unique_id missing");
            testDevices.add(id);
            return Response.text(200, "registered");
        });
        b.route("POST", "sdk.moengage.example", "/integration/unregister", req -> {
            String id = (String) req.json(Map.class).get("unique_id");
            return testDevices.remove(id) ? Response.text(200, "unregistered") : Response.text(404, "not registered");
        });
        // Devices by unique id: the push token (query_params.push_id) the SDK last sent.
        Map<String, String> devicePushTokens = new ConcurrentHashMap<>();
        List<Object> moeEvents = new CopyOnWriteArrayList<>();
        b.state.put("moeDevicePushTokens", devicePushTokens);
        b.state.put("moeEvents", moeEvents);
        b.route("POST", "sdk.moengage.example", "/v2/sdk/device/*", req -> {
            Map<?, ?> query = (Map<?, ?>) req.json(Map.class).get("query_params");
            Object id = query == null ? null : query.get("unique_id");
            if (id == null) return Response.text(400, "unique_id missing");
            Object token = query.get("push_id");
            if (token != null) devicePushTokens.put(id.toString(), token.toString());
            return Response.text(200, "{\"status\":\"success\"}");
        });
        b.route("POST", "sdk.moengage.example", "/v2/sdk/device/attributes", req -> Response.text(200, "ok"));
        b.route("POST", "sdk.moengage.example", "/v2/report", req -> {
            moeEvents.add(req.json(Map.class));
            return Response.text(200, "ok");
        });
        b.route("POST", "sdk.moengage.example", "/v2/sdklogs", req -> {
            sdkLogs.add(req.json(Map.class));
            return Response.text(200, "ok");
        });
        // Today's local notifications: the entries in state "localNotifications" (maps with notificationId,
        // SCREENTYPE, TARGETID, showTimestamp "yyyy-MM-dd HH:mm:ss", title, message), answered to the
        // getLocalNotificationForToday call on whichever app host the client was built for.
        List<Map<String, Object>> localNotifications = new CopyOnWriteArrayList<>();
        b.state.put("localNotifications", localNotifications);
        b.route("POST", "*", "/expresso/api/localNotification/", req -> {
            if (!"getLocalNotificationForToday".equals(req.form.get("apiType"))) return Response.text(400, "apiType?");
            Map<String, Object> body = new java.util.LinkedHashMap<>();
            body.put("status", "Success");
            body.put("apiType", "getLocalNotificationForToday");
            body.put("data", localNotifications);
            return Response.json(body);
        });
    }
}

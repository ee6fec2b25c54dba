// Stand-in for the app's own backend (Start & shell endpoints): the onboarding and full handshakes, guest login,
// the launcher's activity report, analytics event upload and metrics, app feedback, the links the app asks the
// backend to resolve (expresso/getDeeplinkData/). Answers are built from the request and the in-memory state.
// State the handshakes answer from (a test or the start command's state file fills it; keys the maps lack take the
// app's own defaults):
//   "onBoardingHandshake": the onboarding handshake, answered as the app reads it (onBoarding, languageOnBoardingData
//     {languageList, languageCategoryMap, languageOrder}, onBoardingLoginAllowed, dropOffNotifications,
//     onBoardingVariantsConfig, ...);
//   "handshake": the full handshake's data (featureConfig, shopConfig {shopUrl, allowedHosts}, rewardsConfig {homeUrl},
//     app, ratingsFeedback, testVariantsConfig, ...), answered as {code, version, data}; data.api.baseUrls default to
//     the stand-in's hosts.
// A guest login answers with a new session token in the "selravo-auth-token" header; "sessions" maps tokens to users.
// A new guest also gets a profile with no name yet in "profiles" (ProfileRoutes' state), which its own profile page reads.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class StartRoutes implements Backend.Routes {
    private final AtomicInteger nextUserId = new AtomicInteger(1000);
    private final AtomicInteger handshakes = new AtomicInteger();

    @Override
    public void register(Backend b) {
        // Users made by guest login, by device id: a device that logs in again gets its user back.
        Map<String, Map<String, Object>> users = new java.util.concurrent.ConcurrentHashMap<>();
        List<Object> events = new CopyOnWriteArrayList<>();
        List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
        b.state.put("users", users);
        b.state.put("analyticsEvents", events);
        b.state.put("appFeedback", feedback);

        Map<String, Object> onBoardingHandshake = new java.util.concurrent.ConcurrentHashMap<>();
        Map<String, Object> handshakeData = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("onBoardingHandshake", onBoardingHandshake);
        b.state.put("handshake", handshakeData);
        b.state.put("sessions", new java.util.concurrent.ConcurrentHashMap<String, String>());

        b.route("POST", "handshake.example", "/api/common/onBoardingConfig/", req -> Response.json(onBoardingHandshake));

        b.route("POST", "go-config.example", "/api/v1/handshake/*", req -> {
            Map<String, Object> data = new LinkedHashMap<>(handshakeData);
            Map<String, Object> api = new LinkedHashMap<>(submap(data, "api"));
            Map<String, Object> baseUrls = new LinkedHashMap<>(submap(api, "baseUrls"));
            baseUrls.putIfAbsent("userApiBaseUrl", "https://go-users.example/");
            baseUrls.putIfAbsent("coreApiBaseUrl", "https://api.example/");
            baseUrls.putIfAbsent("metricsApiBaseUrl", "https://metrics.api.example/");
            baseUrls.putIfAbsent("analyticsBaseUrl", "https://analytics.api.example/");
            api.put("baseUrls", baseUrls);
            data.put("api", api);
            Map<String, Object> handshake = envelope(data);
            handshake.put("version", handshakes.incrementAndGet());
            return Response.json(handshake);
        });

        b.route("POST", "*", "/expresso/guestUserLogin.php", req -> {
            String deviceId = req.param("deviceId");
            if (deviceId == null || deviceId.isEmpty()) {
                return Response.json(map("status", "failure", "message", "deviceId missing"));
            }
            Map<String, Object> user = users.get(deviceId);
            boolean returning = user != null;
            if (user == null) {
                user = new LinkedHashMap<>();
                user.put("userId", String.valueOf(nextUserId.incrementAndGet()));
                user.put("languageId", req.param("languageId") == null ? "" : req.param("languageId"));
                user.put("inviteCode", req.param("inviteCode"));
                users.put(deviceId, user);
                // The guest's profile (ProfileRoutes' "profiles"), with no name yet, which its own profile page fetches.
                Map<String, Object> profile = new java.util.concurrent.ConcurrentHashMap<>();
                profile.put("userName", "");
                OnboardingRoutes.profiles(b).putIfAbsent((String) user.get("userId"), profile);
            }
            Map<String, Object> bean = new LinkedHashMap<>(user);
            bean.put("status", "success");
            bean.put("message", returning ? "welcome back" : "guest user created");
            bean.put("returningUser", returning);
            bean.put("showLanguageSelection", ((String) user.get("languageId")).isEmpty());
            return Response.json(bean).header("selravo-auth-token", newSession(b, (String) user.get("userId")));
        });

        // The launcher's activity report: the latest open of each user/device, answered with the stored record.
        Map<String, Map<String, String>> activity = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("userActivity", activity);
        b.route("POST", "backend.example", "/expresso/storeUserActivity.php", req -> {
            Map<String, String> record = new LinkedHashMap<>();
            for (String k : new String[]{"userId", "deviceId", "appOpenCount", "appVersion", "platform"}) record.put(k, req.param(k));
            activity.put(record.get("userId") + "/" + record.get("deviceId"), record);
            return Response.json(map("status", "success", "stored", record));
        });

        b.route("POST", "*", "/v1/events", req -> {
            List<?> batch = Backend.GSON.fromJson(req.text(), List.class);
            events.addAll(batch);
            return Response.json(map("code", 200, "description", batch.size() + " events stored"));
        });

        b.route("POST", "metrics.api.example", "/*", req -> Response.json(map("code", 200, "description", "ok")));

        b.route("POST", "*", "/expresso/appFeedback.php", req -> {
            Map<String, String> f = new LinkedHashMap<>();
            for (String k : new String[]{"userId", "appVersion", "starRating", "osType", "osVersion", "answer1", "answer2", "answer3", "audioUrl"}) f.put(k, req.param(k));
            feedback.add(f);
            return Response.json(map("code", 200, "status", "success", "count", feedback.size()));
        });

        // A link the app does not route itself (url): one held under "deepLinks" (url -> its SCREENTYPE, TARGETID, ...)
        // answers with that; no link (the launcher's deferred-link request for an install that came without one)
        // answers success with no screen; a link of the app's own scheme names its screen type and target
        // (selravo://HOST/target); any other link is unknown.
        Map<String, Object> deepLinks = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("deepLinks", deepLinks);
        b.route("POST", "*", "/expresso/getDeeplinkData/", req -> {
            String url = String.valueOf(req.param("url"));
            if (deepLinks.containsKey(url)) return Response.json(deepLinks.get(url));
            if (url.isEmpty()) return Response.json(map("SCREENTYPE", "", "TARGETID", ""));
            java.net.URI link = java.net.URI.create(url);
            if (!"selravo".equalsIgnoreCase(link.getScheme()) || link.getAuthority() == null) {
                return Response.json(404, map("status", "failure", "message", "unknown link " + url));
            }
            String path = link.getPath() == null ? "" : link.getPath().replaceFirst("^/", "");
            return Response.json(map("SCREENTYPE", link.getAuthority().toUpperCase(java.util.Locale.ROOT), "TARGETID", path));
        });
    }

    static Map<String, Object> envelope(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("data", data);
        return m;
    }

    /** A new session token for the user, kept under "sessions" (token -> user id). */
    @SuppressWarnings("unchecked")
    static String newSession(Backend b, String userId) {
        String token = java.util.UUID.randomUUID().toString();
        ((Map<String, String>) b.state.get("sessions")).put(token, userId);
        return token;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> submap(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

}

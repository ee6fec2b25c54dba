// Stand-in for the app's rewards backend (P6 Games & engagement endpoints on rewards.example): the health
// milestone's alarm (set-alarm), its daily tasks (update-task) and the user's health data. State is kept in
// memory per user id and changed by the requests.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardsRoutes implements Backend.Routes {
    /** Days in one health milestone. */
    static final int MILESTONE_DAYS = 21;

    @Override
    public void register(Backend b) {
        // Health data by user id: active, time, recurOn, currentDay, streakState, todayDone, tasks{drink, breath}.
        Map<String, Map<String, Object>> health = new ConcurrentHashMap<>();
        b.state.put("healthData", health);

        b.route("POST", "rewards.example", "/api/v2/milestones/health/set-alarm", req -> {
            Map<?, ?> body = req.json(Map.class);
            String userId = (String) body.get("userId");
            if (userId == null || userId.isEmpty()) return failure(400, "userId missing");
            Map<String, Object> h = health.computeIfAbsent(userId, k -> fresh());
            h.put("time", body.get("time"));
            h.put("active", !Boolean.TRUE.equals(body.get("alarmOff")));
            h.put("recurOn", Boolean.TRUE.equals(body.get("isRecur")));
            return Response.json(StartRoutes.map("status", "success"));
        });

        b.route("POST", "rewards.example", "/api/v2/milestones/health/update-task", req -> {
            Map<?, ?> body = req.json(Map.class);
            Map<String, Object> h = health.get((String) body.get("userId"));
            if (h == null) return failure(404, "no health milestone for this user");
            @SuppressWarnings("unchecked")
            Map<String, Object> tasks = (Map<String, Object>) h.get("tasks");
            // A task once done stays done for the day.
            for (String t : new String[]{"drink", "breath"}) {
                if (Boolean.TRUE.equals(body.get(t))) tasks.put(t, true);
            }
            boolean allDone = Boolean.TRUE.equals(tasks.get("drink")) && Boolean.TRUE.equals(tasks.get("breath"));
            if (allDone && !Boolean.TRUE.equals(h.get("todayDone"))) {
                h.put("todayDone", true);
                h.put("currentDay", Math.min(MILESTONE_DAYS, (Integer) h.get("currentDay") + 1));
                h.put("streakState", (Integer) h.get("streakState") + 1);
            }
            return Response.json(StartRoutes.map("status", "success"));
        });

        b.route("GET", "rewards.example", "/api/v2/healthData/*", req -> {
            String userId = req.path.substring("/api/v2/healthData/".length());
            Map<String, Object> h = health.get(userId);
            if (h == null) return failure(404, "no health milestone for this user");
            Map<String, Object> out = new LinkedHashMap<>(h);
            out.put("totalDays", MILESTONE_DAYS);
            return Response.json(out);
        });
    }

    private static Map<String, Object> fresh() {
        Map<String, Object> h = new ConcurrentHashMap<>();
        h.put("active", false);
        h.put("time", "");
        h.put("recurOn", false);
        h.put("currentDay", 0);
        h.put("streakState", 0);
        h.put("todayDone", false);
        h.put("tasks", new ConcurrentHashMap<>(StartRoutes.map("drink", false, "breath", false)));
        return h;
    }

    /** The error body the app reads: {"status": "failure", "message": {"error": ..., "message": ...}}. */
    private static Response failure(int status, String message) {
        return Response.json(status, StartRoutes.map("status", "failure",
                "message", StartRoutes.map("error", "HTTP " + status, "message", message)));
    }
}

// Stand-in for the selravo cash services behind the watch screen's cash and streak popups: the rewards
// service's milestone notifications (go-rewards.app.example/api/v1/milestones/notifications: the cash a user earned
// for milestones, each handed out once) and content tracking (expresso/contentTracking.php: each trail a user
// watches counts once a day towards the day's target; the answer is the user's watch streak). State is kept in
// memory: "cashMilestones" (by user id, the milestones earned and not yet notified: totalAmount, milestoneIds,
// message; a test or the run command adds them), "watchStreakConfig" (totalVids a day, totalStreakLength in days,
// reward, creditSelravoCash; empty means no streak programme) and "watchStreaks" (by user id, the streak so far).
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class CashRoutes implements Backend.Routes {
    @Override
    public void register(Backend b) {
        Map<String, List<Map<String, Object>>> milestones = new ConcurrentHashMap<>();
        b.state.put("cashMilestones", milestones);
        AtomicLong nextNotification = new AtomicLong(700);

        b.route("POST", "go-rewards.app.example", "/api/v1/milestones/notifications", req -> {
            Object user = req.json(Map.class).get("userId");
            if (user == null) return Response.json(400, StartRoutes.map("status", "failure", "message", "userId missing"));
            long userId = user instanceof Number ? ((Number) user).longValue() : Long.parseLong(String.valueOf(user));
            List<Map<String, Object>> pending = milestones.getOrDefault(String.valueOf(userId), new CopyOnWriteArrayList<>());
            if (pending.isEmpty()) return Response.json(StartRoutes.map("status", "success", "message", ""));
            // The oldest earned milestone is notified, and only once.
            Map<String, Object> earned = pending.remove(0);
            Map<String, Object> popup = StartRoutes.map("ID", nextNotification.incrementAndGet(),
                    "totalAmount", earned.get("totalAmount"), "userID", userId,
                    "createdAt", OffsetDateTime.now().toString(), "milestoneIds", earned.get("milestoneIds"));
            return Response.json(StartRoutes.map("status", "success", "message", earned.getOrDefault("message", ""),
                    "popups", popup));
        });

        Map<String, Object> config = new ConcurrentHashMap<>();
        Map<String, Map<String, Object>> streaks = new ConcurrentHashMap<>();
        b.state.put("watchStreakConfig", config);
        b.state.put("watchStreaks", streaks);

        b.route("POST", "*", "/expresso/contentTracking.php", req -> {
            String userId = req.param("userId");
            if (userId == null || userId.isEmpty()) {
                return Response.json(400, StartRoutes.map("status", "failure", "message", "userId missing"));
            }
            int totalVids = intOf(config.get("totalVids")), totalDays = intOf(config.get("totalStreakLength"));
            long today = LocalDate.now().toEpochDay();
            Map<String, Object> s = streaks.computeIfAbsent(userId, k -> new ConcurrentHashMap<>(StartRoutes.map(
                    "day", today, "videosToday", 0, "streakLength", 0, "streakStatus", 0, "watched", new CopyOnWriteArrayList<String>())));
            synchronized (s) {
                int length = intOf(s.get("streakLength"));
                long day = ((Number) s.get("day")).longValue();
                if (day != today) {
                    // A day missed (or left short) breaks a started streak; a finished one starts again.
                    boolean kept = day == today - 1 && totalVids > 0 && intOf(s.get("videosToday")) >= totalVids && length < totalDays;
                    if (!kept) {
                        s.put("streakStatus", length > 0 && length < totalDays ? -1 : 0);
                        s.put("streakLength", length = 0);
                    }
                    s.put("day", today);
                    s.put("videosToday", 0);
                    ((List<?>) s.get("watched")).clear();
                }
                @SuppressWarnings("unchecked")
                List<String> watched = (List<String>) s.get("watched");
                String trailId = req.param("trailId");
                if (trailId != null && !trailId.isEmpty() && !watched.contains(trailId)) {
                    watched.add(trailId);
                    int videos = intOf(s.get("videosToday")) + 1;
                    s.put("videosToday", videos);
                    // The day's target reached: one more day of the streak.
                    if (videos == totalVids) {
                        s.put("streakLength", length = Math.min(totalDays, length + 1));
                        s.put("streakStatus", 1);
                    }
                }
                int videos = intOf(s.get("videosToday"));
                int currentDay = Math.min(totalDays, totalVids > 0 && videos >= totalVids ? length : length + 1);
                return Response.json(StartRoutes.map("status", "success", "message", "",
                        "streakCurrentDay", currentDay, "streakLength", length, "streakStatus", s.get("streakStatus"),
                        "totalStreakLength", totalDays, "videosToday", videos, "totalVids", totalVids,
                        "reward", intOf(config.get("reward")), "shouldShow", totalDays > 0 && length == totalDays,
                        "creditSelravoCash", Boolean.TRUE.equals(config.get("creditSelravoCash"))));
            }
        });
    }

    private static int intOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}

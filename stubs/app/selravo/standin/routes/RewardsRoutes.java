// Stand-in for the app's games and rewards backends (Games & engagement): the game feed (games-api.example),
// play-with-friends rooms and their invite links, play-with-users rooms and the game screen's game logs (games.example),
// game scores (scores.example: post a score, best score, multiplayer score notice) and, on rewards.example, the health milestone's alarm (set-alarm), its daily tasks (update-task) and the user's
// health data. State is kept in memory (the game catalogue, plays and health data per user id) and changed by
// the requests.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
        // The game catalogue (each game as the feed sends it: id, code, url, name, description, assets, ...) and
        // the games each user played, most recent first.
        List<Map<String, Object>> games = new java.util.concurrent.CopyOnWriteArrayList<>();
        Map<String, List<String>> played = new ConcurrentHashMap<>();
        b.state.put("games", games);
        b.state.put("gamesPlayed", played);
        // Best scores by user id, then game code; multiplayer score notices as sent.
        Map<String, Map<String, Long>> best = new ConcurrentHashMap<>();
        List<Object> notices = new java.util.concurrent.CopyOnWriteArrayList<>();
        b.state.put("bestScores", best);
        b.state.put("multiplayerScores", notices);
        // Play-with-friends rooms by room id: gameCode, playersCount, timeOut.
        Map<String, Map<String, Object>> rooms = new ConcurrentHashMap<>();
        java.util.concurrent.atomic.AtomicInteger nextRoom = new java.util.concurrent.atomic.AtomicInteger(500);
        b.state.put("gameRooms", rooms);

        b.route("POST", "games.example", "/api/v2/playWithFriendsLink", req -> {
            Map<?, ?> body = req.json(Map.class);
            String code = String.valueOf(body.get("gameCode"));
            boolean known = false;
            for (Map<String, Object> g : games) known |= code.equals(g.get("code"));
            if (!known) return failure(404, "no such game: " + code);
            int players = ((Number) body.get("playersCount")).intValue(), timeOut = ((Number) body.get("timeOut")).intValue();
            if (players < 2) return failure(400, "a room needs at least 2 players");
            String roomId = String.valueOf(nextRoom.incrementAndGet());
            rooms.put(roomId, StartRoutes.map("gameCode", code, "playersCount", players, "timeOut", timeOut));
            // The link's payload is what the app's game deep link reads: room id, players, turn time-out, AI player.
            String payload = java.util.Base64.getEncoder().encodeToString(
                    ("{\"rid\":\"" + roomId + "\",\"pc\":" + players + ",\"to\":" + timeOut + ",\"r\":0}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return Response.json(StartRoutes.map("status", "success", "roomId", roomId,
                    "gameDeepLink", "selravo://GAME_JOYSTICK/" + code + "?info=" + payload, "message", StartRoutes.map("message", "room created")));
        });

        // Play with other app users: a room for the game, filled by the matching server up to maxPlayer players.
        b.route("POST", "games.example", "/api/v1/playWithUser", req -> {
            Map<?, ?> body = req.json(Map.class);
            String code = String.valueOf(body.get("gameCode"));
            boolean known = false;
            for (Map<String, Object> g : games) known |= code.equals(g.get("code"));
            if (!known) return failure(404, "no such game: " + code);
            Object max = body.get("maxPlayer");
            int players = max instanceof Number ? ((Number) max).intValue() : 0;
            if (players < 2) return failure(400, "a room needs at least 2 players");
            String roomId = String.valueOf(nextRoom.incrementAndGet());
            rooms.put(roomId, StartRoutes.map("gameCode", code, "playersCount", players, "withUsers", true));
            return Response.json(StartRoutes.map("status", "success", "roomId", roomId, "message", StartRoutes.map("message", "room created")));
        });

        b.route("POST", "scores.example", "/api/v2/score", req -> {
            Map<?, ?> body = req.json(Map.class);
            String userId = (String) body.get("userId"), code = (String) body.get("gameCode");
            if (userId == null || userId.isEmpty()) return failure(400, "userId missing");
            long score;
            try {
                score = Long.parseLong(String.valueOf(body.get("score")));
            } catch (NumberFormatException e) {
                return failure(400, "score is not a number");
            }
            best.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).merge(code, score, Math::max);
            // The game moves to the front of the user's recently played games.
            for (Map<String, Object> g : games) {
                if (code.equals(g.get("code"))) {
                    List<String> mine = new ArrayList<>(played.getOrDefault(userId, new ArrayList<>()));
                    mine.remove(g.get("id"));
                    mine.add(0, (String) g.get("id"));
                    played.put(userId, mine);
                }
            }
            return Response.json(StartRoutes.map("status", "success", "message", StartRoutes.map("message", "score saved")));
        });

        b.route("POST", "scores.example", "/api/v1/getBestScore", req -> {
            Map<?, ?> body = req.json(Map.class);
            Long score = best.getOrDefault((String) body.get("userId"), new ConcurrentHashMap<>()).get((String) body.get("gameCode"));
            if (score == null) return failure(404, "no score yet");
            return Response.json(StartRoutes.map("status", "success", "bestScore", String.valueOf(score)));
        });

        b.route("POST", "scores.example", "/api/v1/notifyMultiplayerScore", req -> {
            notices.add(req.json(Map.class));
            return Response.json(StartRoutes.map("status", "success"));
        });

        // Game logs: the URL each multiplayer game screen loaded, with its room details, as sent.
        List<Object> gameLogs = new java.util.concurrent.CopyOnWriteArrayList<>();
        b.state.put("gameLogs", gameLogs);
        b.route("POST", "games.example", "/api/v1/gameLog", req -> {
            Map<?, ?> body = req.json(Map.class);
            if (body.get("gameUrl") == null) return failure(400, "gameUrl missing");
            gameLogs.add(body);
            return Response.json(StartRoutes.map("status", "success", "message", StartRoutes.map("message", "game log saved")));
        });

        b.route("GET", "games-api.example", "/api/v2/gameFeed", req -> {
            String userId = req.headers.get("accesstoken");
            if (userId == null || userId.isEmpty()) return failure(401, "access token missing");
            // Popular: the games anyone played, most played first.
            Map<String, Integer> plays = new java.util.HashMap<>();
            for (List<String> l : played.values()) for (String id : l) plays.merge(id, 1, Integer::sum);
            List<Map<String, Object>> popular = new ArrayList<>();
            for (Map<String, Object> g : games) if (plays.containsKey(g.get("id"))) popular.add(g);
            popular.sort((x, y) -> plays.get(y.get("id")) - plays.get(x.get("id")));
            List<Map<String, Object>> recent = new ArrayList<>();
            for (String id : played.getOrDefault(userId, new ArrayList<>())) {
                for (Map<String, Object> g : games) if (id.equals(g.get("id"))) recent.add(g);
            }
            return Response.json(StartRoutes.map("status", "success", "allGames", games, "popularGames", popular,
                    "recentPlayedGames", recent));
        });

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

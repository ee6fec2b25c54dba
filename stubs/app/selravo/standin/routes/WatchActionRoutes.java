// Stand-in for the app's own backend (the watch feed's actions): a trail's love (expresso/trailLove.php, state
// "trailLoves": trail id -> user id -> love type; counter "0" takes the love back; the feed's pages carry the count
// and the asking user's love), the people tagged in a trail (expresso/getUserDetailsForTagging.php, state
// "trailTaggedUsers": trail id -> users as the cast sheet reads them, isFollowing from the asking user's follows),
// the user's subscribed TV series (api/v1/getSubsList: those of "tvSeries" that are subscribed), the rewards
// icon's snackbar (go-rewards api/v1/snackbar/<userId>, state "rewardSnackbars": user id -> details) and the shop's
// cash balance behind it (expresso/magento/api/shopProxy.php, state "cashBalances": bearer token -> points), and a
// trail's report (expresso/api/trail/report/: the user, the trail and the description, kept in state "trailReports").
// Answers come from the in-memory state.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WatchActionRoutes implements Backend.Routes {

    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        Map<String, Map<String, String>> loves = new ConcurrentHashMap<>();
        b.state.put("trailLoves", loves);
        b.route("POST", "*", "/expresso/trailLove.php", req -> {
            String trailId = req.param("trailId");
            String userId = req.param("userId");
            String counter = req.param("counter");
            if (trailId == null || userId == null || counter == null || !counter.matches("[0-3]")) {
                return Response.json(StartRoutes.map("status", "Fail", "message", "trailId, userId and counter 0-3"));
            }
            Map<String, String> byUser = loves.computeIfAbsent(trailId, k -> new ConcurrentHashMap<>());
            if ("0".equals(counter)) byUser.remove(userId); else byUser.put(userId, counter);
            return Response.json(StartRoutes.map("status", "Success", "message", "0".equals(counter) ? "Love removed" : "Loved"));
        });

        Map<String, List<Map<String, Object>>> tagged = new ConcurrentHashMap<>();
        b.state.put("trailTaggedUsers", tagged);
        b.route("GET", "*", "/expresso/getUserDetailsForTagging.php", req -> {
            Map<String, Set<String>> follows = (Map<String, Set<String>>) b.state.getOrDefault("follows", Map.of());
            Set<String> followed = follows.getOrDefault(String.valueOf(req.param("userId")), Set.of());
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> u : tagged.getOrDefault(String.valueOf(req.param("trailId")), List.of())) {
                Map<String, Object> user = new LinkedHashMap<>(u);
                user.put("isFollowing", followed.contains(String.valueOf(u.get("userId"))));
                users.add(user);
            }
            return Response.json(StartRoutes.map("status", "success", "message", users.size() + " users", "data", users));
        });

        b.route("GET", "*", "/api/v1/getSubsList", req -> {
            List<Map<String, Object>> subscribed = new ArrayList<>();
            for (Map<String, Object> s : (List<Map<String, Object>>) b.state.getOrDefault("tvSeries", List.of())) {
                if (Boolean.TRUE.equals(s.get("isUserSubscribed"))) subscribed.add(s);
            }
            return Response.json(StartRoutes.map("seriesList", subscribed));
        });

        Map<String, Map<String, Object>> snackbars = new ConcurrentHashMap<>();
        b.state.put("rewardSnackbars", snackbars);
        b.route("GET", "*", "/api/v1/snackbar/*", req -> {
            Map<String, Object> details = snackbars.get(req.path.substring("/api/v1/snackbar/".length()));
            return details == null ? Response.json(404, StartRoutes.map("status", "failure", "message", "no snackbar"))
                    : Response.json(details);
        });
        Map<String, Number> balances = new ConcurrentHashMap<>();
        b.state.put("cashBalances", balances);
        b.route("POST", "*", "/expresso/magento/api/shopProxy.php", req -> {
            String auth = req.headers.getOrDefault("authorization", "");
            Number points = balances.getOrDefault(auth.startsWith("Bearer ") ? auth.substring(7) : auth, 0);
            return Response.json(StartRoutes.map("data", StartRoutes.map("customer", StartRoutes.map("rewardPoints",
                    StartRoutes.map("balance", StartRoutes.map("points", points))))));
        });

        List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();
        b.state.put("trailReports", reports);
        b.route("POST", "*", "/expresso/api/trail/report/", req -> {
            String trailId = req.param("trailId");
            if (trailId == null || trailId.isEmpty()) {
                return Response.json(400, StartRoutes.map("status", "failure", "message", "trailId"));
            }
            reports.add(StartRoutes.map("userId", req.param("userId"), "trailId", trailId, "description", req.param("description")));
            return Response.json(StartRoutes.map("status", "success", "message", "Reported"));
        });
    }

    /** A feed item ({trail, user}) as the asking user sees it: the trail's love count and that user's love. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> withLoves(Backend b, Map<String, Object> item, String userId) {
        Map<String, Map<String, String>> loves = (Map<String, Map<String, String>>) b.state.get("trailLoves");
        if (loves == null || !(item.get("trail") instanceof Map)) return item;
        Map<String, Object> trail = new LinkedHashMap<>((Map<String, Object>) item.get("trail"));
        Map<String, String> byUser = loves.getOrDefault(String.valueOf(trail.get("id")), Map.of());
        long base = trail.get("loveCount") instanceof Number ? ((Number) trail.get("loveCount")).longValue() : 0;
        trail.put("loveCount", base + byUser.size());
        trail.put("userLoves", userId == null ? 0 : Long.parseLong(byUser.getOrDefault(userId, "0")));
        Map<String, Object> out = new LinkedHashMap<>(item);
        out.put("trail", trail);
        return out;
    }
}

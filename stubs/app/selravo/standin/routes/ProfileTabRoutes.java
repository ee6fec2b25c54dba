// Stand-in for the app's own backend (the profile's video tabs and the profile edit): a user's trails
// (expresso/userTrailsV2.php), the signed-in user's liked trails (expresso/trail/getSelfLikeTrailsV2.php), a creator's
// Selravo TV episodes (tv.example/api/v3/tvCreatorEpisode) and the edit-profile form (user/update on the user API host).
// State: "userTrails" (userId -> trails as the app reads them: {trail: {id, title, posts, ...}, user: {...}}),
// "likedTrails" (userId -> trails), "tvCreatorEpisodes" (creator user id -> episodes: {episodeTrailId, episodeNumber,
// seriesId, seriesName, trailInfo}); the edit changes "profiles" (ProfileRoutes' state). Pages hold PAGE_SIZE items;
// nextToken is the index the next page starts at and is left out after the last page.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileTabRoutes implements Backend.Routes {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend b) {
        Map<String, List<Map<String, Object>>> userTrails = new ConcurrentHashMap<>();
        Map<String, List<Map<String, Object>>> likedTrails = new ConcurrentHashMap<>();
        Map<String, List<Map<String, Object>>> episodes = new ConcurrentHashMap<>();
        b.state.put("userTrails", userTrails);
        b.state.put("likedTrails", likedTrails);
        b.state.put("tvCreatorEpisodes", episodes);

        b.route("POST", "*", "/expresso/userTrailsV2.php", req -> trailsPage(userTrails, req.param("userId"), req.param("nextToken")));
        b.route("POST", "*", "/expresso/trail/getSelfLikeTrailsV2.php", req -> trailsPage(likedTrails, req.param("userId"), req.param("nextToken")));

        b.route("POST", "tv.example", "/api/v3/tvCreatorEpisode", req -> {
            String creator = req.param("creatorUserId");
            if (creator == null || creator.isEmpty()) return Response.json(400, map("status", "failure", "message", "creatorUserId missing"));
            List<Map<String, Object>> all = episodes.getOrDefault(creator, new ArrayList<>());
            int from = index(req.param("nextToken"));
            int to = Math.min(all.size(), from + PAGE_SIZE);
            Map<String, Object> answer = map("status", "success", "episodes", from < to ? new ArrayList<>(all.subList(from, to)) : new ArrayList<>());
            if (to < all.size()) answer.put("nextToken", to);
            return Response.json(answer);
        });

        // The edit-profile form: the fields change the stored profile; a handle another user holds is refused.
        b.route("POST", "*", "/user/update", req -> {
            String userId = req.param("userId");
            if (userId == null || userId.isEmpty()) return Response.json(map("status", "failure", "message", "userId missing"));
            Map<String, Map<String, Object>> profiles = OnboardingRoutes.profiles(b);
            String handle = req.param("handleName");
            if (handle != null) {
                for (Map.Entry<String, Map<String, Object>> e : profiles.entrySet()) {
                    if (!e.getKey().equals(userId) && handle.equalsIgnoreCase(String.valueOf(e.getValue().get("userHandle")))) {
                        return Response.json(map("status", "failure", "message", "This handle is already taken"));
                    }
                }
            }
            Map<String, Object> profile = profiles.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
            Map<String, Object> info = new LinkedHashMap<>();
            if (profile.get("userInfo") instanceof Map) info.putAll((Map<String, Object>) profile.get("userInfo"));
            for (String key : new String[]{"bio", "currentlyIn", "exploringNext"}) {
                if (req.param(key) != null) info.put(key, req.param(key));
            }
            profile.put("userInfo", info);
            if (req.param("userName") != null) profile.put("userName", req.param("userName"));
            if (req.param("userEmail") != null) profile.put("userEmail", req.param("userEmail"));
            if (handle != null) profile.put("userHandle", handle);
            if (req.param("gender") != null) profile.put("gender", req.param("gender"));
            if (req.param("ageGroup") != null) profile.put("ageGroup", req.param("ageGroup"));
            return Response.json(map("status", "Success", "message", "Profile updated"));
        });
    }

    private static Response trailsPage(Map<String, List<Map<String, Object>>> byUser, String userId, String token) {
        if (userId == null || userId.isEmpty()) return Response.json(map("status", "failure", "message", "userId missing"));
        List<Map<String, Object>> all = byUser.getOrDefault(userId, new ArrayList<>());
        int from = index(token);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        Map<String, Object> answer = map("status", "Success", "message", Math.max(0, to - from) + " trails",
                "trails", from < to ? new ArrayList<>(all.subList(from, to)) : new ArrayList<>());
        if (to < all.size()) answer.put("nextToken", String.valueOf(to));
        return Response.json(answer);
    }

    private static int index(String token) {
        try {
            return token == null || token.isEmpty() ? 0 : Math.max(0, Integer.parseInt(token));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

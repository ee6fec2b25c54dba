// Stand-in for the app's own backend (discover endpoints of the rename-trail dialog and the people search):
// expresso/editTrailName.php renames a trail (state "trailNames": trailListId -> name; a blank name is refused);
// expresso/detailedSearchNewV2.php with searchType "users" answers the users of state "searchUsers" (each
// {userId, userName, userHandle, userAvatar, countFollowers, status}) whose name or handle holds the search key
// (all of them for an empty key), in pages of 10 (nextToken: the offset of the next page, "" after the last);
// with searchType "trails" it answers the feed's trails whose title holds the key (see trailSearch), paged alike.
// expresso/languages/ lists the content languages of state "contentLanguages" (each {id, name, nativeName}) for the
// feed language sheet. Answers come from the in-memory state; a rename changes the name it stores.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoverRoutes implements Backend.Routes {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend b) {
        Map<String, String> trailNames = new ConcurrentHashMap<>();
        b.state.put("trailNames", trailNames);

        b.route("POST", "*", "/expresso/editTrailName.php", req -> {
            String trailId = req.param("trailListId");
            String name = req.param("name");
            if (trailId == null || trailId.isEmpty() || name == null || name.trim().isEmpty()) {
                return Response.json(StartRoutes.map("status", "Fail", "message", "A trail name is required"));
            }
            trailNames.put(trailId, name);
            return Response.json(StartRoutes.map("status", "Success", "message", "Trail name updated"));
        });

        List<Map<String, Object>> searchUsers = new CopyOnWriteArrayList<>();
        b.state.put("searchUsers", searchUsers);
        b.route("POST", "*", "/expresso/detailedSearchNewV2.php", req -> {
            String type = req.param("searchType");
            if ("trails".equals(type)) return trailSearch(b, req);
            if (!"users".equals(type)) {
                return Response.json(StartRoutes.map("status", "Fail", "message", "unknown search type " + type));
            }
            String key = req.param("searchKey") == null ? "" : req.param("searchKey").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> u : searchUsers) {
                String name = String.valueOf(u.get("userName")).toLowerCase(Locale.ROOT);
                String handle = String.valueOf(u.get("userHandle")).toLowerCase(Locale.ROOT);
                if (key.isEmpty() || name.contains(key) || handle.contains(key)) found.add(u);
            }
            return page(req, found, "users", "users");
        });

        List<Map<String, Object>> contentLanguages = new CopyOnWriteArrayList<>();
        b.state.put("contentLanguages", contentLanguages);
        b.route("POST", "*", "/expresso/languages/", req -> Response.json(StartRoutes.map("status", "success",
                "message", contentLanguages.size() + " languages",
                "languages", StartRoutes.map("added", false, "preText", List.of(), "list", contentLanguages))));
    }

    /**
     * The trails tab's search: the trails of the feed (WatchRoutes' "feedTrails", every category, each trail once)
     * whose title holds the search key (all of them for an empty key), in pages of 10, as one type-15 block of
     * {trail: {trailId, name, userId, userName, thumbImage, previewVideo, counts}, user: {userId, userName, userAvatar}}:
     * the preview video is the trail's first post's video, the thumbnail its cover image, else that post's image; the
     * counts (loves, views, comments) are the trail's own.
     */
    @SuppressWarnings("unchecked")
    static Response trailSearch(Backend b, Backend.Request req) {
        String key = req.param("searchKey") == null ? "" : req.param("searchKey").trim().toLowerCase(Locale.ROOT);
        Map<String, List<Map<String, Object>>> feed =
                (Map<String, List<Map<String, Object>>>) b.state.getOrDefault("feedTrails", Map.of());
        List<String> categories = new ArrayList<>(feed.keySet());
        java.util.Collections.sort(categories);
        Map<String, Map<String, Object>> found = new java.util.LinkedHashMap<>();
        for (String category : categories) {
            for (Map<String, Object> item : feed.get(category)) {
                if (!(item.get("trail") instanceof Map)) continue;
                Map<String, Object> trail = (Map<String, Object>) item.get("trail");
                String id = String.valueOf(trail.get("id"));
                String title = trail.get("title") == null ? "" : String.valueOf(trail.get("title"));
                if (found.containsKey(id) || !(key.isEmpty() || title.toLowerCase(Locale.ROOT).contains(key))) continue;
                Map<String, Object> media = Map.of();
                if (trail.get("posts") instanceof List && !((List<Object>) trail.get("posts")).isEmpty()
                        && ((List<Object>) trail.get("posts")).get(0) instanceof Map) {
                    Object l2 = ((Map<String, Object>) ((List<Object>) trail.get("posts")).get(0)).get("l2Media");
                    if (l2 instanceof Map) media = (Map<String, Object>) l2;
                }
                Object video = media.get("hls") != null ? media.get("hls") : media.get("video");
                Object thumb = trail.get("coverImage") != null ? trail.get("coverImage") : media.get("image");
                Map<String, Object> user = item.get("user") instanceof Map ? (Map<String, Object>) item.get("user") : Map.of();
                found.put(id, StartRoutes.map(
                        "trail", StartRoutes.map("trailId", id, "name", title, "userId", user.get("id"), "userName", user.get("name"),
                                "thumbImage", thumb == null ? "" : thumb, "previewVideo", video == null ? "" : video,
                                "counts", StartRoutes.map("loveCount", count(trail.get("loveCount")), "loveCounter", count(trail.get("loveCount")),
                                        "views", count(trail.get("viewsCount")), "totalComments", count(trail.get("commentCount")))),
                        "user", StartRoutes.map("userId", user.get("id"), "userName", user.get("name"), "userAvatar", user.get("avatar"))));
            }
        }
        return page(req, new ArrayList<>(found.values()), "trails", "15");
    }

    /** The page of found results that nextToken (an offset) asks for, as one block of the given type. */
    static Response page(Backend.Request req, List<Map<String, Object>> found, String what, String type) {
        String token = req.param("nextToken");
        int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
        int to = Math.min(from + PAGE_SIZE, found.size());
        List<Map<String, Object>> page = from < to ? found.subList(from, to) : List.of();
        return Response.json(StartRoutes.map("status", "Success", "message", page.size() + " " + what,
                "nextToken", to < found.size() ? String.valueOf(to) : "",
                "data", List.of(StartRoutes.map("type", type, "data", page))));
    }

    /** A trail count as a whole number (0 when the trail holds none). */
    private static long count(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }
}

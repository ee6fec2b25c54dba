// Stand-in for the app's own backend (P2 discover endpoints of the rename-trail dialog and the people search):
// expresso/editTrailName.php renames a trail (state "trailNames": trailListId -> name; a blank name is refused);
// expresso/detailedSearchNewV2.php with searchType "users" answers the users of state "searchUsers" (each
// {userId, userName, userHandle, userAvatar, countFollowers, status}) whose name or handle holds the search key
// (all of them for an empty key), in pages of 10 (nextToken: the offset of the next page, "" after the last).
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
            String token = req.param("nextToken");
            int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
            int to = Math.min(from + PAGE_SIZE, found.size());
            List<Map<String, Object>> page = from < to ? found.subList(from, to) : List.of();
            return Response.json(StartRoutes.map("status", "Success", "message", page.size() + " users",
                    "nextToken", to < found.size() ? String.valueOf(to) : "",
                    "data", List.of(StartRoutes.map("type", "users", "data", page))));
        });

        List<Map<String, Object>> contentLanguages = new CopyOnWriteArrayList<>();
        b.state.put("contentLanguages", contentLanguages);
        b.route("POST", "*", "/expresso/languages/", req -> Response.json(StartRoutes.map("status", "success",
                "message", contentLanguages.size() + " languages",
                "languages", StartRoutes.map("added", false, "preText", List.of(), "list", contentLanguages))));
    }
}

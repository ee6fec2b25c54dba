// Stand-in for the app's own backend (saved trails): the trails a user saved
// (expresso/trail/getSavedTrails.php, userId and nextToken; pages of 10 as one feed block of type "5", each row as
// the saved screen reads it: trail {id, name, preview {image, video}}, user). State: "savedTrails" (userId -> that
// user's saved trails, newest first). A user with nothing (more) saved gets no data list.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SavedRoutes implements Backend.Routes {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend b) {
        Map<String, List<Map<String, Object>>> saved = new ConcurrentHashMap<>();
        b.state.put("savedTrails", saved);

        b.route("POST", "*", "/expresso/trail/getSavedTrails.php", req -> {
            List<Map<String, Object>> all = saved.getOrDefault(String.valueOf(req.param("userId")), new ArrayList<>());
            String token = req.param("nextToken");
            int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
            int to = Math.min(all.size(), from + PAGE_SIZE);
            if (from >= to) {
                return Response.json(StartRoutes.map("status", "Success", "message", "No saved trails", "nextToken", ""));
            }
            List<Map<String, Object>> page = new ArrayList<>(all.subList(from, to));
            return Response.json(StartRoutes.map("status", "Success", "message", "",
                    "nextToken", to < all.size() ? String.valueOf(to) : "",
                    "data", List.of(StartRoutes.map("type", "5", "data", page))));
        });
    }
}

// Stand-in for the app's own backend (P8 Profile, social & shop endpoints): the notification inbox
// (expresso/fetchAllPaginatedNotifications.php). State: "notifications", each
// user's inbox by userId (a list of notification maps as the app reads them: notificationId, message, type, isRead,
// createdAt "yyyy-MM-dd HH:mm:ss", sender). Answers are built from the request and that state.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProfileRoutes implements Backend.Routes {
    /** Notifications per page of the inbox. */
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend b) {
        Map<String, List<Map<String, Object>>> inboxes = new ConcurrentHashMap<>();
        b.state.put("notifications", inboxes);

        // One page of the user's inbox, newest stored first; lastToken is the index the page starts at ("" or
        // absent: the first page). The answer's lastToken is where the next page starts ("" when there is none).
        b.route("POST", "*", "/expresso/fetchAllPaginatedNotifications.php", req -> {
            String userId = req.param("userId");
            if (userId == null || userId.isEmpty()) {
                return Response.json(map("status", "failure", "message", "userId missing", "lastToken", ""));
            }
            List<Map<String, Object>> inbox = inboxes.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
            int from = parseIndex(req.param("lastToken"));
            int to = Math.min(inbox.size(), from + PAGE_SIZE);
            List<Map<String, Object>> page = from < to ? new ArrayList<>(inbox.subList(from, to)) : new ArrayList<>();
            Map<String, Object> data = map("finalArray", page, "cachedId", userId + ":" + from);
            Map<String, Object> answer = map("status", "Success", "message", page.size() + " notifications",
                    "lastToken", to < inbox.size() ? String.valueOf(to) : "");
            answer.put("data", data);
            return Response.json(answer);
        });
    }

    private static int parseIndex(String token) {
        try {
            return token == null || token.isEmpty() ? 0 : Math.max(0, Integer.parseInt(token));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}

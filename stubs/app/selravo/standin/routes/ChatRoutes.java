// Stand-in for the app's own chat backend (Chat & friends endpoints on chat.example): the group lists of the
// chat tab, and the chat users the app upserts. Groups live in the in-memory state ("chatGroups": one map a group with channelId, channelName, image,
// membersCount, members, order and section); answers are computed from the request and that state. The chat
// service's tokens (getToken) go to chat users the app upserted. The friends landing texts
// (chat.service.example/getSocialGamingVernaculars) come from "friendsLandingTexts": languageId -> {headerText, subText,
// cta}, the entry under "" for a language without its own.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatRoutes implements Backend.Routes {
    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        List<Map<String, Object>> groups = new CopyOnWriteArrayList<>();
        b.state.put("chatGroups", groups);

        // getChannels: for each section the app asks for ("trending", "suggested"), the groups of that section in
        // their order. A request without a user id is refused as the real server does for a bad payload.
        b.route("POST", "chat.example", "/getChannels", req -> {
            Map<String, Object> body = req.json(Map.class);
            if (body == null || body.get("userId") == null || body.get("userId").toString().isEmpty()) {
                return Response.json(400, map("success", false));
            }
            List<String> sections = (List<String>) body.getOrDefault("section", new ArrayList<>());
            Map<String, Object> data = new LinkedHashMap<>();
            for (String section : sections) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> g : groups) if (section.equals(g.get("section"))) list.add(g);
                list.sort(Comparator.comparingInt(g -> ((Number) g.getOrDefault("order", 0)).intValue()));
                data.put(section + "Channels", list);
            }
            return Response.json(map("success", true, "data", data));
        });

        // upsertUser: makes a chat user of the given id (kept in "chatUsers") before the app names them as a member.
        List<String> users = new CopyOnWriteArrayList<>();
        b.state.put("chatUsers", users);
        b.route("POST", "chat.example", "/upsertUser", req -> {
            Map<String, Object> body = req.json(Map.class);
            if (body == null || body.get("userId") == null || body.get("userId").toString().isEmpty()) {
                return Response.json(400, map("success", false));
            }
            if (!users.contains(body.get("userId").toString())) users.add(body.get("userId").toString());
            return Response.json(map("success", true));
        });

        // getToken: a chat token for a chat user the app made (upsertUser), new on each request and kept in
        // "chatTokens" by user id; an unknown user gets none.
        Map<String, String> tokens = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("chatTokens", tokens);
        b.route("POST", "chat.example", "/getToken", req -> {
            Map<String, Object> body = req.json(Map.class);
            String userId = body == null || body.get("userId") == null ? "" : body.get("userId").toString();
            if (!users.contains(userId)) {
                return Response.json(404, map("success", false, "guest", false));
            }
            String token = java.util.UUID.randomUUID().toString();
            tokens.put(userId, token);
            return Response.json(map("success", true, "chatAuthToken", token, "guest", false));
        });

        // getSocialGamingVernaculars: the friends landing texts of the asked language; none held is a failure.
        Map<String, Map<String, Object>> landingTexts = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("friendsLandingTexts", landingTexts);
        b.route("POST", "chat.service.example", "/getSocialGamingVernaculars", req -> {
            Map<String, Object> body = req.json(Map.class);
            Object languageId = body == null ? null : body.get("languageId");
            Map<String, Object> text = landingTexts.getOrDefault(String.valueOf(languageId), landingTexts.get(""));
            if (text == null) return Response.json(map("success", false));
            return Response.json(map("success", true, "data", map("text", text)));
        });
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

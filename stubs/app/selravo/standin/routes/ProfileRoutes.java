// Stand-in for the app's own backend (Profile, social & shop endpoints): user profiles
// (go-users.example/api/v2/geoNoteUserProfile: userInfo's trails_count from ProfileTabRoutes' "userTrails",
// followers_count and following_count from "followers", and friendsArrays: FollowersCount and FollowingsCount),
// the notification inbox and its unread count (expresso/fetchAllPaginatedNotifications.php, expresso/getNotificationCount.php), direct invites
// (expresso/directInvite.php), SMS invites (callbacks.example/services/invite/sms, the contacts as a JSON array) and each user's referral link
// (rewards-api.example/api/v1/milestones/referral/<userId>), a profile's share message (share.example/expresso/getShareLink.php), the synced phone contacts and the users among them
// (go-users.example/api/v2/syncContact, api.example/expresso/api/contacts/getUsers.php).
// State: "profiles" (userId -> profile fields as the app reads them: userName, userHandle, userAvatar, userTrailCount,
// ...), "followers" (userId -> ids of the users who follow them), "notifications" (userId -> inbox, a list of
// notification maps: notificationId, message, type, isRead, createdAt "yyyy-MM-dd HH:mm:ss", sender), "invites" (each
// sent invite: inviterId, and the invited numbers for SMS invites). Answers are built from the request and that state.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProfileRoutes implements Backend.Routes {
    /** Notifications per page of the inbox. */
    static final int PAGE_SIZE = 10;

    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        Map<String, List<Map<String, Object>>> inboxes = new ConcurrentHashMap<>();
        Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();
        Map<String, Set<String>> followers = new ConcurrentHashMap<>();
        List<Map<String, Object>> invites = new CopyOnWriteArrayList<>();
        b.state.put("notifications", inboxes);
        b.state.put("profiles", profiles);
        b.state.put("followers", followers);
        b.state.put("invites", invites);

        registerContacts(b, profiles);

        // The profile of userId as viewerUserId sees it: isFollowing tells whether the viewer follows that user.
        b.route("POST", "go-users.example", "/api/v2/geoNoteUserProfile", req -> {
            Map<String, Object> stored = profiles.get(String.valueOf(req.param("userId")));
            if (stored == null) {
                return Response.json(404, map("status", "failure", "message", "User not found"));
            }
            Map<String, Object> profile = new LinkedHashMap<>(stored);
            Set<String> theirFollowers = followers.getOrDefault(req.param("userId"), Collections.emptySet());
            profile.put("isFollowing", theirFollowers.contains(req.param("viewerUserId")));
            int following = 0;
            for (Set<String> f : followers.values()) if (f.contains(req.param("userId"))) following++;
            List<?> trails = ((Map<String, List<?>>) b.state.getOrDefault("userTrails", Map.of()))
                    .getOrDefault(String.valueOf(req.param("userId")), List.of());
            // The user's info block names the user and counts their trails (ProfileTabRoutes' "userTrails"), their
            // followers and the users they follow, from the state.
            Map<String, Object> info = new LinkedHashMap<>();
            if (stored.get("userInfo") instanceof Map) info.putAll((Map<String, Object>) stored.get("userInfo"));
            info.put("userId", req.param("userId"));
            info.put("trails_count", String.valueOf(trails.size()));
            info.put("followers_count", String.valueOf(theirFollowers.size()));
            info.put("following_count", String.valueOf(following));
            profile.put("userInfo", info);
            Map<String, Object> answer = map("status", "Success", "message", "", "userProfile", profile);
            answer.put("isSelravoTvCreator", Boolean.TRUE.equals(stored.get("isSelravoTvCreator")));
            answer.put("miniTryouts", stored.getOrDefault("miniTryouts", new ArrayList<>()));
            // The older profile page's counts: the user's followers and the users they follow.
            answer.put("friendsArrays", map("FollowersCount", String.valueOf(theirFollowers.size()), "FollowingsCount", String.valueOf(following)));
            return Response.json(answer);
        });

        // The number of unread notifications (isRead other than "1") in the user's inbox.
        b.route("POST", "*", "/expresso/getNotificationCount.php", req -> {
            int unread = 0;
            for (Map<String, Object> n : inboxes.getOrDefault(String.valueOf(req.param("userId")), new ArrayList<>())) {
                if (!"1".equals(String.valueOf(n.get("isRead")))) unread++;
            }
            return Response.json(map("status", "success", "count", unread));
        });

        b.route("POST", "*", "/expresso/directInvite.php", req -> {
            String inviter = req.param("inviterId");
            if (inviter == null || inviter.isEmpty()) return Response.json(map("status", "failure", "message", "inviterId missing"));
            invites.add(map("inviterId", inviter));
            return Response.json(map("status", "success", "message", "invite sent"));
        });

        // The user's referral link, made from the user id in the path.
        b.route("GET", "rewards-api.example", "/api/v1/milestones/referral/*", req -> {
            String userId = req.path.substring("/api/v1/milestones/referral/".length());
            if (userId.isEmpty()) return Response.json(404, map("message", "no user"));
            return Response.json(map("link", "https://share.example/invite?ref=" + userId));
        });

        // A profile's share message (share.example/expresso/getShareLink.php: userId, viewerId): its link, made from the
        // profile's user id, with the profile's name where "profiles" holds it; refused (404) without a user.
        b.route("POST", "share.example", "/expresso/getShareLink.php", req -> {
            String userId = req.param("userId");
            if (userId == null || userId.isEmpty()) return Response.json(404, map("message", "no user"));
            Object name = profiles.getOrDefault(userId, Map.of()).getOrDefault("userName", userId);
            return Response.json(map("shareMsg", "See " + name + " on Selravo: https://share.example/user/" + userId));
        });

        // An SMS invite to the contacts, a JSON array of {contactName, contactNumber} as the invite screen sends it,
        // sent for userId; refused (400) without a user or a number.
        b.route("POST", "callbacks.example", "/services/invite/sms", req -> {
            String inviter = req.param("userId");
            String contacts = req.param("contacts");
            List<String> numbers = new ArrayList<>();
            if (contacts != null && contacts.trim().startsWith("[")) {
                for (Map<?, ?> c : Backend.GSON.fromJson(contacts, Map[].class)) {
                    Object number = c.get("contactNumber");
                    if (number != null && !number.toString().trim().isEmpty()) numbers.add(number.toString().trim());
                }
            }
            if (inviter == null || inviter.isEmpty() || numbers.isEmpty()) {
                return Response.json(400, map("status", "failure", "message", "userId and contacts are required"));
            }
            invites.add(map("inviterId", inviter, "contacts", numbers));
            return Response.json(map("status", "success", "message", numbers.size() + " invites sent"));
        });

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

    /**
     * The phone's contacts the app syncs (go-users.example/api/v2/syncContact: a JSON list of {name, phoneNo, email}),
     * kept per session (the "selravo-auth-token" header the app's client sends), and the Selravo users among them
     * (api.example/expresso/api/contacts/getUsers.php, a POST with no body): the stored profiles whose "phoneNo" is
     * one of that session's synced numbers, as {id, name, profilePicture, via "In Contacts"}.
     */
    private static void registerContacts(Backend b, Map<String, Map<String, Object>> profiles) {
        Map<String, List<String>> synced = new ConcurrentHashMap<>();
        b.state.put("syncedContacts", synced);
        Backend.Handler sync = req -> {
            List<String> numbers = new CopyOnWriteArrayList<>();
            for (Map<?, ?> c : Backend.GSON.fromJson(req.text(), Map[].class)) {
                if (c.get("phoneNo") != null) numbers.add(c.get("phoneNo").toString().trim());
            }
            synced.put(req.headers.getOrDefault("selravo-auth-token", ""), numbers);
            return Response.json(map("success", true, "message", numbers.size() + " contacts synced"));
        };
        // The app builds the URL as baseUrl + "/api/v2/syncContact", so the path may start with two slashes.
        b.route("POST", "*", "/api/v2/syncContact", sync);
        b.route("POST", "*", "//api/v2/syncContact", sync);
        b.route("POST", "*", "/expresso/api/contacts/getUsers.php", req -> {
            List<String> numbers = synced.getOrDefault(req.headers.getOrDefault("selravo-auth-token", ""), new ArrayList<>());
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : profiles.entrySet()) {
                Object phone = e.getValue().get("phoneNo");
                if (phone != null && numbers.contains(phone.toString())) {
                    Object avatar = e.getValue().get("userAvatar");
                    users.add(map("id", e.getKey(), "name", e.getValue().get("userName"),
                            "profilePicture", avatar == null ? "" : avatar, "via", "In Contacts"));
                }
            }
            return Response.json(map("success", true, "selravoUsers", users));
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

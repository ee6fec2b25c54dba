// Stand-in for the app's own backend (Watch & discover endpoints): the discover page elements (banners,
// trending hashtags, categories), a category's (or hashtag's) feed pages (the general feed for a category without its own; the following feed
// without the trails sent to the user before), the Selravo TV series list, series subscribe and the TV page's new episodes and series by language,
// a series' episode list,
// a trail's comments (list, post, delete) and the @mention search of users by handle, the following tab's (and the older people-you-may-follow page's) creators to follow and follow/unfollow, a trail's share data and the
// videos' CDN. Answers come from the
// in-memory state (tests and the start command fill the lists); a subscribe changes the series it names.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WatchRoutes implements Backend.Routes {

    @Override
    public void register(Backend b) {
        registerComments(b);
        registerFollowing(b);
        registerTrailShare(b);
        List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();
        List<Map<String, Object>> hashtags = new CopyOnWriteArrayList<>();
        List<Map<String, Object>> categories = new CopyOnWriteArrayList<>();
        List<Map<String, Object>> series = new CopyOnWriteArrayList<>();
        b.state.put("discoverBanners", banners);
        b.state.put("discoverHashtags", hashtags);
        b.state.put("discoverCategories", categories);
        b.state.put("tvSeries", series);
        List<Map<String, Object>> newEpisodes = new CopyOnWriteArrayList<>();
        b.state.put("tvNewEpisodes", newEpisodes);
        List<Map<String, Object>> languages = new CopyOnWriteArrayList<>();
        b.state.put("tvLanguages", languages);

        // One endpoint, the element asked for in ?elements=: banners, trending_categories or all_categories.
        b.route("POST", "*", "/expresso/discover/v2/", req -> {
            String element = req.query.get("elements");
            List<Map<String, Object>> list = "banners".equals(element) ? banners
                    : "trending_categories".equals(element) ? hashtags
                    : "all_categories".equals(element) ? categories : null;
            if (list == null) return Response.json(400, map("status", "failure", "message", "unknown element " + element));
            Map<String, Object> block = new LinkedHashMap<>();
            block.put("data", list);
            block.put("title", element);
            block.put("type", 1);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("message", list.size() + " " + element);
            body.put("data", map(element, block));
            return Response.json(body);
        });

        // The feed of one category (a trending hashtag's id is its category): pages of 10 trails from
        // feedTrails[categoryId]. A page token names the trail its page starts at: a page asked with a trail of the
        // feed starts there, one asked with a trail the feed does not hold (a trail the server holds in another
        // feed or among a user's trails) starts with that trail and goes on with the feed from its start, and an
        // empty or unknown token starts at the feed's start; the answer's nextToken is the trail the next page starts
        // at, "" after the last page. A category the state holds no list for (the following feed's 1, the featured
        // 7, ...) is answered from the general feed, feedTrails[""]; an empty list under its own id answers it empty.
        // With maintainMultiSessionHistory=true (the following feed) the server keeps the trails it has sent to the
        // asking user (header selravo-user-id) in that category (state "feedHistory": user/category -> trail ids): a
        // page holds only trails not sent before, from the first of them, and once all were sent it holds none.
        Map<String, List<Map<String, Object>>> feedTrails = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("feedTrails", feedTrails);
        Map<String, java.util.Set<String>> feedHistory = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("feedHistory", feedHistory);
        b.route("POST", "*", "/expresso/feed/details/", req -> {
            String categoryId = req.param("categoryId");
            List<Map<String, Object>> trails = feedTrails.get(categoryId == null ? "" : categoryId);
            if (trails == null) trails = feedTrails.getOrDefault("", List.of());
            String token = req.param("nextToken");
            if ("true".equals(req.param("maintainMultiSessionHistory"))) {
                java.util.Set<String> sent = feedHistory.computeIfAbsent(req.headers.getOrDefault("selravo-user-id", "") + "/" + categoryId,
                        k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
                // Two asks at once (the feed's first load and its page's) take turns: each trail is sent once.
                synchronized (sent) {
                    List<Map<String, Object>> unsent = new java.util.ArrayList<>();
                    for (Map<String, Object> t : trails) if (!sent.contains(trailId(t))) unsent.add(t);
                    trails = unsent;
                    for (Map<String, Object> t : trails.subList(0, Math.min(10, trails.size()))) sent.add(trailId(t));
                }
            } else if (token != null && !token.isEmpty()) {
                trails = startingAt(b, trails, token);
            }
            int to = Math.min(10, trails.size());
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("message", to + " trails");
            // A page without trails carries no trail list (the app reads a missing list as nothing to add).
            // Each trail with its love count and the asking user's love (WatchActionRoutes).
            String asker = req.param("userId") != null ? req.param("userId") : req.headers.get("selravo-user-id");
            List<Map<String, Object>> page = new java.util.ArrayList<>();
            for (Map<String, Object> t : trails.subList(0, to)) page.add(WatchActionRoutes.withLoves(b, t, asker));
            if (to > 0) body.put("trails", page);
            body.put("nextToken", to < trails.size() ? trailId(trails.get(to)) : "");
            return Response.json(body);
        });

        b.route("GET", "*", "/api/v1/getSeriesList", req -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("series_list", series);
            body.put("currentServerDateTime", "2026-12-15 10:00:00");
            return Response.json(body);
        });

        // A series' episode list (the episodes sheet and the series feed): the series of "tvSeries" with that seriesId
        // and its episodes, those of ProfileTabRoutes' "tvCreatorEpisodes" and of "tvNewEpisodes" that name the series
        // (each episode once, by episodeTrailId or episodeId), by episode number; an unknown series is refused.
        b.route("GET", "*", "/api/v1/getEpisodeList", req -> {
            String id = req.param("seriesId");
            Map<String, Object> found = null;
            for (Map<String, Object> s : series) if (String.valueOf(s.get("seriesId")).equals(id)) found = s;
            if (found == null) return Response.json(404, map("status", "failure", "message", map("error", "no series " + id, "message", "")));
            List<Map<String, Object>> all = new java.util.ArrayList<>();
            @SuppressWarnings("unchecked")
            Map<String, List<Map<String, Object>>> byCreator = (Map<String, List<Map<String, Object>>>) b.state.getOrDefault("tvCreatorEpisodes", Map.of());
            for (List<Map<String, Object>> list : byCreator.values()) all.addAll(list);
            all.addAll(newEpisodes);
            List<Map<String, Object>> episodes = new java.util.ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (Map<String, Object> e : all) {
                Object key = e.get("episodeTrailId") != null ? e.get("episodeTrailId") : e.get("episodeId");
                if (String.valueOf(e.get("seriesId")).equals(id) && seen.add(String.valueOf(key))) episodes.add(e);
            }
            episodes.sort(java.util.Comparator.comparingDouble(e -> e.get("episodeNumber") instanceof Number ? ((Number) e.get("episodeNumber")).doubleValue() : 0));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("message", map("error", "", "message", episodes.size() + " episodes"));
            body.put("seriesDetail", found);
            body.put("isUserSubscribed", Boolean.TRUE.equals(found.get("isUserSubscribed")));
            body.put("episodeDetails", episodes);
            return Response.json(body);
        });

        b.route("GET", "*", "/api/v3/getNewEpisodes", req ->
                Response.json(map("status", "success", "episodeList", newEpisodes)));

        b.route("GET", "*", "/api/v3/getLanguageSeriesList", req ->
                Response.json(map("status", "success", "data", languages)));

        // isSubscription=1 subscribes, 0 unsubscribes; a series id the server does not know is refused.
        b.route("POST", "*", "/api/v1/subscribe", req -> {
            String id = req.param("seriesId");
            for (Map<String, Object> s : series) {
                if (s.get("seriesId").equals(id)) {
                    s.put("isUserSubscribed", "1".equals(req.param("isSubscription")));
                    return Response.json(map("status", "success", "message", "ok"));
                }
            }
            return Response.json(404, map("status", "failure", "message", "no series " + id));
        });
    }

    // Comments by trail id (state "comments"): fetchComments.php lists a trail's comments; comment.php adds one by
    // the posting user (its message and an id no other comment has), which the next fetch lists too.
    static void registerComments(Backend b) {
        Map<String, List<Map<String, Object>>> comments = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("comments", comments);
        java.util.concurrent.atomic.AtomicLong commentIds = new java.util.concurrent.atomic.AtomicLong();
        b.route("POST", "*", "/expresso/fetchComments.php", req -> {
            List<Map<String, Object>> list = comments.getOrDefault(req.param("trailId"), List.of());
            return Response.json(map("status", "success", "message", list.size() + " comments", "resultArray", list,
                    "stats", map("totalComments", list.size(), "trailId", req.param("trailId")), "nextToken", ""));
        });
        b.route("POST", "*", "/expresso/comment.php", req -> {
            String trailId = req.param("trailId");
            List<Map<String, Object>> list = comments.computeIfAbsent(trailId, k -> new CopyOnWriteArrayList<>());
            Map<String, Object> comment = map("lanraVoMessageId", "c" + trailId + "-" + commentIds.incrementAndGet(), "trailId", trailId,
                    "lanraVoId", req.param("lanraVoId"), "userId", req.param("userId"), "userAvatar", "",
                    "userMessage", req.param("lanraVoMessage"), "createdByUserName", "", "userHandle", "", "image", "",
                    "isDeletable", true, "commentLove", map("count", 0, "loveGiven", false));
            list.add(comment);
            comment.put("date", "2026-12-15 10:00:00");
            Map<String, Object> result = new LinkedHashMap<>(comment);
            result.put("createdDateTime", "2026-12-15 10:00:00");
            return Response.json(map("status", "success", "message", "posted", "result", result));
        });
        // deleteResponse.php removes the comment lanraVoMessagesId from its trail's list; an unknown id is refused.
        b.route("POST", "*", "/expresso/deleteResponse.php", req -> {
            String id = req.param("lanraVoMessagesId");
            for (List<Map<String, Object>> list : comments.values()) {
                if (list.removeIf(c -> String.valueOf(c.get("lanraVoMessageId")).equals(id))) {
                    return Response.json(map("status", "success", "message", "deleted"));
                }
            }
            return Response.json(404, map("status", "failure", "message", "no comment " + id));
        });
        // The @mention search: the users of state "searchUsers" (DiscoverRoutes; userName, userHandle, userAvatar) whose
        // handle starts with searchKey, case ignored.
        b.route("POST", "*", "/expresso/searchUserByHandle.php", req -> {
            String key = String.valueOf(req.param("searchKey")).toLowerCase(java.util.Locale.ROOT);
            List<Map<String, Object>> users = new java.util.ArrayList<>();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> known = (List<Map<String, Object>>) b.state.getOrDefault("searchUsers", List.of());
            for (Map<String, Object> u : known) {
                String handle = String.valueOf(u.get("userHandle")).toLowerCase(java.util.Locale.ROOT);
                if (handle.startsWith(key) || handle.startsWith("@" + key)) {
                    users.add(map("userName", u.get("userName"), "userAvatar", u.getOrDefault("userAvatar", ""), "userHandle", u.get("userHandle")));
                }
            }
            return Response.json(map("status", "success", "message", users.size() + " users", "users", users));
        });
    }

    // The following tab's creators to follow (state "followSuggestions": userId, userName, userHandle, userAvatar,
    // bio, ...): followSuggestion.php and pplYouMayFollow.php answer them as one group, each with isFollowing for the asking user; followUser.php
    // follows (status "1") or unfollows ("0") friendId for userId (state "follows": user id -> followed ids; and
    // friendId's entry of "followers").
    @SuppressWarnings("unchecked")
    static void registerFollowing(Backend b) {
        List<Map<String, Object>> suggestions = new CopyOnWriteArrayList<>();
        // One "follows" map with the onboarding's follow of several users (OnboardingRoutes).
        Map<String, java.util.Set<String>> follows = (Map<String, java.util.Set<String>>) b.state.computeIfAbsent("follows",
                k -> new java.util.concurrent.ConcurrentHashMap<String, java.util.Set<String>>());
        b.state.put("followSuggestions", suggestions);
        java.util.function.Function<String, List<Map<String, Object>>> peopleFor = userId -> {
            java.util.Set<String> followed = follows.getOrDefault(userId, java.util.Set.of());
            List<Map<String, Object>> people = new java.util.ArrayList<>();
            for (Map<String, Object> person : suggestions) {
                Map<String, Object> p = new LinkedHashMap<>(person);
                p.put("isFollowing", followed.contains(String.valueOf(person.get("userId"))));
                people.add(p);
            }
            return people;
        };
        b.route("POST", "*", "/expresso/followSuggestion.php", req ->
                Response.json(map("data", List.of(map("data", peopleFor.apply(req.param("userId")))), "nextToken", "")));
        // The older "people you may follow" page reads the same people as a group of type 7, each with places (a
        // number) and postImageArray (their post images), none where the suggestion names none.
        b.route("POST", "*", "/expresso/pplYouMayFollow.php", req -> {
            List<Map<String, Object>> people = peopleFor.apply(req.param("userId"));
            for (Map<String, Object> p : people) {
                p.putIfAbsent("places", "0");
                p.putIfAbsent("postImageArray", List.of());
            }
            return Response.json(map("status", "Success", "message", "", "data", List.of(map("type", "7", "data", people)), "nextToken", ""));
        });
        b.route("POST", "*", "/expresso/followUser.php", req -> {
            String userId = req.param("userId");
            String friendId = req.param("friendId");
            if (userId == null || friendId == null) return Response.json(400, map("status", "failure", "message", "userId and friendId"));
            java.util.Set<String> followed = follows.computeIfAbsent(userId, k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
            boolean follow = "1".equals(req.param("status"));
            if (follow) followed.add(friendId); else followed.remove(friendId);
            // The followed user's followers (ProfileRoutes' "followers"), which profiles and user lists read.
            Map<String, java.util.Set<String>> followers = (Map<String, java.util.Set<String>>) b.state.get("followers");
            followers.compute(friendId, (k, v) -> {
                java.util.Set<String> s = java.util.concurrent.ConcurrentHashMap.newKeySet();
                if (v != null) s.addAll(v);
                if (follow) s.add(userId); else s.remove(userId);
                return s;
            });
            return Response.json(map("status", "success", "message", follow ? "followed" : "unfollowed"));
        });
    }

    // A trail's share data (state "trailShares": trailId -> name, image, link, sdUrl, sdSize, hdUrl, hdSize, message,
    // and optionally popup, the popup type the server asks for): expresso/trail/share.php answers it for the asked
    // trailId. Without a popup of its own, a trail with a video URL is VIDEO_PREPARED (no popup: the app downloads
    // it at once), one without is VIDEO_IN_PROGRESS (the processing popup); an unknown trail is refused.
    static void registerTrailShare(Backend b) {
        Map<String, Map<String, Object>> shares = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("trailShares", shares);
        b.route("POST", "*", "/expresso/trail/share.php", req -> {
            Map<String, Object> t = shares.get(String.valueOf(req.param("trailId")));
            if (t == null) return Response.json(404, map("status", "failure", "message", "no trail " + req.param("trailId")));
            boolean hasVideo = t.get("sdUrl") != null || t.get("hdUrl") != null;
            Object popup = t.get("popup");
            String type = popup != null ? popup.toString() : hasVideo ? "VIDEO_PREPARED" : "VIDEO_IN_PROGRESS";
            String message = String.valueOf(t.getOrDefault("message", ""));
            Map<String, Object> trail = map("name", t.get("name"), "image", t.getOrDefault("image", ""), "link", t.get("link"),
                    "video", map("hd", map("url", t.getOrDefault("hdUrl", ""), "size", t.getOrDefault("hdSize", "")),
                            "sd", map("url", t.getOrDefault("sdUrl", ""), "size", t.getOrDefault("sdSize", ""))),
                    "msg", map("default", message, "whatsapp", message, "instagram", message));
            // The older share dialog (ShareFragment) reads the same link, text and video per app under "shareInfo".
            Map<String, Object> info = map("link", t.get("link"), "fullText", message, "downloadUrl", hasVideo ? t.getOrDefault("sdUrl", t.get("hdUrl")) : "");
            trail.put("shareInfo", map("default", info, "whatsapp", info, "instagram", info, "facebook", info));
            return Response.json(map("status", "success", "data",
                    map("trail", trail, "popup", map("show", !"VIDEO_PREPARED".equals(type), "type", type))));
        });
        // The videos' CDN (cdn.example): GET /videos/<name> serves the bytes of state "videoFiles" (name -> bytes).
        Map<String, byte[]> videos = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("videoFiles", videos);
        b.route("GET", "cdn.example", "/videos/*", req -> {
            byte[] video = videos.get(req.path.substring("/videos/".length()));
            return video == null ? Response.text(404, "no video " + req.path) : new Response(200, "video/mp4", video);
        });
    }

    /**
     * The feed from the trail a page token names: from that trail when the feed holds it; else that trail as the server
     * holds it (another category's feed, a user's trails) and then the whole feed; the whole feed for a token that
     * names no trail the server holds.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> startingAt(Backend b, List<Map<String, Object>> feed, String token) {
        for (int i = 0; i < feed.size(); i++) {
            if (token.equals(trailId(feed.get(i)))) return feed.subList(i, feed.size());
        }
        List<List<Map<String, Object>>> held = new java.util.ArrayList<>(((Map<String, List<Map<String, Object>>>) b.state.get("feedTrails")).values());
        held.addAll(((Map<String, List<Map<String, Object>>>) b.state.getOrDefault("userTrails", Map.of())).values());
        for (List<Map<String, Object>> list : held) {
            for (Map<String, Object> t : list) {
                if (token.equals(trailId(t))) {
                    List<Map<String, Object>> from = new java.util.ArrayList<>();
                    from.add(t);
                    from.addAll(feed);
                    return from;
                }
            }
        }
        return feed;
    }

    /** A feed item's trail id ({trail: {id}}). */
    private static String trailId(Map<String, Object> item) {
        Object trail = item.get("trail");
        return trail instanceof Map ? String.valueOf(((Map<?, ?>) trail).get("id")) : String.valueOf(item);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

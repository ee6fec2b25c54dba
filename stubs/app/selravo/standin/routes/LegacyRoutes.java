// Stand-in for the app's own backend (older versions): the old splash's server config
// (expresso/serverConfig.php, state "serverConfig": the reply as the splash reads it, online by default) and the old
// user lists (expresso/people.php: flag 0 = the followers of friendId, 1 = the users friendId follows, from
// ProfileRoutes' state "followers" and "profiles"; each row says whether the viewer userId follows that user, as
// isFollowing "1"/"0" and as status true/false, which the followers list reads).
// The old home feeds (expresso/home.php): state "homeFeed": feed type ("trending", "recent") -> its entries as
// the feed parser reads them ({type: 1, data: title}, {type: 7, data: [user summaries]}, ...).
// (The old comment screen uses WatchRoutes' fetchComments.php and comment.php.)
// The old explore page: expresso/exploreSearchNew.php answers the categories of state "exploreCategories"
// (each {categoryId, categoryName, categoryImage, isDefault, isNew}) with the trail of the week of state
// "trailOfTheWeek" ({tow, towImage}).
// The old trail story: expresso/fetchAllLanraVoTrails.php answers a trail's story from state "trailStories"
// (trailListId -> {trailDetails: [the trail], displayFetchedTrells: [its posts], userDetail: its creator}).
// The old trail details page: expresso/fetchFeedDetails.php answers one post of those stories by lanraVoId
// (its stored fields, with selravoCount = its trail's post count, isVideo = whether it has a lanraVoVideo unless
// stored, isVoice "false" unless stored); an unknown post is refused with status "Fail".
// The old interest picker: expresso/interestCategories.php answers those same "exploreCategories" as
// {categoryId, categoryName, categoryAdded}, categoryAdded saying whether the userId's saved interests hold the id;
// expresso/interest.php saves a user's interests (state "userInterests": userId -> the posted form: interest = the
// comma-separated ids, country, state, city, area, subareaname and mode = "edit" from the editor).
// The old profile and trail picker: expresso/userTrails.php answers ProfileTabRoutes' "userTrails" (the
// picker's rows, or the profile's pages of type-15 trail entries, each post as the old post reader reads it, see
// oldPost); expresso/userPlaces.php the places of state "userPlaces" (userId -> {city, places, img, posts}).
// The lists are paged by offset; every page names the offset of the next one, and a page past the end is empty
// (people.php answers it with status "Fail").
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

public class LegacyRoutes implements Backend.Routes {
    static final int PAGE_SIZE = 10;

    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        Map<String, Object> serverConfig = new ConcurrentHashMap<>(StartRoutes.map("server_online", true,
                "downtime_text", StartRoutes.map("title", "", "description", "")));
        Map<String, List<Map<String, Object>>> homeFeed = new ConcurrentHashMap<>();
        b.state.put("serverConfig", serverConfig);
        b.state.put("homeFeed", homeFeed);

        List<Map<String, Object>> exploreCategories = new CopyOnWriteArrayList<>();
        Map<String, Object> trailOfTheWeek = new ConcurrentHashMap<>(StartRoutes.map("tow", "", "towImage", ""));
        b.state.put("exploreCategories", exploreCategories);
        b.state.put("trailOfTheWeek", trailOfTheWeek);
        b.route("POST", "app.example", "/expresso/exploreSearchNew.php", req -> Response.json(StartRoutes.map("status", "Success",
                "tow", trailOfTheWeek.get("tow"), "towImage", trailOfTheWeek.get("towImage"), "customCategories", exploreCategories)));

        Map<String, Map<String, String>> userInterests = new ConcurrentHashMap<>();
        b.state.put("userInterests", userInterests);
        b.route("POST", "*", "/expresso/interestCategories.php", req -> {
            Map<String, String> saved = userInterests.getOrDefault(String.valueOf(req.param("userId")), Collections.emptyMap());
            List<String> added = List.of(saved.getOrDefault("interest", "").split(","));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : exploreCategories) {
                rows.add(StartRoutes.map("categoryId", c.get("categoryId"), "categoryName", c.get("categoryName"),
                        "categoryAdded", added.contains(String.valueOf(c.get("categoryId")))));
            }
            return Response.json(StartRoutes.map("status", "Success", "categoriesArray", rows));
        });
        b.route("POST", "*", "/expresso/interest.php", req -> {
            userInterests.put(String.valueOf(req.param("userId")), new LinkedHashMap<>(req.form));
            return Response.json(StartRoutes.map("status", "Success", "message", ""));
        });

        Map<String, Map<String, Object>> trailStories = new ConcurrentHashMap<>();
        b.state.put("trailStories", trailStories);
        b.route("POST", "*", "/expresso/fetchAllLanraVoTrails.php", req -> {
            Map<String, Object> story = trailStories.get(String.valueOf(req.param("trailListId")));
            if (story == null) return Response.json(StartRoutes.map("status", "Fail", "message", "No such trail"));
            return Response.json(StartRoutes.map("status", "Success", "message", "",
                    "resultArray", StartRoutes.map("trailDetails", story.get("trailDetails"), "displayFetchedTrells", story.get("displayFetchedTrells")),
                    "userDetail", story.get("userDetail")));
        });

        b.route("POST", "*", "/expresso/fetchFeedDetails.php", req -> {
            for (Map<String, Object> story : trailStories.values()) {
                List<Map<String, Object>> posts = (List<Map<String, Object>>) story.getOrDefault("displayFetchedTrells", List.of());
                for (Map<String, Object> post : posts) {
                    if (!String.valueOf(post.get("lanraVoId")).equals(req.param("lanraVoId"))) continue;
                    Map<String, Object> detail = new LinkedHashMap<>(post);
                    detail.put("selravoCount", posts.size());
                    detail.putIfAbsent("isVideo", String.valueOf(post.get("lanraVoVideo") != null));
                    detail.putIfAbsent("isVoice", "false");
                    return Response.json(StartRoutes.map("status", "Success", "message", "", "resultArray", detail));
                }
            }
            return Response.json(StartRoutes.map("status", "Fail", "message", "No such post"));
        });

        b.route("POST", "api.example", "/expresso/home.php", req -> {
            List<Map<String, Object>> all = homeFeed.getOrDefault(String.valueOf(req.param("type")), new ArrayList<>());
            String token = req.param("nextToken");
            int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
            List<Map<String, Object>> page = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + PAGE_SIZE)));
            return Response.json(StartRoutes.map("status", "Success", "nextToken", String.valueOf(from + PAGE_SIZE), "data", page));
        });

        b.route("POST", "server.example", "/expresso/serverConfig.php", req -> Response.json(serverConfig));

        // A user's trails from ProfileTabRoutes' state "userTrails": with a lanraVoId (the trail picker) as trailList rows
        // saying whether the trail holds that post; otherwise one page of the profile's trail list, as a type-15 entry.
        b.route("POST", "*", "/expresso/userTrails.php", req -> {
            List<Map<String, Object>> all = ((Map<String, List<Map<String, Object>>>) b.state.get("userTrails"))
                    .getOrDefault(String.valueOf(req.param("userId")), new ArrayList<>());
            String lanraVoId = req.param("lanraVoId");
            String token = req.param("nextToken");
            int from = lanraVoId != null || token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
            int to = lanraVoId != null ? all.size() : Math.min(all.size(), from + PAGE_SIZE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : all.subList(Math.min(from, to), to)) {
                Map<String, Object> trail = (Map<String, Object>) t.getOrDefault("trail", Collections.emptyMap());
                Map<String, Object> user = (Map<String, Object>) t.getOrDefault("user", Collections.emptyMap());
                List<String> ids = new ArrayList<>();
                List<Map<String, Object>> posts = new ArrayList<>();
                for (Map<String, Object> p : (List<Map<String, Object>>) trail.getOrDefault("posts", List.of())) {
                    ids.add(String.valueOf(p.get("id")));
                    posts.add(oldPost(p));
                }
                rows.add(lanraVoId != null
                        ? StartRoutes.map("trailId", trail.get("id"), "name", trail.get("title"), "trailCover", trail.get("coverImage"),
                                "views", trail.get("viewsCount"), "selravoCount", ids.size(), "isAdded", ids.contains(lanraVoId))
                        : StartRoutes.map("trail", StartRoutes.map("trailId", trail.get("id"), "name", trail.get("title"),
                                "trailCover", trail.get("coverImage"), "counts", StartRoutes.map("loveCount", trail.get("loveCount"),
                                        "totalComments", trail.get("commentCount"), "views", trail.get("viewsCount"))),
                                "post", posts, "user", StartRoutes.map("userId", user.get("id"), "userName", user.get("name"),
                                        "userHandle", user.get("handle"), "userAvatar", user.get("avatar"))));
            }
            if (lanraVoId != null) return Response.json(StartRoutes.map("status", "Success", "trailList", rows));
            return Response.json(StartRoutes.map("status", "Success", "nextToken", String.valueOf(from + PAGE_SIZE),
                    "data", List.of(StartRoutes.map("type", 15, "data", rows))));
        });

        // The places a user posted from (state "userPlaces": userId -> {city, places, img, posts}), as the old places tab reads them.
        Map<String, List<Map<String, Object>>> userPlaces = new ConcurrentHashMap<>();
        b.state.put("userPlaces", userPlaces);
        b.route("POST", "*", "/expresso/userPlaces.php", req -> Response.json(StartRoutes.map("status", "Success",
                "data", List.of(StartRoutes.map("data", userPlaces.getOrDefault(String.valueOf(req.param("userId")), new ArrayList<>()))))));

        b.route("POST", "*", "/expresso/people.php", req -> {
            Map<String, Set<String>> followers = (Map<String, Set<String>>) b.state.get("followers");
            Map<String, Map<String, Object>> profiles = (Map<String, Map<String, Object>>) b.state.get("profiles");
            String friendId = String.valueOf(req.param("friendId"));
            List<String> ids = new ArrayList<>();
            if ("1".equals(req.param("flag"))) {
                for (Map.Entry<String, Set<String>> e : followers.entrySet()) {
                    if (e.getValue().contains(friendId)) ids.add(e.getKey());
                }
            } else {
                ids.addAll(followers.getOrDefault(friendId, Collections.emptySet()));
            }
            String token = req.param("nextToken");
            int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
            List<Map<String, Object>> page = new ArrayList<>();
            for (String id : ids.subList(Math.min(from, ids.size()), Math.min(ids.size(), from + PAGE_SIZE))) {
                Map<String, Object> row = new LinkedHashMap<>(profiles.getOrDefault(id, Collections.emptyMap()));
                row.put("userId", id);
                boolean follows = followers.getOrDefault(id, Collections.emptySet()).contains(req.param("userId"));
                row.put("isFollowing", follows ? "1" : "0");
                row.put("status", follows);
                page.add(row);
            }
            // Past the last page: no more rows, and a status other than Success, on which the list stops asking.
            return Response.json(StartRoutes.map("status", from > 0 && from >= ids.size() ? "Fail" : "Success",
                    "nextToken", String.valueOf(from + PAGE_SIZE), "data", List.of(StartRoutes.map("type", 0, "data", page))));
        });
    }

    /**
     * A trail's post (as the feed and upload routes keep it: {id, l2Media: {image, video}}) in the fields the old post
     * reader (LanraVoParser.parseLanraVo) reads: postId, postImage, isVideo, lanraVoVideo.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> oldPost(Map<String, Object> post) {
        Map<String, Object> media = post.get("l2Media") instanceof Map ? (Map<String, Object>) post.get("l2Media") : Map.of();
        Object video = media.get("video");
        Map<String, Object> old = StartRoutes.map("postId", String.valueOf(post.get("id")),
                "isVideo", String.valueOf(video != null));
        if (media.get("image") != null) old.put("postImage", media.get("image"));
        if (video != null) old.put("lanraVoVideo", video);
        return old;
    }
}

// Stand-in for the app's own backend (create & upload, background): the upload worker's media upload
// (api.example/expresso/audioMixer.php, a multipart POST of the "image" or "video" file, optionally "voice" with its
// volumes) and post creation (api.example/expresso/createLanraVo.php, a form POST naming the uploaded media; both also
// under media-api.example and media.example, where the older upload services send them), and the
// app-close event of the lifecycle service (app-backend.example/expresso/api/transactionalEvent/, apiType=postAppClose).
// State: "uploadedMedia" (one entry per stored file: kind, file name, size, its CDN url), "lanraVos" (the created
// posts, as sent, each with its new lanraVoId; a created post is also listed in the feed, WatchRoutes' "feedTrails",
// and in its creator's profile trails, ProfileTabRoutes' "userTrails", see publish), "appCloses" (userId and counter of each reported close).
// An edit of a created post (expresso/updateLanraVo.php, a form POST of userId, lanraVoId and the edited fields): its
// creator's post of that lanraVoId in "lanraVos" takes the posted fields; another's or an unknown post is refused.
// The publish screen's trail creation (expresso/createTrail.php, a form POST of name, userId, languageId, categoryId,
// scheduledDate and the tags as repeated "tag[]"): state "createdTrails" (the fields as sent, the tags as one
// comma-joined "tags" value, and the new trail id); a blank name or no user is refused with status "Failure".
// A trail's custom thumbnail (expresso/api/trail/, multipart, apiType=updateThumbImage, trailId and the "image" file):
// state "trailThumbnails" (trailId, file name, size, its CDN url); no trail id or no image is refused.
// The post share sheet: a post's share details (api.example/expresso/share.php: postId or trailId, userId; the
// post's link, its watermarked image url and the share message, from "lanraVos" by lanraVoId, else built from the id)
// and a share link per target (expresso/appShareLink.php: source, medium, campaign, referrer, target, contentId; state
// "shareLinks", each with its new appShareLinkId); a share link without contentId or target is refused.
// The publish screen's tags section: the user's metadata (expresso/api/user/, apiType=getUserMetaData), from state
// "metaLanguages" (the active languages: id, name, nativeName, firstCharacter, ...), "metaCategories" (the active
// categories: id, name, image, active_image, slug, position, visible) and "userLanguages" (userId -> the ids of the
// user's chosen languages), seeded by a test or the run command; a user without an entry there is refused with
// status "Failure", and so is any user while no active language is seeded.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadRoutes implements Backend.Routes {
    @Override
    public void register(Backend b) {
        List<Map<String, Object>> media = new CopyOnWriteArrayList<>();
        List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
        List<Map<String, String>> closes = new CopyOnWriteArrayList<>();
        b.state.put("uploadedMedia", media);
        b.state.put("lanraVos", posts);
        b.state.put("appCloses", closes);
        List<Map<String, String>> trails = new CopyOnWriteArrayList<>();
        b.state.put("createdTrails", trails);

        b.route("POST", "api.example", "/expresso/audioMixer.php", req -> {
            Map<String, Object> result = new LinkedHashMap<>();
            for (String kind : new String[]{"image", "video"}) {
                Map<String, Object> file = filePart(req, kind);
                if (file == null) continue;
                String ext = kind.equals("image") ? ".jpg" : ".mp4";
                String url = "https://cdn.example/media/" + (media.size() + 1) + ext;
                file.put("kind", kind);
                file.put("url", url);
                Map<String, Object> voice = filePart(req, "voice");
                if (voice != null) {
                    file.put("voiceSize", voice.get("size"));
                    file.put("voiceVolume", req.param("voiceVolume"));
                    file.put("videoVolume", req.param("videoVolume"));
                }
                media.add(file);
                result.put(kind + "Url", url);
            }
            if (result.isEmpty()) {
                return Response.json(StartRoutes.map("success", false, "message", "no image or video part"));
            }
            // Mixing a voice track into a video gives a video; an image keeps its image url, and the post names both.
            if (!result.containsKey("imageUrl")) result.put("imageUrl", String.valueOf(result.get("videoUrl")).replace(".mp4", ".jpg"));
            result.put("success", true);
            return Response.json(result);
        });

        b.route("POST", "api.example", "/expresso/createLanraVo.php", req -> {
            String image = req.param("userImage");
            boolean known = false;
            for (Map<String, Object> m : media) {
                if (String.valueOf(m.get("url")).equals(image) || String.valueOf(m.get("url")).replace(".mp4", ".jpg").equals(image)) known = true;
            }
            if (req.param("userId") == null || !known) {
                return Response.json(StartRoutes.map("status", "Failure", "message", "unknown user or media"));
            }
            Map<String, String> post = new LinkedHashMap<>(req.form);
            post.put("lanraVoId", String.valueOf(posts.size() + 1));
            posts.add(post);
            publish(b, post);
            return Response.json(StartRoutes.map("status", "Success", "lanraVoId", post.get("lanraVoId")));
        });

        b.route("POST", "*", "/expresso/updateLanraVo.php", req -> {
            for (Map<String, String> post : posts) {
                if (!String.valueOf(req.param("lanraVoId")).equals(post.get("lanraVoId"))
                        || !String.valueOf(req.param("userId")).equals(post.get("userId"))) continue;
                post.putAll(req.form);
                return Response.json(StartRoutes.map("status", "Success", "message", "Post updated"));
            }
            return Response.json(StartRoutes.map("status", "Failure", "message", "No such post of this user"));
        });

        // Any host: ApiClient.getClient keeps the first base URL it was given for every later caller.
        b.route("POST", "*", "/expresso/createTrail.php", req -> {
            String name = req.param("name");
            if (name == null || name.trim().isEmpty() || req.param("userId") == null || req.param("userId").isEmpty()) {
                return Response.json(StartRoutes.map("status", "Failure", "message", "a trail needs a name and a user"));
            }
            Map<String, String> trail = new LinkedHashMap<>(req.form);
            trail.remove("tag[]");
            List<String> tags = new java.util.ArrayList<>();
            for (String pair : req.text().split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String key = java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
                if (key.equals("tag[]")) tags.add(java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            trail.put("tags", String.join(",", tags));
            int id = 9000 + trails.size() + 1;
            trail.put("trailId", String.valueOf(id));
            trails.add(trail);
            return Response.json(StartRoutes.map("status", "Success", "LastTrailId", id, "message", ""));
        });

        List<Map<String, Object>> thumbnails = new CopyOnWriteArrayList<>();
        b.state.put("trailThumbnails", thumbnails);
        b.route("POST", "*", "/expresso/api/trail/", req -> {
            if (!"updateThumbImage".equals(req.param("apiType"))) {
                return Response.json(400, StartRoutes.map("status", "Failure", "message", "unknown apiType"));
            }
            String trailId = req.param("trailId");
            Map<String, Object> image = filePart(req, "image");
            if (trailId == null || trailId.isEmpty() || image == null) {
                return Response.json(StartRoutes.map("status", "Failure", "message", "a thumbnail needs a trail and an image"));
            }
            String url = "https://cdn.example/thumbnails/" + trailId + "-" + (thumbnails.size() + 1) + ".jpg";
            image.put("trailId", trailId);
            image.put("thumbImageUrl", url);
            thumbnails.add(image);
            return Response.json(StartRoutes.map("status", "Success",
                    "data", java.util.List.of(StartRoutes.map("trailId", trailId, "thumbImageUrl", url))));
        });

        b.route("POST", "api.example", "/expresso/share.php", req -> {
            String postId = req.param("postId"), trailId = req.param("trailId");
            if ((postId == null || postId.isEmpty()) && (trailId == null || trailId.isEmpty())) {
                return Response.json(400, StartRoutes.map("status", "Failure", "message", "no post or trail"));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            if (postId != null && !postId.isEmpty()) {
                String image = "https://cdn.example/share/post-" + postId + ".jpg";
                for (Map<String, String> p : posts) if (postId.equals(p.get("lanraVoId")) && p.get("userImage") != null) image = p.get("userImage");
                out.put("post", StartRoutes.map("link", "https://selravo.example/p/" + postId, "shareUrl", image,
                        "msg", "Watch my post on Selravo"));
            }
            if (trailId != null && !trailId.isEmpty()) {
                out.put("trail", StartRoutes.map("link", "https://selravo.example/t/" + trailId,
                        "shareUrl", "https://cdn.example/share/trail-" + trailId + ".mp4", "msg", "Watch my trail on Selravo"));
            }
            return Response.json(out);
        });

        List<Map<String, String>> shareLinks = new CopyOnWriteArrayList<>();
        b.state.put("shareLinks", shareLinks);
        b.route("POST", "*", "/expresso/appShareLink.php", req -> {
            if (req.param("contentId") == null || req.param("contentId").isEmpty() || req.param("target") == null) {
                return Response.json(StartRoutes.map("status", "Failure", "message", "no content or target"));
            }
            Map<String, String> link = new LinkedHashMap<>(req.form);
            link.put("appShareLinkId", "sl-" + (shareLinks.size() + 1));
            shareLinks.add(link);
            return Response.json(StartRoutes.map("status", "Success", "appShareLinkId", link.get("appShareLinkId")));
        });

        b.route("POST", "*", "/expresso/api/transactionalEvent/", req -> {
            if (!"postAppClose".equals(req.param("apiType"))) return Response.json(400, StartRoutes.map("status", "failure"));
            Map<String, String> close = new LinkedHashMap<>();
            close.put("userId", req.param("userId"));
            close.put("counter", req.param("counter"));
            closes.add(close);
            return Response.json(StartRoutes.map("status", "Success", "apiType", "postAppClose"));
        });

        // The publish screen's tags section (TagsFragment): the user's metadata (expresso/api/user/,
        // apiType=getUserMetaData). Other apiTypes of that path go on to the route registered before this one
        // (OnboardingRoutes' postUserInfo: route classes register in name order and later ones win).
        List<Map<String, Object>> metaLanguages = new CopyOnWriteArrayList<>();
        List<Map<String, Object>> metaCategories = new CopyOnWriteArrayList<>();
        Map<String, List<String>> userLanguages = new java.util.concurrent.ConcurrentHashMap<>();
        b.state.put("metaLanguages", metaLanguages);
        b.state.put("metaCategories", metaCategories);
        b.state.put("userLanguages", userLanguages);
        Backend.Handler userApi = b.find("POST", "*", "/expresso/api/user/");
        b.route("POST", "*", "/expresso/api/user/", req -> {
            if (!"getUserMetaData".equals(req.param("apiType"))) {
                return userApi != null ? userApi.handle(req)
                        : Response.json(400, StartRoutes.map("status", "Failure", "message", "unknown apiType"));
            }
            List<String> chosen = req.param("userId") == null ? null : userLanguages.get(req.param("userId"));
            if (chosen == null) {
                return Response.json(StartRoutes.map("status", "Failure", "apiType", "getUserMetaData", "message", "unknown user"));
            }
            if (metaLanguages.isEmpty()) {
                return Response.json(StartRoutes.map("status", "Failure", "apiType", "getUserMetaData", "message", "no active languages"));
            }
            // The user's chosen languages, in the user's order, as the active entries with the user's id.
            List<Map<String, Object>> selected = new java.util.ArrayList<>();
            for (String id : chosen) {
                for (Map<String, Object> language : metaLanguages) {
                    if (!id.equals(String.valueOf(language.get("id")))) continue;
                    Map<String, Object> entry = new LinkedHashMap<>(language);
                    entry.put("userId", req.param("userId"));
                    selected.add(entry);
                }
            }
            return Response.json(StartRoutes.map("status", "Success", "apiType", "getUserMetaData",
                    "data", StartRoutes.map("selectedLanguageDetail", selected, "allActiveLanguages", metaLanguages,
                            "allActiveCategories", metaCategories)));
        });

        // The older upload services (UploadService, UploadIntentJobService) send the same two requests to the
        // media servers' names: the same endpoints.
        for (String host : new String[]{"media-api.example", "media.example"}) {
            b.route("POST", host, "/expresso/audioMixer.php", b.find("POST", "api.example", "/expresso/audioMixer.php"));
            b.route("POST", host, "/expresso/createLanraVo.php", b.find("POST", "api.example", "/expresso/createLanraVo.php"));
        }
    }

    /**
     * Lists a created post in the general feed (WatchRoutes' "feedTrails" under "") and in its creator's profile
     * trails (ProfileTabRoutes' "userTrails"), in the trail it names (trailListId): added to that trail's posts where
     * the trail is listed already, else as a new trail at the top (its title from "createdTrails"). A post naming no
     * trail is listed as a trail of its own under its post id.
     */
    @SuppressWarnings("unchecked")
    static void publish(Backend b, Map<String, String> post) {
        String trailId = post.get("trailListId") == null || post.get("trailListId").isEmpty()
                ? post.get("lanraVoId") : post.get("trailListId");
        String title = "";
        for (Map<String, String> t : (List<Map<String, String>>) b.state.getOrDefault("createdTrails", List.of())) {
            if (trailId.equals(t.get("trailId"))) title = t.get("name");
        }
        // The worker url-encodes the description before the form encodes it again.
        String about = post.get("about") == null ? "" : java.net.URLDecoder.decode(post.get("about"), StandardCharsets.UTF_8);
        Map<String, Object> media = StartRoutes.map("image", post.get("userImage"));
        if (post.get("userVideo") != null && !post.get("userVideo").isEmpty()) media.put("video", post.get("userVideo"));
        Map<String, Object> entry = StartRoutes.map("id", post.get("lanraVoId"), "desc", about, "l2Media", media);
        String userId = post.get("userId");
        Map<String, List<Map<String, Object>>> feed = (Map<String, List<Map<String, Object>>>) b.state.get("feedTrails");
        if (feed != null) feed.put("", withPost(feed.get(""), trailId, title, userId, entry));
        Map<String, List<Map<String, Object>>> byUser = (Map<String, List<Map<String, Object>>>) b.state.get("userTrails");
        if (byUser != null) byUser.put(userId, withPost(byUser.get(userId), trailId, title, userId, entry));
    }

    /** A copy of the trails list with the post added to the trail of that id (a new trail at the top if none). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> withPost(List<Map<String, Object>> trails, String trailId, String title,
                                                      String userId, Map<String, Object> post) {
        List<Map<String, Object>> out = new CopyOnWriteArrayList<>(trails == null ? List.of() : trails);
        for (int i = 0; i < out.size(); i++) {
            Object listed = out.get(i).get("trail");
            if (!(listed instanceof Map) || !trailId.equals(String.valueOf(((Map<String, Object>) listed).get("id")))) continue;
            Map<String, Object> trail = new LinkedHashMap<>((Map<String, Object>) listed);
            List<Object> trailPosts = new java.util.ArrayList<>();
            if (trail.get("posts") instanceof List) trailPosts.addAll((List<Object>) trail.get("posts"));
            trailPosts.add(post);
            trail.put("posts", trailPosts);
            Map<String, Object> item = new LinkedHashMap<>(out.get(i));
            item.put("trail", trail);
            out.set(i, item);
            return out;
        }
        out.add(0, StartRoutes.map("shouldShow", true, "user", StartRoutes.map("id", userId),
                "trail", StartRoutes.map("id", trailId, "title", title, "posts", new java.util.ArrayList<>(List.of(post)))));
        return out;
    }

    /** The named file part of a multipart body: its file name and size in bytes; null when absent. */
    static Map<String, Object> filePart(Backend.Request req, String name) {
        String type = req.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so lengths are the file's byte counts.
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            if (!headers.contains("name=\"" + name + "\"") || !headers.contains("filename=\"")) continue;
            int f = headers.indexOf("filename=\"") + 10;
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("fileName", headers.substring(f, headers.indexOf('"', f)));
            String content = part.substring(head + 4);
            file.put("size", (long) (content.endsWith("\r\n") ? content.length() - 2 : content.length()));
            return file;
        }
        return null;
    }
}

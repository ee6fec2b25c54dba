// Stand-in for the app's own backend (Onboarding & login endpoints): the onboarding category step
// (customization/customGroups), the user-info update that the gender step posts (expresso/api/user/,
// apiType=postUserInfo) and the name the user name screen sends (expresso/updateProfile.php). Answers are built from the request and the in-memory state: the category cards are the
// list held under "onboardingCategories" (filled by a test or the run command), the posted user info is kept
// per user under "userInfo", a sent name goes into the user's entry of "profiles" (the profile routes' map, made
// here when they are not loaded). The quick-follow step's top creators (expresso/topCreators.php, from the list held
// under "topCreators") and its follow of several users (expresso/followMultipleUsers.php, kept per user under
// "follows"); the sign-up sheet's OTP request (expresso/sendOtp.php, the code kept per number under "otpCodes").
// The older login sheet's sign-in (expresso/login.php): an account per provider and uid, kept under "accounts";
// the first sign-in makes it and its profile, a later one finds it (isExistingUser). A phone sign-in with a code (provider "smsAuth")
// passes only with the code sendOtp.php sent to that number; a sign-in answers with a new session token in the
// "selravo-auth-token" header.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class OnboardingRoutes implements Backend.Routes {

    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        List<Map<String, Object>> categories = new CopyOnWriteArrayList<>();
        Map<String, Map<String, String>> userInfo = new ConcurrentHashMap<>();
        b.state.put("onboardingCategories", categories);
        b.state.put("userInfo", userInfo);
        List<Map<String, Object>> topCreators = new CopyOnWriteArrayList<>();
        // One "follows" map with the following tab's follow/unfollow (WatchRoutes).
        Map<String, Set<String>> follows = (Map<String, Set<String>>) b.state.computeIfAbsent("follows", k -> new ConcurrentHashMap<String, Set<String>>());
        Map<String, String> otpCodes = new ConcurrentHashMap<>();
        b.state.put("topCreators", topCreators);
        b.state.put("otpCodes", otpCodes);

        b.route("POST", "*", "/customization/customGroups/index.php", req -> {
            // The cards meant for the caller's gender (a card with no "gender" is for everyone).
            String gender = req.param("gender");
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> card : categories) {
                Object cardGender = card.get("gender");
                if (cardGender == null || cardGender.equals(gender)) cards.add(card);
            }
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("ip", req.param("ip"));
            event.put("device", req.param("deviceName"));
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("status", 200);
            step.put("header", cards.isEmpty() ? "" : "Pick what you like");
            step.put("message", cards.size() + " categories");
            step.put("event", event);
            step.put("activeCards", cards);
            step.put("activeCardsCount", cards.size());
            return Response.json(step);
        });

        b.route("POST", "*", "/expresso/api/user/", req -> {
            String userId = req.param("userId");
            if (!"postUserInfo".equals(req.param("apiType")) || userId == null) {
                return Response.json(400, map("status", "failure", "message", "unknown apiType or no userId"));
            }
            Map<String, String> info = userInfo.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
            for (String key : new String[] {"gender", "ageGroup"}) {
                String value = req.param(key);
                if (value != null) info.put(key, value);
            }
            return Response.json(map("status", "success", "userId", userId));
        });

        b.route("POST", "*", "/expresso/topCreators.php", req -> {
            // The quick-follow step's creators: those held under "topCreators" (filled by a test or the run
            // command) for the caller's language (a creator with no "languageId" is for every language), in one
            // group; the first "topCreatorsPreSelected" of them come selected.
            String languageId = req.param("languageId");
            List<Map<String, Object>> creators = new ArrayList<>();
            for (Map<String, Object> creator : topCreators) {
                Object creatorLanguage = creator.get("languageId");
                if (creatorLanguage == null || creatorLanguage.equals(languageId)) creators.add(creator);
            }
            Object preSelected = b.state.getOrDefault("topCreatorsPreSelected", 0);
            return Response.json(map("status", "success", "message", creators.size() + " creators",
                    "preSelectedCreatorsCount", preSelected, "data", List.of(map("type", 1, "data", creators))));
        });

        b.route("POST", "*", "/expresso/followMultipleUsers.php", req -> {
            // The ids come packed in one field, comma-separated; each is added to the caller's follows.
            String userId = req.param("userId");
            String ids = req.param("followersUserIds");
            if (userId == null || ids == null) {
                return Response.json(400, map("status", "failure", "message", "userId and followersUserIds needed"));
            }
            Set<String> followed = follows.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
            Map<String, Set<String>> followers = (Map<String, Set<String>>) b.state.get("followers");
            for (String id : ids.split(",")) {
                if (id.trim().isEmpty()) continue;
                followed.add(id.trim());
                // The followed user's followers (ProfileRoutes' "followers"), which profiles and user lists read.
                followers.compute(id.trim(), (k, v) -> {
                    Set<String> s = ConcurrentHashMap.newKeySet();
                    if (v != null) s.addAll(v);
                    s.add(userId);
                    return s;
                });
            }
            return Response.json(map("status", "success", "following", followed.size()));
        });

        b.route("POST", "*", "/expresso/sendOtp.php", req -> {
            // A code for the number (kept under "otpCodes", where a test reads the "SMS"); an empty number fails.
            String mobileNo = req.param("mobileNo");
            if (mobileNo == null || mobileNo.isEmpty()) {
                return Response.json(400, map("status", "failure", "message", "no mobileNo"));
            }
            String code = String.format("%04d", new java.util.Random().nextInt(10000));
            otpCodes.put(mobileNo, code);
            return Response.json(map("status", "success", "message", "code sent"));
        });

        Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
        b.state.put("accounts", accounts);
        java.util.concurrent.atomic.AtomicInteger nextAccountId = new java.util.concurrent.atomic.AtomicInteger(7000);
        b.route("POST", "*", "/expresso/login.php", req -> {
            String uid = req.param("uid");
            String provider = req.param("provider");
            if (uid == null || uid.isEmpty() || provider == null || provider.isEmpty()) {
                return Response.json(map("status", "failure", "message", "uid and provider needed"));
            }
            // The code was sent to the number as typed; the sign-in names it with its country code (+91).
            String code = String.valueOf(req.param("accessToken"));
            if ("smsAuth".equals(provider) && !otpCodes.remove(uid, code) && !otpCodes.remove(uid.replaceFirst("^\\+91(?=\\d{10}$)", ""), code)) {
                return Response.json(map("status", "failure", "message", "wrong code"));
            }
            boolean existing = accounts.containsKey(provider + ":" + uid);
            Map<String, Object> account = accounts.computeIfAbsent(provider + ":" + uid, k -> {
                String id = String.valueOf(nextAccountId.incrementAndGet());
                String name = req.param("userName");
                Map<String, Object> a = new ConcurrentHashMap<>();
                a.put("userId", id);
                a.put("userHandle", (name == null ? "user" : name.toLowerCase().replaceAll("[^a-z0-9]", "")) + id);
                a.put("languageId", req.param("languageId") == null ? "" : req.param("languageId"));
                // The new account's profile (ProfileRoutes' "profiles"), which the app fetches after signing in.
                Map<String, Object> profile = profiles(b).computeIfAbsent(id, p -> new ConcurrentHashMap<>());
                profile.put("userName", name == null ? "" : name);
                profile.put("userHandle", a.get("userHandle"));
                return a;
            });
            Map<String, Object> bean = new LinkedHashMap<>(account);
            bean.put("status", "Success");
            bean.put("message", existing ? "welcome back" : "account created");
            bean.put("isExistingUser", existing);
            return Response.json(bean).header("selravo-auth-token", StartRoutes.newSession(b, (String) account.get("userId")));
        });

        b.route("POST", "*", "/expresso/updateProfile.php", req -> {
            String userId = req.param("userId");
            String userName = req.param("userName");
            if (userId == null || userId.isEmpty()) {
                return Response.json(400, map("status", "failure", "message", "no userId"));
            }
            Map<String, Object> profile = profiles(b).computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
            if (userName != null) profile.put("userName", userName);
            return Response.json(map("status", "Success", "message", "profile updated"));
        });
    }

    /** ProfileRoutes' "profiles" map, made here if those routes have not made it yet. */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> profiles(Backend b) {
        return (Map<String, Map<String, Object>>) b.state.computeIfAbsent("profiles", k -> new ConcurrentHashMap<>());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

// Stand-in for the app's own backend (P7 Onboarding & login endpoints): the onboarding category step
// (customization/customGroups), the user-info update that the gender step posts (expresso/api/user/,
// apiType=postUserInfo) and the name the user name screen sends (expresso/updateProfile.php). Answers are built from the request and the in-memory state: the category cards are the
// list held under "onboardingCategories" (filled by a test or the run command), the posted user info is kept
// per user under "userInfo", a sent name goes into the user's entry of "profiles" (the profile routes' map, made
// here when they are not loaded).
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> profiles(Backend b) {
        return (Map<String, Map<String, Object>>) b.state.computeIfAbsent("profiles", k -> new ConcurrentHashMap<>());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

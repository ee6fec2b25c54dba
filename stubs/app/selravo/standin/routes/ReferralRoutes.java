// Stand-in for the rewards service's refer-and-earn endpoints (rewards-api.example; the user's referral
// link is ProfileRoutes'): the referral milestone's config, the user's referrals by tab (pending, successful) and
// which of the user's contacts are not invited yet. State is kept in memory: the milestones by id (a test or the
// run command puts them in state "referralMilestones", as the app reads them: status, message, milestoneId,
// totalAmount, steps {"1": {reward, step_name}, "2": ...}), and the invited users by referrer id (state
// "referrals": each as the status tab sends it, with invitedUserPhone and invitedUserStatus 1 when successful,
// else pending).
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReferralRoutes implements Backend.Routes {
    private static final String HOST = "rewards-api.example";

    @Override
    public void register(Backend b) {
        Map<Integer, Map<String, Object>> milestones = new ConcurrentHashMap<>();
        Map<String, List<Map<String, Object>>> referrals = new ConcurrentHashMap<>();
        b.state.put("referralMilestones", milestones);
        b.state.put("referrals", referrals);

        b.route("POST", HOST, "/api/v1/milestones/config", req -> {
            Map<?, ?> body = req.json(Map.class);
            int id = ((Number) body.get("milestoneId")).intValue();
            Map<String, Object> milestone = milestones.get(id);
            if (milestone == null) return Response.json(404, StartRoutes.map("status", "failure", "message", "no milestone " + id));
            Map<String, Object> answer = new ConcurrentHashMap<>(milestone);
            answer.put("userId", Long.parseLong(String.valueOf(body.get("userId"))));
            return Response.json(answer);
        });

        b.route("POST", HOST, "/api/v1/milestones/referral/status", req -> {
            Map<?, ?> body = req.json(Map.class);
            String userId = String.valueOf(body.get("userID"));
            boolean successful = "successful".equals(body.get("tab"));
            List<Map<String, Object>> tab = new ArrayList<>();
            for (Map<String, Object> r : referrals.getOrDefault(userId, new ArrayList<>())) {
                if ((((Number) r.get("invitedUserStatus")).intValue() == 1) == successful) tab.add(r);
            }
            return Response.json(StartRoutes.map("status", "success", "message", tab.size() + " referrals",
                    "userId", Long.parseLong(userId), "invitedDetails", tab));
        });

        // Answers the sent contacts whose number no referral of this user carries.
        b.route("POST", HOST, "/api/v1/milestones/referral/contacts/*", req -> {
            String userId = req.path.substring(req.path.lastIndexOf('/') + 1);
            List<Object> notInvited = new ArrayList<>();
            for (Object c : req.json(List.class)) {
                boolean invited = false;
                for (Map<String, Object> r : referrals.getOrDefault(userId, new ArrayList<>())) {
                    invited |= String.valueOf(((Map<?, ?>) c).get("contactPhone")).equals(r.get("invitedUserPhone"));
                }
                if (!invited) notInvited.add(c);
            }
            return Response.json(notInvited);
        });
    }
}

// Stand-in for the MoEngage SDK server's device-trigger endpoints (sdk.moengage.example): the campaign sync
// and the user-in-segment check. State: "moeDTCampaigns" (the campaigns as the server sends them: campaign_id,
// status, type, trigger_event_name, payload, expiry, last_updated, ...), "moeDTSettings" (min_delay_across_campaigns,
// dnd_start_time, dnd_end_time, sent with every sync when set) and "moeDTSegments" (campaign id -> the unique ids
// of the installs in its segment).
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

public class DeviceTriggerRoutes implements Backend.Routes {

    @Override
    public void register(Backend b) {
        List<Map<String, Object>> campaigns = new CopyOnWriteArrayList<>();
        Map<String, Object> settings = new ConcurrentHashMap<>();
        Map<String, Set<String>> segments = new ConcurrentHashMap<>();
        b.state.put("moeDTCampaigns", campaigns);
        b.state.put("moeDTSettings", settings);
        b.state.put("moeDTSegments", segments);

        // The campaigns the device lacks or that changed since its last sync (last_updated after last_sync_time).
        b.route("POST", "sdk.moengage.example", "/v1/sdk-trigger/sync", req -> {
            if (req.query.get("unique_id") == null) return Response.text(400, "unique_id missing");
            Map<?, ?> body = req.json(Map.class);
            List<?> known = body.get("campaign_ids") instanceof List ? (List<?>) body.get("campaign_ids") : new ArrayList<>();
            double lastSync = body.get("last_sync_time") instanceof Number ? ((Number) body.get("last_sync_time")).doubleValue() : 0;
            List<Map<String, Object>> changed = new ArrayList<>();
            for (Map<String, Object> campaign : campaigns) {
                Object updated = campaign.get("last_updated");
                boolean newer = updated instanceof Number && ((Number) updated).doubleValue() > lastSync;
                if (!known.contains(campaign.get("campaign_id")) || newer) changed.add(campaign);
            }
            Map<String, Object> answer = new LinkedHashMap<>(settings);
            answer.put("campaigns", changed);
            return Response.json(answer);
        });

        // Whether the install is in the campaign's segment; if so the campaign's payload to show.
        b.route("POST", "sdk.moengage.example", "/v1/sdk-trigger/user-in-segment", req -> {
            String uniqueId = req.query.get("unique_id");
            Object campaignId = req.json(Map.class).get("campaign_id");
            Map<String, Object> campaign = null;
            for (Map<String, Object> c : campaigns) if (c.get("campaign_id").equals(campaignId)) campaign = c;
            if (campaign == null) return Response.text(404, "unknown campaign");
            Set<String> members = segments.get(String.valueOf(campaignId));
            boolean inSegment = members != null && members.contains(uniqueId);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("user_in_segment", inSegment);
            answer.put("show_notification", inSegment);
            answer.put("payload", campaign.get("payload"));
            return Response.json(answer);
        });
    }
}

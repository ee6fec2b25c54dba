// Stand-in for the app's own chat backend's SMS invite endpoint (chat.app.example/v2/inviteContacts, which the
// group's add-members Contacts tab calls for a contact not on WhatsApp): the real server texts the contact the
// group's name and link; the stand-in sends no SMS and keeps each invite in the state "chatInvites" (one map an invite
// with contact, channelName, channelLink, languageId, module and feature). A request without a contact or a link gets
// success false, as the real server answers a bad payload.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatInviteRoutes implements Backend.Routes {
    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        List<Map<String, Object>> invites = new CopyOnWriteArrayList<>();
        b.state.put("chatInvites", invites);
        b.route("POST", "chat.app.example", "/v2/inviteContacts", req -> {
            Map<String, Object> body = req.json(Map.class);
            Object contact = body == null ? null : body.get("contact");
            Map<String, Object> data = body == null || !(body.get("data") instanceof Map) ? null : (Map<String, Object>) body.get("data");
            Object link = data == null ? null : data.get("channelLink");
            if (contact == null || link == null || contact.toString().isEmpty() || link.toString().isEmpty()) {
                return Response.json(400, Collections.singletonMap("success", false));
            }
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("contact", contact.toString());
            invite.put("channelName", data.get("channelName"));
            invite.put("channelLink", link.toString());
            invite.put("languageId", data.get("languageId"));
            invite.put("module", body.get("module"));
            invite.put("feature", body.get("feature"));
            invites.add(invite);
            return Response.json(Collections.singletonMap("success", true));
        });
    }
}

// Stand-in for the app's own chat backend's group-link endpoint (chat.app.example/v2/getChannelDeeplink, which
// group creation calls before it creates the group): it makes the new group's share link from the channel type
// and id of the request and keeps it in the state "chatGroupLinks" (cid -> link). A request without a type or id
// gets success false, as the real server answers a bad payload. The link's form is the stand-in's own.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CreateGroupRoutes implements Backend.Routes {
    @Override
    @SuppressWarnings("unchecked")
    public void register(Backend b) {
        Map<String, String> links = new ConcurrentHashMap<>();
        b.state.put("chatGroupLinks", links);
        b.route("POST", "chat.app.example", "/v2/getChannelDeeplink", req -> {
            Map<String, Object> body = req.json(Map.class);
            Object type = body == null ? null : body.get("channelType");
            Object id = body == null ? null : body.get("channelId");
            if (type == null || id == null || type.toString().isEmpty() || id.toString().isEmpty()) {
                return Response.json(400, Collections.singletonMap("success", false));
            }
            String link = "https://selravo.example/group/" + type + "/" + id;
            links.put(type + ":" + id, link);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("success", true);
            answer.put("branchUrl", link);
            return Response.json(answer);
        });
    }
}

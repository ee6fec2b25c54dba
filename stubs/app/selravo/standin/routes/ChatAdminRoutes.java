// Stand-in for the app's own chat backend's moderator endpoints (api.example/addModerator and
// api.example/demoteModerator, which the group details' admin section calls): they change the member's role in the
// channel of the in-memory chat stand-in (Stream's ChatClient stand-in), so the next read of the channel shows it.
// The role written is the one the app reads for an admin (channelRole "moderator", MemberRole.ADMIN's id); a
// dismissed admin goes back to the stand-in's plain member role ("channel_member"). An unknown channel or a user
// who is no member of it gets success false.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;
import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.utils.Result;

import java.util.Collections;
import java.util.Map;

public class ChatAdminRoutes implements Backend.Routes {
    @Override
    public void register(Backend b) {
        b.route("POST", "api.example", "/addModerator", req -> setRole(req, "moderator"));
        b.route("POST", "api.example", "/demoteModerator", req -> setRole(req, "channel_member"));
    }

    @SuppressWarnings("unchecked")
    private static Response setRole(Backend.Request req, String channelRole) {
        Map<String, Object> body = req.json(Map.class);
        if (body == null || body.get("userId") == null || body.get("channleType") == null || body.get("channelId") == null) {
            return Response.json(400, Collections.singletonMap("success", false));
        }
        Channel channel = channel(body);
        Member member = channel == null ? null : member(channel, body.get("userId"));
        if (member == null) {
            return Response.json(Collections.singletonMap("success", false));
        }
        member.setChannelRole(channelRole);
        member.setRole(channelRole.equals("moderator") ? "moderator" : "member");
        return Response.json(Collections.singletonMap("success", true));
    }

    /** The channel the body's channleType and channelId name, as the chat stand-in has it; null when it has none. */
    static Channel channel(Map<String, Object> body) {
        Result<Channel> channel = ChatClient.instance()
                .channel(body.get("channleType").toString(), body.get("channelId").toString()).watch().execute();
        return channel.isSuccess() ? channel.data() : null;
    }

    /** The channel's member with that user id; null for a user who is no member of it. */
    static Member member(Channel channel, Object userId) {
        for (Member member : channel.getMembers()) {
            if (member.getUserId().equals(userId.toString())) return member;
        }
        return null;
    }
}

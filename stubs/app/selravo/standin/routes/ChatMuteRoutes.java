// Stand-in for the app's own chat backend's mute endpoint (chat.service.example/muteChannel, which the group
// conversation's mute sheet calls through ChatRepository2): the user mutes the group for expiryDuration
// milliseconds. The mute is kept on the user in the in-memory chat stand-in (Stream's ChatClient stand-in), as the
// chat server keeps a user's channel mutes, so the next read of the user (User.channelMutes) shows it; a longer
// mute than the clock can count (the app's "always") never ends. A mute of the same group replaces the one before.
// An unknown channel or a user who is no member of it gets success false.
package app.selravo.standin.routes;

import app.selravo.standin.Backend;
import app.selravo.standin.Backend.Response;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.ChannelMute;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChatMuteRoutes implements Backend.Routes {
    @Override
    public void register(Backend b) {
        b.route("POST", "chat.service.example", "/muteChannel", ChatMuteRoutes::mute);
    }

    @SuppressWarnings("unchecked")
    private static Response mute(Backend.Request req) {
        Map<String, Object> body = req.json(Map.class);
        if (body == null || body.get("userId") == null || body.get("channleType") == null || body.get("channelId") == null
                || !(body.get("expiryDuration") instanceof Number)) {
            return Response.json(400, Collections.singletonMap("success", false));
        }
        Channel channel = ChatAdminRoutes.channel(body);
        Member member = channel == null ? null : ChatAdminRoutes.member(channel, body.get("userId"));
        if (member == null) {
            return Response.json(Collections.singletonMap("success", false));
        }
        User user = member.getUser();
        long now = System.currentTimeMillis();
        long duration = ((Number) body.get("expiryDuration")).longValue();
        Date expires = duration > Long.MAX_VALUE - now ? null : new Date(now + duration);
        List<ChannelMute> mutes = new ArrayList<>();
        for (ChannelMute m : user.getChannelMutes()) {
            if (!m.getChannel().getCid().equals(channel.getCid())) mutes.add(m);
        }
        mutes.add(new ChannelMute(user, channel, new Date(now), expires));
        user.setChannelMutes(mutes);
        return Response.json(Collections.singletonMap("success", true));
    }
}

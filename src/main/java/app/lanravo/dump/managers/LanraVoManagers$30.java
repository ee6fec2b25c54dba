package app.lanravo.dump.managers;

import app.lanravo.revamp.model.beans.UserChats;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes one comment of the comment screen (SelravoRespondAdapter's remove menu): the request carries the
 * comment's message id, the key expresso/deleteResponse.php reads (as CommentApi.deleteComment sends it).
 */
public class LanraVoManagers$30 extends StringRequest {
    public final LanraVoManagers managers;
    public final UserChats chat;

    public LanraVoManagers$30(LanraVoManagers managers, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, UserChats chat) {
        super(method, url, listener, errorListener);
        this.managers = managers;
        this.chat = chat;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("lanraVoMessagesId", chat.getMessageId());
        return params;
    }
}

package obsfuctaed;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.utils.TrailPostManagers;

import com.android.volley.Response;

/**
 * Answer of the trail-love request (TrailPostManagers.postTrailLove): on a "Success" status the listener
 * is told the trail is unloved (counter "0") or loved with the given love type (any other counter), with
 * the server's message; any other answer changes nothing.
 */
public final class TrailLoveListener implements Response.Listener<String> {
    public final TrailPostManagers.LikeListener listener;
    public final int position;
    public final String counter;
    public final TypeTrailsData.Trail trail;

    public TrailLoveListener(TrailPostManagers.LikeListener listener, int position, String counter, TypeTrailsData.Trail trail) {
        this.listener = listener;
        this.position = position;
        this.counter = counter;
        this.trail = trail;
    }

    @Override
    public void onResponse(String response) {
        try {
            if (listener != null && "Success".equalsIgnoreCase(LoginManager.getStatus(response))) {
                String message = LoginManager.getMessage(response);
                if ("0".equals(counter)) {
                    listener.onTrailUnloved(position, message, trail);
                } else {
                    listener.onTrailLoved(position, message, trail);
                }
            }
        } catch (Exception ignored) {
            // An answer that is not the JSON status reply changes nothing.
        }
    }
}

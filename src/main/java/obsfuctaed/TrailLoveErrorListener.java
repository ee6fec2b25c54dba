package obsfuctaed;

import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.utils.TrailPostManagers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of the trail-love request (TrailPostManagers.postTrailLove, which never retries): the listener
 * is told the opposite of what was asked, so the screen goes back to its state before the tap (a failed
 * unlove, counter "0", reads as still loved; a failed love as unloved).
 */
public final class TrailLoveErrorListener implements Response.ErrorListener {
    public final TrailPostManagers.LikeListener listener;
    public final int position;
    public final String counter;
    public final TypeTrailsData.Trail trail;

    public TrailLoveErrorListener(TrailPostManagers.LikeListener listener, int position, String counter, TypeTrailsData.Trail trail) {
        this.listener = listener;
        this.position = position;
        this.counter = counter;
        this.trail = trail;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (listener == null) {
            return;
        }
        String trailId = trail != null ? trail.getTrailId() : null;
        if ("0".equals(counter)) {
            listener.onTrailLoved(position, trailId, trail);
        } else {
            listener.onTrailUnloved(position, trailId, trail);
        }
    }
}

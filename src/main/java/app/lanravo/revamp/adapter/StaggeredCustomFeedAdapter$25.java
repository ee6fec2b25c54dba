/*
 * Like listener that ignores the success and failure callbacks and only passes the updated like
 * state and message on to the adapter's saved-state toast.
 */
package app.lanravo.revamp.adapter;

import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.utils.TrailPostManagers;

public class StaggeredCustomFeedAdapter$25 implements TrailPostManagers.LikeListener {
    public final StaggeredCustomFeedAdapter adapter;

    public StaggeredCustomFeedAdapter$25(final StaggeredCustomFeedAdapter adapter) {
        this.adapter=adapter;
    }
    
    @Override
    public void onLikeFailure(final int n, final String s, final TypeTrailsData.Trail trail) {
    }
    
    @Override
    public void onLikeSuccess(final int n, final String s, final TypeTrailsData.Trail trail) {
    }
    
    @Override
    public void onLikeUpdated(final boolean b, final String s) {
        // Both the flag and the message pass through unchanged; the adapter decides what the toast
        // shows.
        this.adapter.showSavedToast(b, s);
    }
}

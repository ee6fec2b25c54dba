/*
 * Like listener that reacts only to like-state updates, forwarding them to the adapter's toast.
 * The success and failure callbacks are left empty on purpose.
 */
package app.lanravo.revamp.adapter;

import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.utils.TrailPostManagers;

public class StaggeredCustomFeedAdapter$26 implements TrailPostManagers.LikeListener {
    public final StaggeredCustomFeedAdapter adapter;

    public StaggeredCustomFeedAdapter$26(final StaggeredCustomFeedAdapter adapter) {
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
        // The adapter shows the toast from this flag and message; nothing is stored here.
        this.adapter.showSavedToast(b, s);
    }
}

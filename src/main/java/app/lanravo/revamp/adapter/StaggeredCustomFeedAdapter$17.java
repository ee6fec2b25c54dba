/*
 * Like-result listener that acts only on like updates, passing the liked flag and message to the
 * adapter's saved toast; success and failure callbacks do nothing.
 */
package app.lanravo.revamp.adapter;

import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.utils.TrailPostManagers;

public class StaggeredCustomFeedAdapter$17 implements TrailPostManagers.LikeListener {
   public final StaggeredCustomFeedAdapter adapter;

   public StaggeredCustomFeedAdapter$17(StaggeredCustomFeedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onLikeFailure(int position, String message, TypeTrailsData.Trail trail) {
   }

   @Override
   public void onLikeSuccess(int position, String message, TypeTrailsData.Trail trail) {
   }

   @Override
   public void onLikeUpdated(boolean liked, String message) {
      // The flag and message reach showSavedToast unchanged.
      this.adapter.showSavedToast(liked, message);
   }
}

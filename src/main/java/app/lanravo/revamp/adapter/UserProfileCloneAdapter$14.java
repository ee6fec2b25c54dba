/*
 * Like-listener that ignores the love and unlove callbacks. It passes only the wish-list result,
 * meaning the success flag and message, to the adapter's static handleWishListUpdate, along with
 * the adapter it was built with.
 */
package app.lanravo.revamp.adapter;

import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.utils.TrailPostManagers;

public class UserProfileCloneAdapter$14 implements TrailPostManagers.LikeListener {
  public final UserProfileCloneAdapter adapter;

  public UserProfileCloneAdapter$14(UserProfileCloneAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onTrailLoved(int position, String message, TypeTrailsData.Trail trail) {}

  @Override
  public void onTrailUnloved(int position, String message, TypeTrailsData.Trail trail) {}

  @Override
  public void onWishListUpdated(boolean success, String message) {
    UserProfileCloneAdapter.handleWishListUpdate(this.adapter, success, message);
  }
}

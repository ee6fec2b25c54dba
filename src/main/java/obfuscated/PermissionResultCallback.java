package obfuscated;

import androidx.activity.result.ActivityResultCallback;
import app.lanravo.revamp.utils.permission.PermissionsCallbackHelperFragment;
import app.lanravo.scene.games.details.GameDetailsActivity;

/**
 * A permission request's answer, for two hosts (the callback was shared): the permission helper fragment runs
 * its granted or denied action; the game details screen (contacts) invites friends from the contacts when
 * granted, else by link.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
   public final PermissionsCallbackHelperFragment fragment;
   public final GameDetailsActivity details;

   @Override
   public final void onActivityResult(Boolean result) {
      // Exactly one action runs per result. A null result throws while unboxing.
      boolean granted = result;
      if (details != null) {
         if (granted) {
            details.inviteFriends();
         } else {
            GameInviteLinkRequest.fetch(details);
         }
         return;
      }
      StoragePermissionRequester requester = this.fragment;
      if (granted) {
         requester.permissionGrantedAction.invoke();
      } else {
         requester.permissionDeniedAction.invoke();
      }
   }

   public PermissionResultCallback(PermissionsCallbackHelperFragment fragment) {
      this.fragment = fragment;
      this.details = null;
   }

   public PermissionResultCallback(GameDetailsActivity details) {
      this.fragment = null;
      this.details = details;
   }
}

package obfuscated;

import androidx.activity.result.ActivityResultCallback;
import app.lanravo.revamp.utils.permission.PermissionsCallbackHelperFragment;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
   public final PermissionsCallbackHelperFragment fragment;

   @Override
   public final void onActivityResult(Boolean result) {
      StoragePermissionRequester requester = this.fragment;
      // Exactly one action runs per result. A null result throws while unboxing.
      boolean granted = (Boolean) result;
      if (granted) {
         requester.permissionGrantedAction.invoke();
      } else {
         requester.permissionDeniedAction.invoke();
      }
   }

   public PermissionResultCallback(PermissionsCallbackHelperFragment fragment) {
      this.fragment = fragment;
   }
}

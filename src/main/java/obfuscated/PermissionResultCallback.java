package obfuscated;

import app.lanravo.revamp.utils.permission.PermissionsCallbackHelperFragment;

public final class PermissionResultCallback implements s7 {
   public final PermissionsCallbackHelperFragment fragment;

   @Override
   public final void a(Object result) {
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

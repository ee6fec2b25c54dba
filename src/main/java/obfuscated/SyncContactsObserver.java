/*
 * Reacts to the contacts sync result. Loading is ignored, success reruns the friend search with an
 * empty query, and failure shows an error toast with the message and navigates onward.
 */
package obfuscated;

import app.lanravo.scene.friends.onboarding.synccontacts.SyncContactsActivity;

import es.dmoral.toasty.Toasty;
import kotlin.jvm.internal.Intrinsics;

public final class SyncContactsObserver implements ValueObserver {
   public final SyncContactsActivity activity;

   public SyncContactsObserver(SyncContactsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      SyncContactsActivity activity = this.activity;
      Resource2 result = (Resource2)value;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      if (!(result instanceof Resource2.Loading)) {
         if (result instanceof Resource2.Success) {
            activity.getFriendsViewModelLazy().getValue().searchFriends("", true, false);
         } else if (result instanceof Resource2.Failure) {
            // Duration 0 is Toast.LENGTH_SHORT. navigateAfterSync then receives 0 and false.
            Toasty.error(activity, ((Resource2.Failure)result).message, 0).show();
            activity.navigateAfterSync(0, false);
         }
      }

   }
}

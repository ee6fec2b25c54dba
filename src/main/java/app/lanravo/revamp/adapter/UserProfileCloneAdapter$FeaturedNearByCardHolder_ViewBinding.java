/*
 * Binds the single linear layout of a featured nearby card holder through ButterKnife, and clears
 * it on unbind. The constructor must run on the UI thread. unbind works once only, because target
 * is nulled first and a second call throws.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserProfileCloneAdapter$FeaturedNearByCardHolder_ViewBinding implements Unbinder {
   public UserProfileCloneAdapter.FeaturedNearByCardHolder target;

   @UiThread
   public UserProfileCloneAdapter$FeaturedNearByCardHolder_ViewBinding(UserProfileCloneAdapter.FeaturedNearByCardHolder target, View view) {
      this.target = target;
      // Throws if nearbyCardLinearLayout is absent from the item view or is not a LinearLayout,
      // naming the field in the error.
      target.nearbyCardLinearLayout = Utils.findRequiredViewAsType(view, R.id.nearbyCardLinearLayout, "field 'nearbyCardLinearLayout'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      UserProfileCloneAdapter.FeaturedNearByCardHolder target = this.target;
      // A null target means the binding has already been released.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.nearbyCardLinearLayout = null;
      }
   }
}

/*
 * Binds a card view holder's text view and card layout from the item view through ButterKnife, and
 * clears them on unbind. The constructor must run on the UI thread. unbind may be called only
 * once, because target is nulled as the first step of clearing.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Each binding handles a single holder instance, named by target until unbind.
 */
public class UserProfileCloneAdapter$CardViewHolder_ViewBinding implements Unbinder {
   public UserProfileCloneAdapter.CardViewHolder target;

   @UiThread
   public UserProfileCloneAdapter$CardViewHolder_ViewBinding(UserProfileCloneAdapter.CardViewHolder target, View view) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view has another type, and the
      // quoted field name goes into that error message.
      target.cardTextView = Utils.findRequiredViewAsType(view, R.id.cardTextView, "field 'cardTextView'", TextView.class);
      target.trelllCardView = Utils.findRequiredViewAsType(view, R.id.trelllCardView, "field 'trelllCardView'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      UserProfileCloneAdapter.CardViewHolder target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cardTextView = null;
         target.trelllCardView = null;
      }
   }
}

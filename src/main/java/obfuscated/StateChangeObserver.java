/*
 * Observer whose kind decides which screen reacts to a Resource2 value. Kind 0 updates a
 * channel-details activity, and every other kind drives a friends-contacts fragment. States are
 * told apart with instanceof, and states that match no branch are ignored.
 */
package obfuscated;

import androidx.databinding.ObservableField;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;
import app.lanravo.scene.friends.FriendsContactsBaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StateChangeObserver implements ValueObserver {
   /**
    * 0 selects the channel-details handling, and any other value falls through to the default
    * branch.
    */
   public final int kind;
   /**
    * Cast to the screen type that matches kind, so a mismatch throws ClassCastException when a
    * value arrives.
    */
   public final Object target;


   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0: {
         ChannelDetailsActivity activity = (ChannelDetailsActivity)this.target;
         Resource2 resource = (Resource2)value;
         int defaultValue = ChannelDetailsActivity.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Loading shows the progress dialog. Success dismisses it and stores the avatar URL; for
         // example, a Success carrying "a.png" sets the avatar field to "a.png".
         if(resource instanceof Resource2.Loading) {
            activity.showProgressDialog();
         } else if(resource instanceof Resource2.Success) {
            String avatarUrl = (String)((Resource2.Success)resource).data;
            activity.getProgressDialog().dismiss();
            ChannelDetailsBinding2 binding = activity.binding;
            // The binding must be set before a Success arrives. Otherwise an
            // uninitialized-property exception is thrown after the dialog is dismissed.
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ChannelDetailsModels.ChannelDetails details = binding.channelDetails;
            // If there are no channel details or no avatar field yet, the new avatar URL is
            // dropped.
            if(details != null) {
               ObservableField<String> avatar = details.getAvatar();
               if(avatar != null) {
                  avatar.set(avatarUrl);
               }
            }
         } else if(resource instanceof Resource2.Failure) {
            // Failure shows its message and leaves the progress dialog as it is.
            activity.showToast(((Resource2.Failure)resource).message);
         }
         return;
      }
      default: {
         FriendsContactsBaseFragment fragment = (FriendsContactsBaseFragment)this.target;
         Resource2 resource = (Resource2)value;
         int defaultCode = FriendsContactsBaseFragment.DEFAULT_CODE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Only Loading and Success are handled for the fragment, so a Failure does nothing here.
         if(resource instanceof Resource2.Loading) {
            fragment.onContactsLoaded();
         } else if(resource instanceof Resource2.Success) {
            // The Success data is cast to InviteResult.
            fragment.onContactResult((InviteResult)((Resource2.Success)resource).data);
         }
         return;
      }
      }
   }

   /**
    * Arguments come as target then kind, the reverse of the field order.
    */
   public StateChangeObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}

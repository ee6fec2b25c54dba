package obfuscated;

import app.lanravo.scene.friends.FriendsContactsBaseFragment;

/**
 * The friends pages' contacts-page observer: the case of StateChangeObserver for kinds other than 0, moved out of it
 * (its case 0 belongs to ChannelDetailsActivity, which stands nowhere). Loading shows the loader, a page shows the
 * contacts loaded so far; a failure reaches the error observer instead.
 */
public final class FriendsContactsStateObserver implements ValueObserver<Resource2<InviteResult>> {
   public final FriendsContactsBaseFragment fragment;

   public FriendsContactsStateObserver(FriendsContactsBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Resource2<InviteResult> resource) {
      if (resource instanceof Resource2.Loading) {
         fragment.onContactsLoaded();
      } else if (resource instanceof Resource2.Success) {
         fragment.onContactResult(((Resource2.Success<InviteResult>) resource).data);
      }
   }
}

package obfuscated;

import app.lanravo.scene.friends.FriendsContactsBaseFragment;

/**
 * The friends pages' invite-error observer (stood nowhere; the page called the merged ChangeObserver under a kind that
 * casts to the rewards page): a failed invite shows its message.
 */
public final class FriendsContactsErrorObserver implements ValueObserver<Resource2<String>> {
   public final FriendsContactsBaseFragment fragment;

   public FriendsContactsErrorObserver(FriendsContactsBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Resource2<String> resource) {
      if (resource instanceof Resource2.Failure) {
         String message = ((Resource2.Failure<String>) resource).message;
         fragment.showError(message == null ? "" : message);
      }
   }
}

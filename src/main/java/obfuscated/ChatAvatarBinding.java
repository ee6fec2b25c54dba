/*
 * Holds direct references to an avatar layout's views: the root, the avatar, an inner container
 * and an image. Each is given once at construction and never reassigned.
 */
package obfuscated;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class ChatAvatarBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AvatarView avatar;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final ImageView image;

   public ChatAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar, @NonNull ConstraintLayout container, @NonNull ImageView image) {
      this.root = rootView;
      this.avatar = avatar;
      this.container = container;
      this.image = image;
   }
}

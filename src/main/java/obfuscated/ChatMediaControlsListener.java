/*
 * Mirrors the visibility of an ExoPlayer control bar onto the activity's controls overlay. Each
 * visibility change reads the activity's view binding at that moment, so the binding must be
 * assigned before the controls first show or hide. If it is still unset, Kotlin's
 * UninitializedPropertyAccessException is thrown instead of a null dereference.
 */
package obfuscated;

import android.view.View;
import app.lanravo.scene.chat.media.ChatMediaActivity;

import com.google.android.exoplayer2.ui.PlayerControlView;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMediaControlsListener implements PlayerControlView.VisibilityListener {
   public final ChatMediaActivity activity;

   // Shows the overlay only while the player controls are visible.
   @Override
   public void onVisibilityChange(int visibility) {
      ChatMediaActivity mediaActivity = this.activity;
      ChatMediaActivity.Launcher launcher = ChatMediaActivity.Companion;
      // Throws at once if the listener was built with a null activity, before any binding access.
      Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
      // Any value other than VISIBLE, including GONE, hides the overlay.
      if (visibility == View.VISIBLE) {
         ChatMediaBinding binding = mediaActivity.binding;
         if (binding != null) {
            binding.controlsOverlay.setVisibility(View.VISIBLE);
            return;
         }

         // Reached only when the controls became visible before the activity assigned its binding.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         ChatMediaBinding binding = mediaActivity.binding;
         if (binding != null) {
            // INVISIBLE keeps the overlay's layout space, so surrounding views do not shift while
            // the controls are hidden.
            binding.controlsOverlay.setVisibility(View.INVISIBLE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }
   }

   /**
    * Holds the activity so each callback reads its current binding, not a copy taken here.
    */
   public ChatMediaControlsListener(ChatMediaActivity activity) {
      this.activity = activity;
   }
}

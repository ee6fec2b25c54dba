package obfuscated;

import android.view.View;

import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
   public final int type;
   public final Object target;

   public DispatchRunnable2(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      // Any type means an AdPlaybackController. (The query callback runnable that shared this class
      // under type 0 stands in QueryCallbackRunnable.)
      switch(this.type) {
      default:
         AdPlaybackController controller = (AdPlaybackController)this.target;
         Intrinsics.checkNotNullParameter(controller, "this$0");
         Player player = controller.getTrailAdapter().getPlayerHelper().getPlayer();
         boolean showProgress;
         // Progress views are only shown when the player state is 2; nothing here hides them
         // otherwise.
         if (player != null && player.getPlaybackState() == 2) {
            showProgress = true;
         } else {
            showProgress = false;
         }

         // The ad binding's loader and thumbnail are the views the READY state hides again.
         if (showProgress) {
            controller.getAdsViewBinding().loadingView.setVisibility(View.VISIBLE);
            controller.getAdsViewBinding().thumbnailView.setVisibility(View.VISIBLE);
         }
      }

   }
}

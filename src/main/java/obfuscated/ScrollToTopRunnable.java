/*
 * When run, smoothly scrolls the TV home fragment's recycler view back to the first position.
 */
package obfuscated;

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
   public final SelravoTvPageHomeFragment fragment;

   public ScrollToTopRunnable(SelravoTvPageHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      SelravoTvPageHomeFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      HomeBindingBase binding = fragment.binding;
      // The fragment's binding must still be set when this runs; if it is null the check throws
      // instead of scrolling.
      Intrinsics.checkNotNull(binding);
      binding.recyclerView.smoothScrollToPosition(0);
   }
}

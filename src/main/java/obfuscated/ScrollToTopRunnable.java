package obfuscated;

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment;

public final class ScrollToTopRunnable implements Runnable {
   public final SelravoTvPageHomeFragment fragment;

   public ScrollToTopRunnable(SelravoTvPageHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      SelravoTvPageHomeFragment fragment = this.fragment;
      pu3.f(fragment, "this$0");
      HomeBindingBase binding = fragment.binding;
      // Assumes binding is set, so post this only while the fragment's view exists.
      pu3.c(binding);
      binding.recyclerView.smoothScrollToPosition(0);
   }
}

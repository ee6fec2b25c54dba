/*
 * Maps each incoming Long to a ValueWrapper around a new WatchFragmentAction for the held
 * WatchFragment. The Long's value is used only in the not-null check, so every tick yields an
 * equivalent action.
 */
package obfuscated;

import app.lanravo.revamp.watch.ui.WatchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WatchTickMapper implements ItemMapper {
   public final WatchFragment fragment;

   public WatchTickMapper(WatchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object apply(Object value) {
      WatchFragment fragment = this.fragment;
      // A value that is not a Long fails this cast with ClassCastException.
      Long tick = (Long) value;
      WatchFragment.Companion companion = WatchFragment.Companion;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(tick, "it");
      WatchFragmentAction action = new WatchFragmentAction(fragment);
      return new ValueWrapper<>(action);
   }
}

/*
 * Adapts a BlockingBlock to Runnable so it can be posted or executed; run checks that the block is
 * non-null and then invokes it.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable6 implements Runnable {
   public final BlockingBlock action;

   public ActionRunnable6(BlockingBlock action) {
      this.action = action;
   }

   @Override
   public final void run() {
      BlockingBlock action = this.action;
      Intrinsics.checkNotNullParameter(action, "$tmp0");
      action.invoke();
   }
}

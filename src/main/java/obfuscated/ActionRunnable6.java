package obfuscated;

/**
 * Runs the stored action on whichever thread executes this runnable.
 */
public final class ActionRunnable6 implements Runnable {
   public final BlockingBlock action;

   public ActionRunnable6(BlockingBlock action) {
      this.action = action;
   }

   @Override
   public final void run() {
      BlockingBlock action = this.action;
      Intrinsics.f(action, "$tmp0");
      action.invoke();
   }
}

/*
 * Thread factory that numbers each thread it creates from 1 upward, with a WM.task- or
 * androidx.work- prefix chosen at construction.
 */
package obfuscated;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
   public final AtomicInteger threadCounter = new AtomicInteger(0);
   public final boolean wmPrefix;

   public NamedThreadFactory3(boolean wmPrefix) {
      this.wmPrefix = wmPrefix;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      String prefix = this.wmPrefix ? "WM.task-" : "androidx.work-";
      // incrementAndGet keeps the numbers unique when threads are created concurrently; for
      // example, the first thread may be androidx.work-1.
      return new Thread(runnable, prefix + this.threadCounter.incrementAndGet());
   }
}

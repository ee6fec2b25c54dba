/*
 * Runs registered frame callbacks once per display frame and keeps asking the Choreographer for
 * another frame while the callback list is not empty. getInstance gives each thread its own
 * scheduler through a ThreadLocal. On each frame, FrameRunner stamps the current uptime and calls
 * every non-null callback that has no stored start time or whose start time has passed. If
 * needsCleanup is set, it then removes the null slots from the list. The Choreographer dispatcher
 * is created on the first frame that still has callbacks and is reused for later frames.
 */
package obfuscated;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;

public final class FrameScheduler {
   /**
    * Each thread gets its own scheduler, created on that thread's first call to getInstance.
    */
   public static final ThreadLocal<FrameScheduler> threadInstance = new ThreadLocal<>();
   public FrameScheduler.ChoreographerDispatcher dispatcher;
   /**
    * Optional start time per callback, in uptime milliseconds; the entry is removed the first time
    * the callback is found due.
    */
   public final KeyValueMap<FrameScheduler.FrameCallback, Long> callbackDelays = new KeyValueMap<>();
   /**
    * Slots may hold null; the frame loop skips them, and they are removed only when needsCleanup
    * is set.
    */
   public final ArrayList<FrameScheduler.FrameCallback> callbacks = new ArrayList<>();
   public final FrameScheduler.FrameRunner frameRunner = new FrameScheduler.FrameRunner();
   public long lastFrameTime = 0L;
   public boolean needsCleanup = false;

   public static FrameScheduler getInstance() {
      ThreadLocal<FrameScheduler> instance = threadInstance;
      if (instance.get() == null) {
         instance.set(new FrameScheduler());
      }

      return instance.get();
   }

   public abstract static class FrameDispatcherBase {
      public final FrameScheduler.FrameRunner runner;

      public FrameDispatcherBase(FrameScheduler.FrameRunner runner) {
         this.runner = runner;
      }
   }

   @RequiresApi
   public static final class ChoreographerDispatcher extends FrameScheduler.FrameDispatcherBase {
      /**
       * Choreographer.getInstance returns the Choreographer of the current thread, so the
       * dispatcher has to be created on a thread that has a Looper.
       */
      public final Choreographer choreographer = Choreographer.getInstance();
      public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
         @Override
         public final void doFrame(long frameTimeNanos) {
            // A posted frame callback fires only once, so runFrame posts it again at its end to
            // keep frames coming.
            ChoreographerDispatcher.this.runner.runFrame();
         }
      };

      public ChoreographerDispatcher(FrameScheduler.FrameRunner runner) {
         super(runner);
      }
   }

   public final class FrameRunner {
      public final void runFrame() {
         FrameScheduler.this.lastFrameTime = SystemClock.uptimeMillis();
         FrameScheduler scheduler = FrameScheduler.this;
         long frameTime = scheduler.lastFrameTime;
         long now = SystemClock.uptimeMillis();

         // size() is read again on each pass, so a callback added during the loop still runs in
         // this same frame.
         for(int i = 0; i < scheduler.callbacks.size(); ++i) {
            FrameScheduler.FrameCallback callback = scheduler.callbacks.get(i);
            if (callback != null) {
               // A callback with a stored start time runs only once that time has passed.
               Long startTime = scheduler.callbackDelays.getOrDefault(callback, null);
               boolean due;
               if (startTime != null) {
                  // The test is strictly earlier: with a start time of 1000, now = 1000 skips the
                  // callback, while now = 1001 runs it and drops the entry, so later frames run it
                  // without any check.
                  if (startTime < now) {
                     scheduler.callbackDelays.remove(callback);
                     due = true;
                  } else {
                     due = false;
                  }
               } else {
                  due = true;
               }

               if (due) {
                  callback.doFrame2(frameTime);
               }
            }
         }

         if (scheduler.needsCleanup) {
            // Walking backwards keeps the indexes of entries not yet visited valid while nulls are
            // removed.
            for(int i = scheduler.callbacks.size() - 1; i >= 0; --i) {
               if (scheduler.callbacks.get(i) == null) {
                  scheduler.callbacks.remove(i);
               }
            }

            scheduler.needsCleanup = false;
         }

         scheduler = FrameScheduler.this;
         // With an empty list no frame is requested, so the loop stops here.
         if (scheduler.callbacks.size() > 0) {
            if (scheduler.dispatcher == null) {
               scheduler.dispatcher = new FrameScheduler.ChoreographerDispatcher(scheduler.frameRunner);
            }

            FrameScheduler.ChoreographerDispatcher dispatcher = scheduler.dispatcher;
            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback);
         }

      }
   }

   public interface FrameCallback {
      boolean doFrame2(long frameTime);
   }
}

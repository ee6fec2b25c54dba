/*
 * Runnable that adds one event to its collection in the shared queue, then either calls rm.e(5)
 * right away or schedules rm.d on rm.b_3 after 15 seconds. The delayed path runs only when rm.c
 * holds no future, and it stores the new future in rm.c.
 */
package obfuscated

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class AppEventTask(
  val accessTokenAppIdPair: i3, val appEvent: om
) : Runnable {
  override fun run() {
    if (o81.b(this)) {
      return
    }
    try {
      val eventQueue: pm = rm.a()
      // The queue itself is the lock, so the lookup by pair and the add happen as one step; a null
      // collection skips the event.
      synchronized(eventQueue) {
        val eventCollection: l77? = eventQueue.c(accessTokenAppIdPair)
        eventCollection?.a(appEvent)
      }
      // Flush right away once enough events are queued, otherwise schedule a delayed flush
      if (ym.h.b() != 2 && rm.a().b() > (if (o81.b(rm::class.java)) 0 else 100)) {
        rm.e(5)
      } else {
        val future: ScheduledFuture<*>? = if (!o81.b(rm::class.java)) {
          try {
            rm.c
          } catch (th: Throwable) {
            o81.a(th, rm::class.java)
            null
          }
        } else {
          null
        }
        if (future == null) {
          val executor: ScheduledExecutorService? = if (!o81.b(rm::class.java)) {
            try {
              rm.b_3
            } catch (th: Throwable) {
              o81.a(th, rm::class.java)
              null
            }
          } else {
            null
          }
          var flushRunnable: rm.b? = null
          if (!o81.b(rm::class.java)) {
            try {
              flushRunnable = rm.d
            } catch (th: Throwable) {
              o81.a(th, rm::class.java)
            }
          }
          // A null executor throws here and ends in the outer catch, which leaves rm.c unset.
          val scheduled: ScheduledFuture<*> = executor!!.schedule(flushRunnable, 15, TimeUnit.SECONDS)
          if (!o81.b(rm::class.java)) {
            try {
              rm.c = scheduled
            } catch (th: Throwable) {
              o81.a(th, rm::class.java)
            }
          }
        }
      }
    } catch (th: Throwable) {
      o81.a(th, this)
    }
  }

}

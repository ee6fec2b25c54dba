/*
 * Holds the shared NetworkAPIExecutor and the OkHttp interceptor that hands each request to it.
 * The interceptor collects the calling TrackableThread's details, wraps the chain in a NetworkTask
 * and dispatches it. It then blocks the calling thread until the task is notified, and returns the
 * task's response or rethrows its exception. init must run before any request reaches the
 * interceptor, because the interceptor dispatches through apiExecutor.
 */
package app.selravo.network;

import android.app.Application;
import android.content.Context;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkAPIExecutorWrapper {
  public static NetworkAPIExecutorWrapper instance;
  public static NetworkAPIExecutor apiExecutor;

  public static final Interceptor networkInterceptor = new Interceptor() {
    @Override
    public Response intercept(final Chain chain) throws IOException {
      Object tag = null;
      NetworkTask task = null;
      final Thread thread = Thread.currentThread();
      boolean cancelled = false;
      int count = 0;
      Priority priority = Priority.PRIORITY_LOWEST;
      String label = thread.getName();
      int threadId = 0;
      long start = 0;
      // Only a TrackableThread carries job details; any other thread keeps the lowest priority,
      // its own name as label and the current time as start.
      if (thread instanceof TrackableThread) {
        final TrackableThread trackable = (TrackableThread) thread;
        start = trackable.startTime;
        count = trackable.count;
        tag = trackable.task;
        priority = trackable.priority;
        label = trackable.label;
        cancelled = trackable.running;
        threadId = trackable.tid;
      } else {
        start = System.nanoTime();
      }
      if (cancelled) {
        NwMgrLogger.logDebug("nw", String.format("CANCELLED %s", label));
        // A cancelled job fails with an IOException and no request is dispatched.
        throw new IOException("Canceled");
      }

      if (NetworkManager.debug) {
        NwMgrLogger.logDebug("nw", String.format("BEGIN %s %s", label, NetworkMgrUtils.formatElapsed(start)));
      }

      // refer to cancel in JobFutureTask.
      // forward the network request to apiexecutor
      task = new NetworkTask(chain, thread, start, count, priority, tag, label, threadId);
      // The task's monitor is held from before dispatch until wait releases it, so a worker that
      // notifies under the same lock cannot do so before the wait has begun.
      synchronized (task) {
        try {
          apiExecutor.dispatch(task);
          task.wait();
        } catch (InterruptedException ie) {
          // After an interrupt, the interrupt status is kept and the call fails.
          NwMgrLogger.logException(ie);
          thread.interrupt();
          InterruptedIOException iioe = new InterruptedIOException("Interrupted");
          iioe.initCause(ie);
          throw iioe;
        }
      }
      if (NetworkManager.debug) {
        NwMgrLogger.logDebug("nw", String.format("Finish %s %s", label, NetworkMgrUtils.formatElapsed(start)));
      }
      // A response takes precedence over an exception; when neither is set the chain yields null.
      if (task.response != null) {
        return task.response;
      } else if (task.exception != null) {
        throw task.exception;
      }
      return null;
    }
  };

  private NetworkAPIExecutorWrapper()
  {
  }

  public static synchronized void init(Context context)
  {
    // Only an Application context is accepted; null or any other kind of context throws
    // IllegalArgumentException.
    if ((context == null) || !(context instanceof Application)) {
      throw new IllegalArgumentException("Need app context");
    }
    if (instance == null) {
      instance = new NetworkAPIExecutorWrapper();
      NetworkManager.bus.d(instance);
    }
    if (apiExecutor == null) {
      // Speed is measured with NetworkManager.appContext, not the context argument. Pool size
      // follows speed: SLOW 2, AVERAGE 4, GOOD 8, FAST 16, and 6 for NO_CONNECTION or an
      // undetected speed.
      NetworkSpeed speed = ConnectionManager.getInstance().detectNetworkSpeed(NetworkManager.appContext);
      int dop = 6; // NO_CONNECTION
      if (speed != null) {
        switch(speed) {
          case SLOW:
            dop = 2;
            break;
          case AVERAGE:
            dop = 4;
            break;
          case GOOD:
            dop = 8;
            break;
          case FAST:
            dop = 16;
            break;
        }
      }
      apiExecutor = new NetworkAPIExecutor(speed, dop);
    }
  }
}

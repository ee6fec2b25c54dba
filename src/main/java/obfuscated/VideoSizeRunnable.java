/*
 * Carries a video size to a listener when run, so the callback can be posted to another thread.
 * The listener is read from the dispatcher when run executes, not when the runnable is
 * constructed.
 */
package obfuscated;

public final class VideoSizeRunnable implements Runnable {
   public final EventDispatcher listenerHolder;
   public final MediaFrameSize videoSize;

   public VideoSizeRunnable(EventDispatcher listenerHolder, MediaFrameSize videoSize) {
      this.listenerHolder = listenerHolder;
      this.videoSize = videoSize;
   }

   @Override
   public final void run() {
      MediaEventListener listener = this.listenerHolder.listener;
      MediaFrameSize size = this.videoSize;
      listener.onVideoSizeChanged(size);
   }
}

/*
 * Passes state changes into an UploadTracker while holding the tracker's lock, and for most new
 * states closes the running sample and restarts sampling from empty counters.
 */
package obfuscated;

public final class TrackerStateListener implements StateMonitor.StateListener {
   public final UploadTracker tracker;

   public TrackerStateListener(UploadTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void onStateChanged(int state) {
      UploadTracker tracker = this.tracker;
      synchronized(tracker) {
         int currentState = tracker.state;
         // A change is applied only if it differs from the current state and either the tracker is
         // still at state 0 or trackStateChanges is set; with the flag off, only the first move
         // away from 0 is recorded.
         if ((currentState == 0 || tracker.trackStateChanges) && currentState != state) {
            tracker.state = state;
            // States 0, 1 and 8 leave the current estimate and samples untouched.
            if (state != 1 && state != 0 && state != 8) {
               tracker.estimate = tracker.initialEstimate(state);
               long now = tracker.clock.elapsedRealtime();
               // Reports the closing sample: milliseconds since sampleStartTime when activeCount
               // is positive (otherwise 0), the bytes gathered so far, and the new estimate.
               tracker.reportSample(tracker.activeCount > 0 ? (int)(now - tracker.sampleStartTime) : 0, tracker.sampleBytes, tracker.estimate);
               tracker.sampleStartTime = now;
               tracker.sampleBytes = 0L;
               tracker.totalTime = 0L;
               tracker.totalBytes = 0L;
               // Emptying the window and resetting its sort order, index and weight keeps any
               // sample from the previous state from carrying over.
               SampleWindow sampleWindow = tracker.sampleWindow;
               sampleWindow.samples.clear();
               sampleWindow.sortOrder = -1;
               sampleWindow.nextIndex = 0;
               sampleWindow.totalWeight = 0;
            }
         }
      }
   }
}

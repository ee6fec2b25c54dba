package obfuscated;

import app.lanravo.selravo.vlogging.widget.CameraView;

import java.util.Objects;

public final class CameraViewRefresher implements Runnable {
   public final CameraView cameraView;

   public CameraViewRefresher(CameraView cameraView) {
      this.cameraView = cameraView;
   }

   // Resets the filter to the first one and re-creates it at the current size.
   @Override
   public final void run() {
      FilterManager filterManager = this.cameraView.renderer.filterManager;
      filterManager.filterIndex = 0;
      // The old filter is released before its replacement at index 0 is created and initialised.
      filterManager.currentFilter.release();
      (filterManager.currentFilter = filterManager.createFilter(filterManager.filterIndex)).init();
      Objects.requireNonNull(filterManager.currentFilter);
      // Gives the new filter the stored surface size without waiting for a size callback;
      // changePending is cleared only after that.
      filterManager.currentFilter.onSizeChanged(filterManager.width, filterManager.height);
      filterManager.changePending = false;
   }
}

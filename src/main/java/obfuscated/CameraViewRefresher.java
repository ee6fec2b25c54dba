/*
 * When run, restarts the camera view renderer's page sequence at index 0 by replacing its current
 * page with a newly created and initialized one.
 */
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
      PageFlipRenderer filterManager = this.cameraView.renderer.fboHolder;
      filterManager.currentIndex = 0;
      // The old page is released before its reference is overwritten by the new one.
      filterManager.currentPage.release();
      (filterManager.currentPage = filterManager.createPage(filterManager.currentIndex)).init();
      Objects.requireNonNull(filterManager.currentPage);
      // The new page is sized only after init, using the width and height already stored on the
      // renderer.
      filterManager.currentPage.setSize(filterManager.width, filterManager.height);
      filterManager.pendingAdvance = false;
   }
}

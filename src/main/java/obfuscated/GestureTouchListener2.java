/*
 * Forwards every touch event to the gesture detector and always returns true, so the view consumes
 * each event whatever the detector does with it.
 */
package obfuscated;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener2 implements View.OnTouchListener {
   public final GestureDetector detector;

   public GestureTouchListener2(GestureDetector detector) {
      this.detector = detector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      this.detector.onTouchEvent(event);
      return true;
   }

}

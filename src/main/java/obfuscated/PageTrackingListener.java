/*
 * ViewPager listener that sends broadcast action 9 when page 0, 1 or 2 is selected; other
 * positions and all scroll events do nothing.
 */
package obfuscated;

import androidx.viewpager.widget.ViewPager;

public final class PageTrackingListener implements ViewPager.OnPageChangeListener {
   @Override
   public final void onPageSelected(int position) {
      // All three branches send the same code, so the position only decides whether anything is
      // sent.
      if (position == 0) {
         BroadcastUtils.broadcastAction(9);
      } else if (position == 1) {
         BroadcastUtils.broadcastAction(9);
      } else if (position == 2) {
         BroadcastUtils.broadcastAction(9);
      }
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }
}

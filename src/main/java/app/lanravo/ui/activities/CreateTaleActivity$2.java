/*
 * Page-change listener for the create screen's pager. Selecting page 0, 1 or 2 broadcasts
 * RefreshCreateAdapter through NotificationCenter, and any other position sends nothing. The
 * constructor ignores the activity it is given, and both scroll callbacks are left empty.
 */
package app.lanravo.ui.activities;

import androidx.viewpager.widget.ViewPager;

import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

public class CreateTaleActivity$2 implements ViewPager.OnPageChangeListener {
    public CreateTaleActivity$2(CreateTaleActivity activity) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Each of the three tab positions sends the same broadcast, so changing tabs by any route
        // asks listeners to refresh.
        switch (position) {
            case 0:
                NotificationCenter.sendBroadcast(NotificationType.RefreshCreateAdapter);
                return;
            case 1:
                NotificationCenter.sendBroadcast(NotificationType.RefreshCreateAdapter);
                return;
            case 2:
                NotificationCenter.sendBroadcast(NotificationType.RefreshCreateAdapter);
                return;
            default:
                return;
        }
    }
}

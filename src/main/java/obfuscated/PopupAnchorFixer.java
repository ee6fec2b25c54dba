/*
 * Checks where a popup's content landed on screen and moves the popup when that differs from a
 * given anchor point.
 */
package obfuscated;

import android.graphics.Point;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupAnchorFixer implements Runnable {
    public final PopupWindow popupWindow;
    public final Point anchor;

    public PopupAnchorFixer(PopupWindow popupWindow, Point anchor) {
        this.popupWindow = popupWindow;
        this.anchor = anchor;
    }

    // Repositions the popup when its content ended up away from the expected point.
    @Override
    public final void run() {
        PopupWindow popupWindow = this.popupWindow;
        View contentView = popupWindow.getContentView();
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);
        Point point = new Point(location[0], location[1]);
        int x = point.x;
        Point anchor = this.anchor;
        if (x != anchor.x || point.y != anchor.y) {
            int dx = x - anchor.x;
            int dy = point.y - anchor.y;
            // Each axis moves to the anchor minus the absolute offset, and -1 keeps width and
            // height: anchor (100,200) with content at (110,190) gives dx 10, dy -10 and a new
            // position of (90,190).
            popupWindow.update(x > anchor.x ? anchor.x - dx : anchor.x + dx, point.y > anchor.y ? anchor.y - dy : anchor.y + dy, -1, -1);
        }
    }
}

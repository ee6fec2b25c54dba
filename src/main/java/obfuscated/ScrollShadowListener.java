/*
 * On every scroll of a list, asks AlertController.manageScrollIndicators to update the two stored
 * views for the list's current position. Scroll state changes are ignored.
 */
package obfuscated;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public final class ScrollShadowListener implements AbsListView.OnScrollListener
{
    public final View headerView;
    public final View contentView;
    public ScrollShadowListener(final View headerView, final View contentView) {
        this.headerView = headerView;
        this.contentView = contentView;
    }

    @Override
    public void onScroll(final AbsListView absListView, final int n, final int n2, final int n3) {
        // The list itself is passed on, so the position arguments are not needed here.
        AlertController.manageScrollIndicators(absListView, this.headerView, this.contentView);
    }

    @Override
    public void onScrollStateChanged(final AbsListView absListView, final int n) {
    }
}

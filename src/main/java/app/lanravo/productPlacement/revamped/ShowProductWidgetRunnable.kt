/*
 * Sets the given placement view's product pager to VISIBLE when run.
 */
package app.lanravo.productPlacement.revamped

import android.view.View

class ShowProductWidgetRunnable(private val view: ABTestProductPlacementView) : Runnable {
    override fun run() {
        view.itemBinding.productPlacementViewPager.visibility = View.VISIBLE
    }

}

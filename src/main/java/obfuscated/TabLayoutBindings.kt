/*
 * Tab styling helpers. applyTabOverlay either clears the tab overlays or locks every tab except
 * one behind a visible overlay, and adds middle dividers to the tab strip. setTabDividerColor is a
 * data binding adapter that draws those dividers in a given colour. Both helpers treat the
 * TabLayout's first child as the tab strip and do nothing to dividers unless it is a LinearLayout.
 * The overlay helper reaches the tabOverlay and tab_title views through each tab's custom view, so
 * tabs without one are skipped by the null-safe calls.
 */
package obfuscated

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import obfuscated.AppUtils2.dpToPx
import app.selravo.R
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic

class TabLayoutBindings {

    companion object TabOverlayHelper {
        /**
         * Applies or clears the tab overlays. When enabled is true, overlays are hidden and title
         * elevation is reset to zero. When it is false, dividers are turned on and each tab's
         * overlay is shown.
         */
        fun applyTabOverlay(tabLayout: TabLayout, lastEnabledTabPosition: Int, enabled: Boolean) {
            if (enabled) {
                // Hides every overlay and resets title elevation to zero. Dividers turned on by
                // the disabled branch are left as they are.
                for (i in 0..tabLayout.tabCount) {
                    val overlay = tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tabOverlay)
                    overlay?.visibility = View.GONE
                    tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tab_title)
                        ?.setElevation(0F)
                }
            } else {
                // Middle dividers are turned on. A drawable is set only if
                // bg_overlayed_tab_divider resolves.
                val child = tabLayout.getChildAt(0)
                if (child is LinearLayout) {
                    (child as LinearLayout).apply {
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        ContextCompat.getDrawable(tabLayout.context, R.drawable.bg_overlayed_tab_divider)
                            ?.also { setDividerDrawable(it) }
                    }
                }
                for (i in 0..tabLayout.tabCount) {
                    // For example, with lastEnabledTabPosition 2, tab 2 shows its overlay but
                    // leaves it unclickable and unfocusable, and raises its title to elevation 10.
                    // All other tabs get a clickable, focusable overlay. A position that matches
                    // no tab sends every tab down the second branch.
                    if (i == lastEnabledTabPosition) {
                        val tab = tabLayout.getTabAt(i)
                        val overlay = tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tabOverlay)
                        overlay?.visibility = View.VISIBLE
                        overlay?.apply {
                            isClickable = false
                            isFocusable = false
                        }
                        tab?.customView?.findViewById<View>(R.id.tab_title)?.setElevation(10F)
                    } else {
                        val tab = tabLayout.getTabAt(i)
                        val overlay = tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tabOverlay)
                        overlay?.visibility = View.VISIBLE
                        overlay?.apply {
                            isClickable = true
                            isFocusable = true
                        }
                        tab?.customView?.findViewById<View>(R.id.tab_title)?.setElevation(0F)
                    }
                }
            }
        }

        @BindingAdapter("dividerColor")
        @JvmStatic
        fun setTabDividerColor(tabLayout: TabLayout, @ColorRes colorId: Int) {
            val childOne = tabLayout.getChildAt(0)
            if (childOne is LinearLayout) {
                val linearLayout = childOne as LinearLayout
                linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // A solid rectangle in the resolved colour, sized dpToPx(1) wide and dpToPx(5)
                // tall, with dpToPx(20) divider padding.
                val drawable = GradientDrawable()
                val color = ContextCompat.getColor(tabLayout.context, colorId)
                drawable.setColor(color)
                drawable.setSize(dpToPx(1), dpToPx(5))
                linearLayout.dividerPadding = dpToPx(20)
                linearLayout.dividerDrawable = drawable
            }
        }
    }
}

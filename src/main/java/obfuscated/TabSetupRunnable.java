/*
 * Wires SelectMediaFragment's tab layout to its view pager and replaces the first three tabs with
 * custom title views. It then adds a selection listener and sets the offscreen page limit. It is
 * meant to run after the pager exists, and does nothing if the binding's pager is null.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.util.CustomViewPager;
import app.selravo.R;

import java.util.List;

public final class TabSetupRunnable implements Runnable {
    public final SelectMediaFragment fragment;
    /**
     * Always 0, so the first page and first tab start selected.
     */
    public final int selectedPosition = 0;
    public final List<String> titles;
    /**
     * Lets the pager keep up to 3 pages on each side of the current one alive.
     */
    public final int offscreenPageLimit = 3;

    public TabSetupRunnable(SelectMediaFragment selectMediaFragment, List<String> list) {
        this.fragment = selectMediaFragment;
        this.titles = list;
    }

    @Override
    public final void run() {
        CustomViewPager viewPager = fragment.binding.viewPager;
        if (viewPager != null) {
            // setupWithViewPager builds tabs from the pager's adapter, so the getTabAt calls below
            // rely on at least three tabs existing.
            fragment.binding.tabLayout.setupWithViewPager(viewPager);
            fragment.binding.viewPager.setCurrentItem(selectedPosition);
            // Selecting the tab explicitly keeps the tab highlight in step with the pager position
            // set just above.
            fragment.binding.tabLayout.getTabAt(selectedPosition).select();
            SelectMediaFragment selectMediaFragment = fragment;
            // Each tab gets its own freshly inflated custom_tab layout, and only its tabTitle
            // TextView is set as the custom view.
            TextView textView = (TextView) ((RelativeLayout) LayoutInflater.from(selectMediaFragment.activity).inflate(R.layout.custom_tab, null)).findViewById(R.id.tabTitle);
            // titles must hold at least three entries; a shorter list throws
            // IndexOutOfBoundsException here or below.
            textView.setText((CharSequence) titles.get(0));
            // The selected first tab is shown in black and the other two start in white.
            // SelectMediaTabListener presumably flips these colours on selection.
            textView.setTextColor(ContextCompat.getColor(selectMediaFragment.activity, R.color.black));
            selectMediaFragment.binding.tabLayout.getTabAt(0).setCustomView(textView);
            TextView textView2 = (TextView) ((RelativeLayout) LayoutInflater.from(selectMediaFragment.activity).inflate(R.layout.custom_tab, null)).findViewById(R.id.tabTitle);
            textView2.setText((CharSequence) titles.get(1));
            textView2.setTextColor(ContextCompat.getColor(selectMediaFragment.activity, R.color.white));
            selectMediaFragment.binding.tabLayout.getTabAt(1).setCustomView(textView2);
            TextView textView3 = (TextView) ((RelativeLayout) LayoutInflater.from(selectMediaFragment.activity).inflate(R.layout.custom_tab, null)).findViewById(R.id.tabTitle);
            textView3.setText((CharSequence) titles.get(2));
            textView3.setTextColor(ContextCompat.getColor(selectMediaFragment.activity, R.color.white));
            selectMediaFragment.binding.tabLayout.getTabAt(2).setCustomView(textView3);
            // Added after the custom views exist, so the listener can find the TextViews on the
            // tabs.
            selectMediaFragment.binding.tabLayout.addOnTabSelectedListener(new SelectMediaTabListener(selectMediaFragment));
            fragment.binding.viewPager.setOffscreenPageLimit(offscreenPageLimit);
        }
    }
}

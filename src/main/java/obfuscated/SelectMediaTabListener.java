package obfuscated;

import android.widget.TextView;

import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Listener for tab changes.
 */
public final class SelectMediaTabListener implements TabLayout.d {

  public final SelectMediaFragment fragment;

  public SelectMediaTabListener(SelectMediaFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The selected tab's title turns black and unselected titles turn white. Reselecting changes
   * nothing.
   */
  @Override
  public final void onTabSelected(TabLayout.g tab) {
    // Assumes each tab's custom view contains R.id.tabTitle. If it does not, setTextColor throws.
    TextView titleView = tab.e.findViewById(R.id.tabTitle);
    titleView.setTextColor(ColorUtils.getColor(fragment.activity,
        R.color.black));
  }

  @Override
  public final void onTabUnselected(TabLayout.g tab) {
    TextView titleView = tab.e.findViewById(R.id.tabTitle);
    titleView.setTextColor(ColorUtils.getColor(fragment.activity,
        R.color.white));
  }

  @Override
  public final void onTabReselected(TabLayout.g tab) {

  }

}

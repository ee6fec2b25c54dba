/*
 * Recolors tab titles in the media picker. The newly selected tab's title turns black and the one
 * being left turns white, while reselecting a tab changes nothing.
 */
package obfuscated;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Listener for tab changes.
 */
public final class SelectMediaTabListener implements TabLayout.OnTabSelectedListener {

  public final SelectMediaFragment fragment;

  public SelectMediaTabListener(SelectMediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    // Each tab needs a custom view holding a tabTitle text view, because a tab without one gives
    // null here.
    TextView titleView = tab.getCustomView().findViewById(R.id.tabTitle);
    titleView.setTextColor(ContextCompat.getColor(fragment.activity,
        R.color.black));
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    TextView titleView = tab.getCustomView().findViewById(R.id.tabTitle);
    titleView.setTextColor(ContextCompat.getColor(fragment.activity,
        R.color.white));
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {

  }

}

/*
 * Pager adapter whose page count and contents come from the public items list, which callers fill
 * directly. Each page request builds a new PreviewItemFragment and passes its item under the
 * "args_item" key. Each time the pager sets a primary item, the base class handles it first and
 * the optional listener is notified afterwards.
 */
package obfuscated;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obsafen.photo.matisse.internal.entity.Item;
import com.obsafen.photo.matisse.internal.ui.PreviewItemFragment;

import java.util.ArrayList;

/**
 * Adapter that provides a {@link PreviewItemFragment} for each {@link Item}.
 */
public final class PreviewPagerAdapter extends PagerAdapterBase {

  public ArrayList<Item> items = new ArrayList<>();

  public interface OnPrimaryItemSetListener {

    void onPrimaryItemSet();
  }

  /**
   * While null, setPrimaryItem notifies no one.
   */
  public OnPrimaryItemSetListener primaryItemListener = null;

  public PreviewPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment getItem(int position) {
    // A position at or past items.size() throws IndexOutOfBoundsException, so items must not
    // shrink after the pager has read getCount.
    Item item = items.get(position);
    Fragment fragment = new PreviewItemFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("args_item", item);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    if (this.primaryItemListener != null) {
      this.primaryItemListener.onPrimaryItemSet();
    }
  }

  @Override
  public int getCount() {
    return items.size();
  }
}

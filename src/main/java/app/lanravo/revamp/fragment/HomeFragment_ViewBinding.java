/*
 * Binds the views of a HomeFragment layout to the fragment's fields, and later releases them, in
 * the ButterKnife manner. The constructor looks up each view by id under the given source view and
 * assigns it to a field of the target. The lookup fails if a required view is missing or has
 * another type. unbind then drops the target and nulls the same fields, so the fragment no longer
 * holds its views. Each instance serves one bind and one unbind.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is what marks
   * the binding as cleared.
   */
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The target is kept so that unbind can reach the same fragment later.
    this.target = target;

    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.searchTextView, "field 'searchTextView'", TextView.class);
    target.searchLinearLayout = Utils.findRequiredViewAsType(source, R.id.searchLinearLayout, "field 'searchLinearLayout'", LinearLayout.class);
    // This id comes from app.selravo.R rather than app.lanravo.R, as do the ids for progressBarLL
    // and noInternetConnectionWrapper.
    target.mTabLayout = Utils.findRequiredViewAsType(source, app.selravo.R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.languageSelectLayout = Utils.findRequiredViewAsType(source, R.id.languageSelectLayout, "field 'languageSelectLayout'", RelativeLayout.class);
    target.languageSelectedLetter = Utils.findRequiredViewAsType(source, R.id.languageSelectedLetter, "field 'languageSelectedLetter'", TextView.class);
    target.uploadIconLayout = Utils.findRequiredViewAsType(source, R.id.uploadIconLayout, "field 'uploadIconLayout'", RelativeLayout.class);
    ImageView view = Utils.findRequiredViewAsType(source, R.id.uploadImageView, "field 'uploadImageView'", ImageView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.searchImageView, "field 'searchImageView'", ImageView.class);
    target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    target.toolbarIconsList = Utils.findRequiredViewAsType(source, R.id.toolbar_icons_list, "field 'toolbarIconsList'", LinearLayout.class);
    target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(source, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views themselves stay in the layout; the fragment only stops referencing them.
    target.searchTextView = null;
    target.searchLinearLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.languageSelectLayout = null;
    target.languageSelectedLetter = null;
    target.uploadIconLayout = null;
    target.searchImageView = null;
    target.progressBarLL = null;
    target.toolbarIconsList = null;
    target.noInternetConnectionWrapper = null;
  }
}

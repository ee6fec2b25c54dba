/*
 * Binds five views of a UserListFragment and nulls them in unbind(): a RecyclerView, a collapsing
 * toolbar with its toolbar, a back area and an empty-state wrapper. Each lookup throws if its id
 * is missing from source or the view has another class. unbind() throws if the binding was already
 * cleared.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class UserListFragment_ViewBinding implements Unbinder {
  public UserListFragment target;

  @UiThread
  public UserListFragment_ViewBinding(UserListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.usersListView, "field 'recyclerView'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    // The field is named emptyData while the layout id is emptyDataWrapper, the same id the
    // comments bindings look up.
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyDataWrapper, "field 'emptyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind() reaches the null check and throws.
    this.target = null;

    target.recyclerView = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.backLayout = null;
    target.emptyData = null;
  }
}

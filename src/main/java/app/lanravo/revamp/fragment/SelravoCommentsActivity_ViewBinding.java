/*
 * Copies twelve views out of an inflated layout into the public fields of a
 * SelravoCommentsActivity, and clears them again on request. The constructor does every lookup
 * against the given root view at once. unbind() later nulls the same fields so the activity stops
 * holding those views. The binding keeps its target in a field, and a null target is what marks it
 * as spent.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.CustomAutoCompleteTextView;
import app.lanravo.ui.widgets.swipe.SwipeBackLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds SelravoCommentsActivity's views to its fields and clears them again. Each instance serves
 * one bind and one unbind.
 */
public class SelravoCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which reads it and clears it before
   * touching any view field.
   */
  public SelravoCommentsActivity target;

  @UiThread
  public SelravoCommentsActivity_ViewBinding(SelravoCommentsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view found
    // is not of the requested class, and the quoted field description goes into the message. A
    // layout missing any of these ids therefore fails at bind time, not later through a null
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.suggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestRecyclerView, "field 'suggestRecyclerView'", RecyclerView.class);
    target.emptyDataWrapper = Utils.findRequiredViewAsType(source, R.id.emptyDataWrapper, "field 'emptyDataWrapper'", LinearLayout.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.sendButton, "field 'sendButton'", ImageView.class);
    target.chatBottomImageView = Utils.findRequiredViewAsType(source, R.id.chatBottomImageView, "field 'chatBottomImageView'", ImageView.class);
    target.statsImageView = Utils.findRequiredViewAsType(source, R.id.statsImageView, "field 'statsImageView'", ImageView.class);
    target.statsArrowImageView = Utils.findRequiredViewAsType(source, R.id.statsArrowImageView, "field 'statsArrowImageView'", ImageView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tabTitle, "field 'tabTitle'", TextView.class);
    target.statsDataTextView = Utils.findRequiredViewAsType(source, R.id.statsDataTextView, "field 'statsDataTextView'", TextView.class);
    target.msgEditText = Utils.findRequiredViewAsType(source, R.id.msgEditText, "field 'msgEditText'", CustomAutoCompleteTextView.class);
    target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipeBackLayout, "field 'swipeBackLayout'", SwipeBackLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelravoCommentsActivity target = this.target;
    // A second unbind() finds the target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding counts as spent while a local reference is
    // kept for the nulling below.
    this.target = null;

    target.mRecyclerView = null;
    target.suggestRecyclerView = null;
    target.emptyDataWrapper = null;
    target.sendButton = null;
    target.chatBottomImageView = null;
    target.statsImageView = null;
    target.statsArrowImageView = null;
    target.tabTitle = null;
    target.statsDataTextView = null;
    target.msgEditText = null;
    target.swipeBackLayout = null;
    target.headerLayout = null;
  }
}

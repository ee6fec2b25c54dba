/*
 * Binds sixteen views of a SelravoCommentsFragment's layout to its fields and releases them in
 * unbind(). The first twelve lookups use the same ids as the activity binding. The rest add a
 * loading wrapper, a load-more footer with its progress bar, and a close button. The constructor
 * runs the lookups in order against source, so the first missing or mistyped view aborts binding
 * with the fields before it already set. unbind() requires a live target and nulls all sixteen
 * fields.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.CustomAutoCompleteTextView;
import app.lanravo.ui.widgets.swipe.SwipeBackLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds SelravoCommentsFragment's views and clears them again. Unlike the activity binding,
 * headerLayout is a RelativeLayout here, so the two layouts must differ in that view's type.
 */
public class SelravoCommentsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() detects a
   * repeated call.
   */
  public SelravoCommentsFragment target;

  @UiThread
  public SelravoCommentsFragment_ViewBinding(SelravoCommentsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view is not of the requested class.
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
    // This id is read from app.selravo.R, not app.lanravo.R, so it must exist there for the lookup
    // to resolve.
    target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    // Field name and id differ here: view_load_more is found under R.id.load_more, and that view
    // must be a ConstraintLayout.
    target.view_load_more = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'view_load_more'", ConstraintLayout.class);
    target.progressBar_load_more = Utils.findRequiredViewAsType(source, R.id.progressBar_load_more, "field 'progressBar_load_more'", ProgressBar.class);
    // closeImageView comes from R.id.closeCommentImageView, so renaming either the field or the
    // layout id means changing this line.
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeCommentImageView, "field 'closeImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelravoCommentsFragment target = this.target;
    // The check runs before any field is touched, so a repeated call changes nothing and only
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling covers every field the constructor set, in the same order, including the four
    // fragment-only ones at the end.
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
    target.progressBarLL = null;
    target.view_load_more = null;
    target.progressBar_load_more = null;
    target.closeImageView = null;
  }
}

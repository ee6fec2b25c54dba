/*
 * Binds the next, skip, recycler and back views of an InterestFragment layout to its fields.
 * Binding fails if any required view is missing or has another type. unbind clears the target
 * first, so a second call throws, and then nulls the four bound fields.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and the first unbind.
   */
  public InterestFragment target;

  @UiThread
  public InterestFragment_ViewBinding(InterestFragment target, View source) {
    this.target = target;

    target.nextTextView = Utils.findRequiredViewAsType(source, R.id.nextTextView, "field 'nextTextView'", TextView.class);
    target.skipTextView = Utils.findRequiredViewAsType(source, R.id.skipTextView, "field 'skipTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    RelativeLayout view = Utils.findRequiredViewAsType(source, R.id.contentParentLayout, "field 'contentParentLayout'", RelativeLayout.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextTextView = null;
    target.skipTextView = null;
    target.recyclerView = null;
    target.backImageView = null;
  }
}

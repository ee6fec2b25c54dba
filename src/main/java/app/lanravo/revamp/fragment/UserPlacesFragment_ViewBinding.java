/*
 * Wires UserPlacesFragment's recycler, subtitle and back-button fields to views found by id in the
 * inflated layout, and clears them again on unbind. Each lookup is required, so a missing id or a
 * view of another type makes the constructor throw.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserPlacesFragment_ViewBinding implements Unbinder {
  public UserPlacesFragment target;

  @UiThread
  public UserPlacesFragment_ViewBinding(UserPlacesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", TextView.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPlacesFragment target = this.target;
    // unbind works once: target is nulled first, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.subtitleTextView = null;
    target.backImageView = null;
  }
}

/*
 * A RecyclerView.ViewHolder subclass that only same-package code or subclasses can construct,
 * taking no arguments.
 */
package app.lanravo.revamp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class TrailSearchAdapter$TrailSearchHolder extends RecyclerView.ViewHolder {
  protected TrailSearchAdapter$TrailSearchHolder() {
    super(null);
  }
}

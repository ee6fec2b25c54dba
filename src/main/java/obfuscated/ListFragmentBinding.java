/*
 * Immutable holder for a list screen's views, including a nested header binding; the constructor
 * only stores each reference.
 */
package obfuscated;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to the views of a list layout.
 */
public final class ListFragmentBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  /**
   * The header is itself a binding object, so its views are reached through it.
   */
  @NonNull
  public final GrantPermissionsViewBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor performs no null checks, so callers must pass views that were already found.
   */
  public ListFragmentBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull GrantPermissionsViewBinding header, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.titleText = titleText;
    this.header = header;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}

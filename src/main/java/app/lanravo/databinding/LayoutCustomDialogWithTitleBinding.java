/*
 * Base binding for a titled dialog layout. It holds only the two buttons and the title and message
 * text views, with no bindable variables, so callers set text and click handling on the views
 * directly.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomDialogWithTitleBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  public LayoutCustomDialogWithTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button gotItButton, TextView titleView,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.gotItButton = gotItButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }
}

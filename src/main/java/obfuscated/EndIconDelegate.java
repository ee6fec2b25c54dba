package obfuscated;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Delegate for custom end icon logic for {@link TextInputLayout}.
 */
public abstract class EndIconDelegate {
  /**
   * Context and endIconView are read from the layout once, in the constructor, and are not looked
   * up again later.
   */
  public Context context;
  public TextInputLayout textInputLayout;
  @DrawableRes public final int iconResId;
  public CheckableImageButton endIconView;

  public EndIconDelegate(@NonNull TextInputLayout textInputLayout, @DrawableRes int iconResId) {
    this.textInputLayout = textInputLayout;
    this.context = textInputLayout.getContext();
    this.endIconView = textInputLayout.getEndIconView();
    this.iconResId = iconResId;
  }

  /**
   * Sets up the end icon.
   */
  public abstract void setUp();

  /**
   * Does nothing by default; subclasses override it to react when editing starts or stops.
   */
  public void onEditingChanged(boolean editing) {}

  /** Every icon is supported unless a subclass says otherwise. */
  public boolean isIconSupported(int icon) {
    // The icon argument is ignored here, so the base class accepts any value.
    return true;
  }

}

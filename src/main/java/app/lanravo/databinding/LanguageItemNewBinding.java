/*
 * Base binding for a language list row. It keeps references to the row's views, including a plain
 * container and a selector layout that the concrete binding shows alternately. It also holds three
 * bindable variables: a click listener, the language shown and a selection listener. Its static
 * inflate builds the row from R.layout.language_item_new with the default binding component and
 * casts the result to this type.
 */
package app.lanravo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.scene.onboarding.language.LanguageListAdapter;
import app.lanravo.scene.onboarding.language.LanguageSelectionModels;

public abstract class LanguageItemNewBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView nativeName;

  @NonNull
  public final TextView nativeSubtitle;

  @NonNull
  public final ConstraintLayout selectorLayout;

  @NonNull
  public final LinearLayout selectedLanguageLl;

  /**
   * The three variables are public; assigning them directly bypasses the concrete setters that
   * mark the binding dirty and request a rebind.
   */
  @Bindable
  public LanguageListAdapter.LanguageClickListener clickListener;

  @Bindable
  public LanguageSelectionModels.ViewModels.Language language;

  @Bindable
  public LanguageListAdapter.LanguageSelectionListener selectionListener;

  /**
   * The selectedLl argument is stored in selectedLanguageLl, so the parameter and field names
   * differ.
   */
  public LanguageItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, ImageView arrowIcon, TextView subtitle,
      TextView nativeName, TextView nativeSubtitle, ConstraintLayout selectorLayout,
      LinearLayout selectedLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.arrowIcon = arrowIcon;
    this.subtitle = subtitle;
    this.nativeName = nativeName;
    this.nativeSubtitle = nativeSubtitle;
    this.selectorLayout = selectorLayout;
    this.selectedLanguageLl = selectedLl;
  }

  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast relies on the binding the library builds for language_item_new extending this
    // class. attachToRoot keeps its LayoutInflater meaning.
    return (LanguageItemNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.language_item_new, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setClickListener(@Nullable LanguageListAdapter.LanguageClickListener clickListener);

  public abstract void setLanguage(@Nullable LanguageSelectionModels.ViewModels.Language language);

  public abstract void setSelectionListener(@Nullable LanguageListAdapter.LanguageSelectionListener selectionListener);
}

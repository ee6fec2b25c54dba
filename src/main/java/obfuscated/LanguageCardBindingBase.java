/*
 * Base of the data binding for the language card layout, language_item_updated, holding its card
 * view and a bindable Language item. Every static factory here resolves the layout through the
 * androidx databinding machinery with the default component, so the object returned is whatever
 * binding the app's mapper registers for that layout id, cast to this type. Subclasses implement
 * setItem.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of a language card (language_item_updated): the card; its language variable picks the card's colours and texts.
 */
public abstract class LanguageCardBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @Bindable
    @Nullable
    protected Language item;

    /**
     * The trailing 0 tells ViewDataBinding that this binding tracks no observable fields of its
     * own.
     */
    protected LanguageCardBindingBase(Object bindingComponent, View root, CardView card) {
        super(bindingComponent, root, 0);
        this.card = card;
    }

    public abstract void setItem(@Nullable Language item);

    @Nullable
    public Language getItem() {
        return item;
    }

    @NonNull
    public static LanguageCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true. It then asks the given component's mapper for the binding of that layout.
        return ViewDataBinding.<LanguageCardBindingBase>inflateInternal(inflater, R.layout.language_item_updated, root, attachToRoot, component);
    }

    @NonNull
    public static LanguageCardBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root layout params are not applied until some
        // parent adds the view.
        return ViewDataBinding.<LanguageCardBindingBase>inflateInternal(inflater, R.layout.language_item_updated, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LanguageCardBindingBase bind(@NonNull View view) {
        // The view must be the root of a language_item_updated layout. The cast holds only if the
        // mapper returns a LanguageCardBindingBase for it.
        return (LanguageCardBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.language_item_updated);
    }
}

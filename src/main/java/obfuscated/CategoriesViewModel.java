package obfuscated;

import androidx.lifecycle.ViewModel;

/**
 * The clickCallbacks variable of the category config row (layout_config_category, CategoryListBindingImpl):
 * the binding keeps it as its view model; the layout reads no member of it.
 */
public class CategoriesViewModel extends ViewModel {
}

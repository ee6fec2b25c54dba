package obfuscated;

/**
 * The vm variable of the category config row (layout_config_category, CategoryListBindingImpl). The binding
 * only stores what it is given: the layout calls no member of it.
 */
public interface CategoryListener {
}

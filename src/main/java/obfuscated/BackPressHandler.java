package obfuscated;

/**
 * A screen that gets the back press before its activity: ShopifyContainerActivity and
 * HomeGenericActivity ask the current fragment first. handleBackPress returns true when it
 * consumed the press; canGoBack says whether it has anything of its own to go back to.
 */
public interface BackPressHandler {
    default boolean handleBackPress() {
        return false;
    }

    default boolean canGoBack() {
        return true;
    }
}

package obfuscated;

/**
 * Receives the outcome of a request made for a screen: the request code, a status, the result
 * code and the payload. Written from its users (GenericFullPageActivity implements it raw,
 * GenericActivity, ShopifyContainerActivity and the deep-link router name the payload type).
 */
public interface ActivityResultListener<T> {
    void onResult(int requestCode, int info, int result, T item);
}

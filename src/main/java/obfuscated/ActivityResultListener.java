package obfuscated;

/**
 * Receives the outcome of a request made for a screen: the request code, a status, the result
 * code and the payload. Written from its implementation in GenericFullPageActivity.
 */
public interface ActivityResultListener {
    void onResult(int requestCode, int info, int result, Object item);
}

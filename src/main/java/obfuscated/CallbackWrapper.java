/*
 * Wraps a CallbackSource in an EditorCallbackBase subtype and exposes it as a public field.
 */
package obfuscated;

public final class CallbackWrapper<T> extends EditorCallbackBase {
    public final CallbackSource<T> callback;

    public CallbackWrapper(CallbackSource<T> callback) {
        this.callback = callback;
    }
}

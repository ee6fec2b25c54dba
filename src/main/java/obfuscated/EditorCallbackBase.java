package obfuscated;

/**
 * Listener of the photo editor SDK (see SdkHolder.logger): it is told when the editor starts, each action the
 * user takes, when editing completes and of the SDK's messages. Every callback does nothing unless a subclass
 * overrides it.
 */
public abstract class EditorCallbackBase {
    public void init() {
    }

    public void logAction(String action) {
    }

    public void onComplete() {
    }

    public void onMessage(String message) {
    }
}

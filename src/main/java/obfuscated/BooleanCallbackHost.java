/*
 * Declares a host type with a nested listener that receives boolean change notifications.
 */
package obfuscated;

public interface BooleanCallbackHost extends al4 {
    public interface BooleanListener {
        void onChanged(boolean z);
    }
}

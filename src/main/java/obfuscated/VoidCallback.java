/*
 * Signals completion without a result; NO_OP ignores the signal.
 */
package obfuscated;

public interface VoidCallback {

    void onComplete();

    VoidCallback NO_OP = new VoidCallback() {
        public final void onComplete() {
        }
    };
}

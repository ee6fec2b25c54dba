/*
 * Forwards an integer result code to the callback held inside a FontTypefaceLoader.CallbackHolder,
 * packaged so the delivery can be posted and run later.
 */
package obfuscated;

import androidx.core.provider.FontsContractCompat$FontRequestCallback;

public final class FontResultRunnable implements Runnable {
    public final FontsContractCompat$FontRequestCallback callback;
    public final int code;

    public FontResultRunnable(FontsContractCompat$FontRequestCallback fontsContractCompat$FontRequestCallback, int i) {
        this.callback = fontsContractCompat$FontRequestCallback;
        this.code = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FontsContractCompat$FontRequestCallback fontsContractCompat$FontRequestCallback = this.callback;
        int i = this.code;
        // The cast requires callback to be a FontTypefaceLoader.CallbackHolder, otherwise
        // ClassCastException is thrown. When the holder's inner callback is null, the code is
        // dropped.
        androidx.core.content.res.a_2.d dVar = ((FontTypefaceLoader.CallbackHolder) fontsContractCompat$FontRequestCallback).callback;
        if (dVar != null) {
            dVar.d(i);
        }
    }
}

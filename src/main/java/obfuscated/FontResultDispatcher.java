/*
 * Delivers a font load result to a font request callback on the given handler's thread. Code 0
 * posts the typeface; any other code posts that code instead.
 */
package obfuscated;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.provider.FontsContractCompat$FontRequestCallback;

public final class FontResultDispatcher {
    @NonNull
    public final FontsContractCompat$FontRequestCallback callback;
    @NonNull
    public final Handler handler;

    public FontResultDispatcher(@NonNull FontsContractCompat$FontRequestCallback callback, @NonNull Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public final void dispatchResult(@NonNull ImageCacheLoader.Result result) {
        int code = result.code;
        // 0 is the code that carries a typeface. The callback is never called directly here, only
        // from the posted runnable, so it always runs on the handler's thread.
        if (code == 0) {
            Typeface typeface = result.typeface;
            FontsContractCompat$FontRequestCallback fontsContractCompat$FontRequestCallback = this.callback;
            this.handler.post(new FontCallbackRunnable(fontsContractCompat$FontRequestCallback, typeface));
            return;
        }
        FontsContractCompat$FontRequestCallback fontsContractCompat$FontRequestCallback2 = this.callback;
        this.handler.post(new FontResultRunnable(fontsContractCompat$FontRequestCallback2, code));
    }
}

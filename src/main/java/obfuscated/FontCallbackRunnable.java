/*
 * When run, delivers a loaded Typeface to the ResourcesCompat.FontCallback kept in a
 * FontTypefaceLoader.CallbackHolder. The request callback must be that holder type, or the cast
 * fails; a holder with no font callback drops the result.
 */
package obfuscated;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat$FontRequestCallback;

public final class FontCallbackRunnable implements Runnable {
    public final FontsContractCompat$FontRequestCallback requestContext;
    public final Typeface result;

    public FontCallbackRunnable(FontsContractCompat$FontRequestCallback callback, Typeface typeface) {
        this.requestContext = callback;
        this.result = typeface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FontsContractCompat$FontRequestCallback callback = this.requestContext;
        Typeface typeface = this.result;
        ResourcesCompat.FontCallback fontCallback = ((FontTypefaceLoader.CallbackHolder) callback).fontCallback;
        if (fontCallback != null) {
            fontCallback.onFontRetrieved(typeface);
        }
    }
}

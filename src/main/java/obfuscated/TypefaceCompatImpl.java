/*
 * Abstract contract that groups a peer certificate check with text operations. The check takes a
 * list and a string and either returns a list or throws SSLPeerUnverifiedException. The text
 * operations cover width measuring, size, style and typeface setters.
 */
package obfuscated;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class TypefaceCompatImpl {
    @NotNull
    public abstract List checkPeerCertificates(@NotNull List list, @NotNull String str) throws SSLPeerUnverifiedException;

    public abstract float measureTextWidth(Object obj);

    public abstract void setTextSize(Object obj, float f);

    public abstract void setTextStyle(int i);

    public abstract void applyTypeface(Typeface typeface, boolean z);
}

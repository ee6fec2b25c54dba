/*
 * Unmetered-network constraint: b accepts work specs asking for UNMETERED, or
 * TEMPORARILY_UNMETERED from API 30, and c holds unless the fm5's a flag is set while its c flag
 * is clear.
 */
package obfuscated;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

public final class UnmeteredNetworkConstraint extends y41 {
    public UnmeteredNetworkConstraint(@NonNull Context context, @NonNull jw7 configHolder) {
        super(u38.a(context, configHolder).c);
    }

    @Override
    public final boolean b(@NonNull xd9 workSpec) {
        km5 networkType = workSpec.j.a;
        return networkType == km5.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == km5.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean c(@NonNull Object value) {
        fm5 info = (fm5) value;
        return !info.a || info.c;
    }
}

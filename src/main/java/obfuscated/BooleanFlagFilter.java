/*
 * A boolean adapter whose starting value comes from ConfigFactory for the given context and
 * holder; negate inverts a Boolean argument, and an event qualifies when its settings are enabled.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.NonNull;

public final class BooleanFlagFilter extends BooleanAdapter {
    public BooleanFlagFilter(Context context, ConfigHolder configHolder) {
        super(ConfigFactory.getInstance(context, configHolder).value);
    }

    @Override
    public final boolean negate(@NonNull Object obj) {
        return !((Boolean) obj).booleanValue();
    }

    @Override
    public final boolean isEligible(@NonNull ConsentEvent consentEvent) {
        return consentEvent.settings.enabled;
    }
}

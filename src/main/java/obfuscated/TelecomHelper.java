/*
 * Builds a subscription helper that also has the telecom services, taking the system managers it
 * needs from a Context. createInstance is the entry point: it looks up the telecom and
 * carrier-config services, gets a SubscriptionManager from the context, and constructs the helper.
 * Any failure is swallowed, so callers get null instead of an exception.
 */
package obfuscated;

import android.content.Context;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public final class TelecomHelper extends SubscriptionHelper {
    public static final int DEFAULT_SUB_ID = 0;

    public TelecomHelper(@NonNull final Context context,
                         @NonNull final SubscriptionManager subscriptionManager,
                         @NonNull final TelephonyManager telephonyManager,
                         @NonNull final TelecomManager telecomManager,
                         @NonNull final CarrierConfigManager carrierConfigManager)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        // The declared reflection exceptions can only come from this superclass call, since the
        // body does nothing else.
        super(context, subscriptionManager, telephonyManager, telecomManager);

    }

    // Returns null when the helper cannot be created.
    public static TelephonyInfo createInstance(Context context, TelephonyManager telephonyManager) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        CarrierConfigManager carrierConfigManager = (CarrierConfigManager) context.getSystemService(Context.CARRIER_CONFIG_SERVICE);
        TelecomHelper telecomHelper = null;
        try {
            telecomHelper = new TelecomHelper(context, SubscriptionManager.from(context), telephonyManager, telecomManager, carrierConfigManager);
        } catch (Throwable ignore) {}
        return telecomHelper;
    }
}

/*
 * Builds the TelephonyInfo variant that also takes telecom and carrier config managers, looked up
 * from the context by their service names. create returns null instead of throwing when
 * construction fails, so callers must check for null.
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
public final class ModernTelephonyInfo extends TelecomTelephonyInfo {
    public static final int DEFAULT_INDEX;

    public ModernTelephonyInfo(@NonNull Context context, @NonNull SubscriptionManager subscriptionManager, @NonNull TelephonyManager telephonyManager, @NonNull TelecomManager telecomManager, @NonNull CarrierConfigManager carrierConfigManager) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        super(context, subscriptionManager, telephonyManager, telecomManager);
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static TelephonyInfo create(Context context, TelephonyManager telephonyManager) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService("telecom");
        CarrierConfigManager carrierConfigManager = (CarrierConfigManager) context.getSystemService("carrier_config");
        // The constructor declares several reflective exceptions; catching Throwable turns those
        // and any other failure into a null result.
        try {
            return new ModernTelephonyInfo(context, SubscriptionManager.from(context), telephonyManager, telecomManager, carrierConfigManager);
        } catch (Throwable e) {
            return null;
        }
    }
}

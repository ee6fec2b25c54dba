/*
 * Telephony helper whose constructor looks up the PHONE_ID constants on the SMS and MMS contract
 * classes by reflection. Construction therefore fails with a checked exception on platforms that
 * lack them.
 */
package obfuscated;

import android.content.Context;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public final class SmsMmsPhoneIdHelper extends TelephonyBase {
    /**
     * Shared BundleCreatorHelper.altCreator, assigned once in the static initializer.
     */
    public static final BundleCreatorHelper log;

    public SmsMmsPhoneIdHelper(@NonNull final Context context, @NonNull final TelephonyManager telephonyManager, @NonNull final TelecomManager telecomManager) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        super(context, telephonyManager);
        // Fails with NoSuchFieldException where the platform has no PHONE_ID columns
        final String smsPhoneId = (String) Telephony.Sms.class.getField("PHONE_ID").get(null);
        final String mmsPhoneId = (String) Telephony.Mms.class.getField("PHONE_ID").get(null);
    }

    static {
        log = BundleCreatorHelper.altCreator;
    }
}

/*
 * Builds a one-element list that describes the SIM from values read through TelephonyManager.
 */
package obfuscated;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class TelephonySimProvider extends SimInfoProvider {

    @NonNull
    public final TelephonyManager telephonyManager;

    public TelephonySimProvider(@NonNull Context context, @NonNull TelephonyManager telephonyManager) {
        super(context);
        this.telephonyManager = telephonyManager;
    }

    @NonNull
    @Override
    public final List<com.truecaller.multisim.x> getSimInfos() {
        // The first two arguments are the constants 0 and "-1". The rest are read afresh on each
        // call, so results can change between calls. These getters need the phone-state permission
        // and throw SecurityException without it.
        com.truecaller.multisim.x simInfo = new com.truecaller.multisim.x(
                0,
                "-1",
                telephonyManager.getLine1Number(),
                telephonyManager.getSimOperatorName(),
                telephonyManager.getSimOperator(),
                telephonyManager.getSimCountryIso(),
                telephonyManager.getDeviceId(),
                telephonyManager.getSimSerialNumber(),
                telephonyManager.getSubscriberId(),
                telephonyManager.isNetworkRoaming());

        // singletonList is immutable, so callers cannot add entries.
        return Collections.singletonList(simInfo);
    }
}

/*
 * Groups several unrelated callbacks in one stateless class. It rebuilds an exoplayer
 * track-selection object from a Bundle, maps login codes to names and picks a cache key from a
 * DataSpec. It also builds a phone-id helper and forwards a message to a measurement logger. Three
 * static instances are kept, and since the class has no instance fields they behave alike.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.measurement.internal.zzgk;

import java.util.Objects;

public final class BundleCreatorHelper implements com.google.android.exoplayer2.f.a_2, StreamChatServiceLocator, IntDefaults {
    public static final BundleCreatorHelper defaultCreator = new BundleCreatorHelper();
    public static final BundleCreatorHelper altCreator = new BundleCreatorHelper();
    public static final BundleCreatorHelper extraCreator = new BundleCreatorHelper();

    public static void logMessage(zzgk measurement, String str) {
        measurement.zzay().zzk().zza(str);
    }

    @Override
    public com.google.android.exoplayer2.f a(Bundle bundle) {
        int i = com.google.android.exoplayer2.c0.a_2.r;
        int tag = MediaTrackGroup.tag;
        // The group comes from the nested bundle under key a(0); requireNonNull below makes a
        // missing or null group fail immediately.
        MediaTrackGroup group = (MediaTrackGroup) BundleHelper.fromNullableBundle(TrackGroupCreator.INSTANCE, bundle.getBundle(com.google.android.exoplayer2.c0.a_2.a(0)));
        Objects.requireNonNull(group);
        // The arrays under keys a(1) and a(3) are paired with fresh arrays sized to group.length,
        // all zeros or all false, as fallbacks; the int under key a(2) defaults to -1 when absent.
        return new com.google.android.exoplayer2.c0.a_2(group, ObjectUtils.firstNonNull(bundle.getIntArray(com.google.android.exoplayer2.c0.a_2.a(1)), new int[group.length]), bundle.getInt(com.google.android.exoplayer2.c0.a_2.a(2), -1), ObjectUtils.firstNonNull(bundle.getBooleanArray(com.google.android.exoplayer2.c0.a_2.a(3)), new boolean[group.length]));
    }

    /**
     * Codes 1 to 4 map to fixed names, e.g. 3 gives "login_truecaller"; any other code reaches
     * throw null and raises NullPointerException.
     */
    public static String loginTypeName(int i) {
        if (i == 1) {
            return "login_fb";
        }
        if (i == 2) {
            return "login_google";
        }
        if (i == 3) {
            return "login_truecaller";
        }
        if (i != 4) {
            throw null;
        } else {
            return "login_phone";
        }
    }

    public String getCacheKey(DataSpec dataSpec) {
        int i = ConstantsHolder.DEFAULT;
        String str = dataSpec.h;
        // The field h wins when non-null; otherwise the string form of a becomes the key.
        return str == null ? dataSpec.a.toString() : str;
    }

    @Override
    public TelephonyInfo createPhoneHelper(Context context, TelephonyManager telephonyManager) {
        BundleCreatorHelper bundleCreatorHelper = SmsMmsPhoneIdHelper.log;
        // "telecom" is the TelecomManager system service name.
        TelecomManager telecomManager = (TelecomManager) context.getSystemService("telecom");
        SmsMmsPhoneIdHelper smsMmsPhoneIdHelper = null;
        // Any Throwable from the constructor is swallowed, so callers get null instead of an
        // exception and must handle that.
        try {
            smsMmsPhoneIdHelper = new SmsMmsPhoneIdHelper(context, telephonyManager, telecomManager);
        } catch (Throwable unused) {
        }
        return smsMmsPhoneIdHelper;
    }
}

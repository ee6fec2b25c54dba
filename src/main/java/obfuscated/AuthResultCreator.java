/*
 * Rebuilds a zzae object from a parcel written in the SafeParcel format. It reads the object
 * header to learn the end offset, then reads one field header at a time and dispatches on the
 * field id to fill one of five locals. When the position reaches the end offset, it checks the
 * position and passes the five values to the zzae constructor.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class AuthResultCreator implements Parcelable.Creator {
    @Override public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel stays null and reaches the constructor as null.
        ArrayList<PhoneMultiFactorInfo> phoneMultiFactorInfos = null;
        zzag zzagValue = null;
        String stringValue = null;
        zze zzeValue = null;
        zzx zzxValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: phoneMultiFactorInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR); break;
                case 2: zzagValue = SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR); break;
                case 3: stringValue = SafeParcelReader.createString(parcel, header); break;
                case 4: zzeValue = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR); break;
                case 5: zzxValue = SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR); break;
                // An unknown field id is skipped by the size in its header, so a parcel with extra
                // fields still reads.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the read position is not exactly at the end offset, which rejects a malformed
        // or truncated parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzae(phoneMultiFactorInfos, zzagValue, stringValue, zzeValue, zzxValue);
    }
    /**
     * Entries of the returned array start as null.
     */
    @Override public final java.lang.Object[] newArray(int n) {
        return new zzae[n];
    }
}

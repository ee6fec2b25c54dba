/*
 * Parcelable creator that rebuilds a zzr from a safe-parcel stream by reading up to three nested
 * parcelables by field id, and that returns a zzr array for newArray.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzp;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zze;

public final class UserCredentialCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzx zzxValue = null;
        zzp zzpValue = null;
        zze zzeValue = null;
        // Fields are read in any order until the end offset. Ids 1, 2 and 3 fill the zzx, zzp and
        // zze slots, a repeated id overwrites the earlier value, and unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    zzeValue = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                    continue;
                }
                zzpValue = SafeParcelReader.createParcelable(parcel, header, zzp.CREATOR);
                continue;
            }
            zzxValue = SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
        }
        // A field that never appears leaves its slot null. ensureAtEnd then checks that reading
        // stopped exactly at the end offset, and throws if it did not.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzr(zzxValue, zzpValue, zzeValue);
    }
}

/*
 * Rebuilds a zzc from a Parcel in SafeParcelable format. createFromParcel reads the object header
 * to find where the object ends, then reads field headers until that position. Each known field id
 * from 1 to 7 is stored in its own local, and any other id is skipped. The seven locals go to the
 * zzc constructor in id order, and a field absent from the parcel stays null.
 */
package obfuscated;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public final class AppIndexingDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends; the loop below must not read
        // past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        zzb parcelableField5 = null;
        String stringField6 = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    parcelableField5 = SafeParcelReader.createParcelable(parcel, header, zzb.CREATOR);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a parcel carrying
                    // extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, so a field that overruns the object fails
        // here instead of throwing off later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(stringField1, stringField2, stringField3, stringField4, parcelableField5, stringField6, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed zzc array of the requested size, with every entry null.
        return new zzc[size];
    }
}

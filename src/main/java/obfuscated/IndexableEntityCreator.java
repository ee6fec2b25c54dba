/*
 * Rebuilds a zzz object from a Parcel in the SafeParcelable field format and creates typed arrays
 * of it, as a Parcelable.Creator. createFromParcel reads the object header to learn where this
 * object's data ends. It then loops over field headers, dispatching on each field id, and checks
 * that the parcel sits exactly at that end before calling the constructor.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzc;
import com.google.firebase.appindexing.internal.zzz;

public final class IndexableEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String[] strArr = null;
        // The returned value is this object's end position in the parcel and bounds the read loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Thing[] thingArr = null;
        String str = null;
        zzc zzc = null;
        String[] strArr2 = null;
        String str2 = null;
        // Fields absent from the parcel keep these defaults: 0 for the int and null for the rest.
        int i = 0;
        // Fields may come in any order; each id sets one local, and a repeated id keeps its last
        // value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Id 4 has no case, so like any unknown id it is skipped by the default branch without
            // failing.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    thingArr = (Thing[]) SafeParcelReader.createTypedArray(parcel, readHeader, Thing.CREATOR);
                    break;
                case 3:
                    strArr2 = SafeParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 5:
                    strArr = SafeParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 6:
                    zzc = (zzc) SafeParcelReader.createParcelable(parcel, readHeader, zzc.CREATOR);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading stopped short of or ran past the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field id order: 1, 2, 3, 5, 6, 7, 8.
        return new zzz(i, thingArr, strArr2, strArr, zzc, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of zzz with every element null, as Parcel needs for typed array reads.
        return new zzz[i];
    }
}

/*
 * Rebuilds a Thing from a SafeParcelable parcel by reading tagged fields up to the object's end
 * offset and passing them to the Thing constructor; newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package obfuscated;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzac;

public final class ThingCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcelValue) {
        // Returns the end position of this object's data, which bounds the field loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcelValue);
        int securityQualifier = 0;
        Bundle rawParcel = null;
        zzac metadata = null;
        String string = null;
        String string2 = null;
        while (parcelValue.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcelValue);
            // Field ids: 1 the bundle, 2 a zzac via its CREATOR, 3 and 4 the two strings, 1000 the
            // int; fields absent from the parcel keep null or 0, and unknown ids are skipped
            // rather than failing.
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                rawParcel = SafeParcelReader.createBundle(parcelValue, readHeader);
            } else if (fieldId == 2) {
                metadata = SafeParcelReader.createParcelable(parcelValue, readHeader, zzac.CREATOR);
            } else if (fieldId == 3) {
                string = SafeParcelReader.createString(parcelValue, readHeader);
            } else if (fieldId != 4) {
                if (fieldId != 1000) {
                    SafeParcelReader.skipUnknownField(parcelValue, readHeader);
                } else {
                    securityQualifier = SafeParcelReader.readInt(parcelValue, readHeader);
                }
            } else {
                string2 = SafeParcelReader.createString(parcelValue, readHeader);
            }
        }
        // Verifies reading stopped exactly at the end offset, throwing on a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcelValue, validateObjectHeader);
        // The id-1000 int is the constructor's first argument although its field id is the
        // highest.
        return new Thing(securityQualifier, rawParcel, metadata, string, string2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Thing[i];
    }
}

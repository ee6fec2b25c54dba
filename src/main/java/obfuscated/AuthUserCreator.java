/*
 * Rebuilds a zzx object from an Android Parcel in the SafeParcel format. createFromParcel reads
 * the object header to learn where this object's data ends. It then loops over the tagged fields,
 * decoding each one by its field id into a local variable, and finally passes all twelve locals to
 * the zzx constructor. newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzwf;
import com.google.firebase.auth.internal.zzbb;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class AuthUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends, and the
        // loop below stops once the read position reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for every object and false for
        // the flag.
        zzwf zzwfParcelable = null;
        zzt zztParcelable = null;
        String firstString = null;
        String secondString = null;
        ArrayList typedList = null;
        ArrayList<String> stringList = null;
        String thirdString = null;
        Boolean booleanObject = null;
        zzz zzzParcelable = null;
        zze zzeParcelable = null;
        zzbb zzbbParcelable = null;
        boolean flag = false;
        while (true) {
            if (parcel.dataPosition() >= validateObjectHeader) {
                break;
            }
            // Reads one field header; its id picks the decoder, and the same header is handed to
            // that reader so it consumes exactly this field.
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    zzwfParcelable = SafeParcelReader.createParcelable(parcel, readHeader, zzwf.CREATOR);
                    break;
                case 2:
                    zztParcelable = SafeParcelReader.createParcelable(parcel, readHeader, zzt.CREATOR);
                    break;
                case 3:
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    // Field 5 is a list of zzt objects, decoded with the same creator as the
                    // single zzt in field 2.
                    typedList = SafeParcelReader.createTypedList(parcel, readHeader, zzt.CREATOR);
                    break;
                case 6:
                    stringList = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    booleanObject = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                case 9:
                    zzzParcelable = SafeParcelReader.createParcelable(parcel, readHeader, zzz.CREATOR);
                    break;
                case 10:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    zzeParcelable = SafeParcelReader.createParcelable(parcel, readHeader, zze.CREATOR);
                    break;
                case 12:
                    zzbbParcelable = SafeParcelReader.createParcelable(parcel, readHeader, zzbb.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped rather than rejected, so a parcel carrying
                    // extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position and throws if it did
        // not.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field-id order from 1 through 12.
        return new zzx(zzwfParcelable, zztParcelable, firstString, secondString, typedList, stringList, thirdString, booleanObject, zzzParcelable, flag, zzeParcelable, zzbbParcelable);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty zzx array of the requested size, as Parcelable.Creator requires.
        return new zzx[size];
    }
}

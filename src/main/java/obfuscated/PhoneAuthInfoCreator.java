/*
 * Parcelable creator that rebuilds a zzag from a SafeParcel-encoded parcel. It reads field headers
 * until the object's end position, then builds the object from two strings and a list of
 * PhoneMultiFactorInfo.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.internal.zzag;

import java.util.ArrayList;

public final class PhoneAuthInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the end position of this object's data, which bounds the loop below.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Any field missing from the parcel stays null and is passed to the constructor as null.
    String str = null;
    String str2 = null;
    ArrayList arrayList = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            // Field ids other than 1 to 3 are skipped, so parcels that carry extra fields still
            // read.
            SafeParcelReader.skipUnknownField(parcel, readHeader);
          } else {
            arrayList = SafeParcelReader.createTypedList(parcel, readHeader, PhoneMultiFactorInfo.CREATOR);
          }
        } else {
          str2 = SafeParcelReader.createString(parcel, readHeader);
        }
      } else {
        str = SafeParcelReader.createString(parcel, readHeader);
      }
    }
    // Throws if reading stopped anywhere other than the object's end position.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zzag(str, str2, arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    // Builds an array of the concrete type for typed array reads.
    return new zzag[i];
  }
}

package obfuscated;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

  public static final int NULL_FLAG = 0;

  static {
    // The class loader is requested once; its result is not used.
    ParcelUtils.class.getClassLoader();
  }

  public static Parcelable readNullableBundle(Parcel in) {
    // A leading int equal to NULL_FLAG (0) means no bundle follows; any other value means a bundle
    // is read next.
    return in.readInt() == NULL_FLAG ? null : Bundle.CREATOR.createFromParcel(in);
  }

}

/*
 * One class covers two roles: it rebuilds a DeviceInfo from a Bundle and, as a ThrowingFunction,
 * turns any input into a new empty UserProfile.
 */
package obfuscated;

import android.os.Bundle;

import app.selravo.login.features.profile.model.UserProfile;

import com.google.android.exoplayer2.DeviceInfo;

public final class BundleDeviceInfoCreator implements ThrowingFunction, com.google.android.exoplayer2.f.a_2 {
   public static final BundleDeviceInfoCreator USER_PROFILE_FUNCTION = new BundleDeviceInfoCreator();
   public static final BundleDeviceInfoCreator DEVICE_INFO_CREATOR = new BundleDeviceInfoCreator();

   @Override
   public com.google.android.exoplayer2.f a(Bundle bundle) {
      // Three ints are read under the keys DeviceInfo.a gives for 0, 1 and 2; a missing key reads
      // as 0, so an empty Bundle yields DeviceInfo(0, 0, 0).
      int field0 = bundle.getInt(DeviceInfo.a(0), 0);
      int field1 = bundle.getInt(DeviceInfo.a(1), 0);
      int field2 = bundle.getInt(DeviceInfo.a(2), 0);
      return new DeviceInfo(field0, field1, field2);
   }

   // Falls back to an empty profile on error.
   @Override
   public Object apply(Object error) {
      return new UserProfile();
   }
}

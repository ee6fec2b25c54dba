/*
 * Copies the "guest_landing_page" string from Firebase Remote Config into the app's preferences
 * under the same key. The constructor takes the remote-config instance from the default
 * FirebaseApp and applies a freshly built settings object to it. fetchLandingPage passes
 * getCacheExpiration's value into the request chain and does all its work in the completion
 * listener: it looks the key up and writes the result through AppPreference.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.lanravo.revamp.sharedpreference.AppPreference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig$$Lambda$7;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigInfoImpl;

public class FirebaseConfig {
  public long cacheExpiration = 0;
  public FirebaseRemoteConfig remoteConfig;
  public FirebaseRemoteConfigSettings remoteConfigSettings;

  public FirebaseConfig() {
    remoteConfig = FirebaseApp.getInstance().a(RemoteConfigComponent.class).a();
    remoteConfigSettings =
        new FirebaseRemoteConfigSettings.Builder().a(false).a();
    remoteConfig.h.a(remoteConfigSettings);
  }

  public void fetchLandingPage(Context context) {
    remoteConfig.f.a(getCacheExpiration()).a(FirebaseRemoteConfig$$Lambda$7.a)
        .a((Activity) context, (OnCompleteListener<Object>) task -> {
          if (task.e()) {
            remoteConfig.a();
          } else {
            Log.d("", "");
          }
          // Look the value up in the active configs first, then in the defaults.
          ConfigGetParameterHandler parameterHandler = remoteConfig.g;
          String mValue = ConfigGetParameterHandler.a(parameterHandler.a, "guest_landing_page");
          if (mValue == null) {
            mValue = ConfigGetParameterHandler.a(parameterHandler.b, "guest_landing_page");
            if (mValue == null) {
              ConfigGetParameterHandler.a("guest_landing_page", "String");
              // If neither lookup finds the key, the empty string is stored, so readers of the
              // preference see "" rather than null.
              mValue = "";
            }
          }
          // This write runs whichever branch the check above took, so the preference is updated
          // even when that check fails.
          AppPreference.putValue(context, "guest_landing_page", mValue);
        });
  }

  public long getCacheExpiration() {
    if (((FirebaseRemoteConfigInfoImpl) remoteConfig.h.b()).b.a) {
      // cacheExpiration starts at 0 and is only ever set to 0 here, so the result stays 0 unless
      // outside code writes the public field.
      cacheExpiration = 0;
    }
    return cacheExpiration;
  }
}

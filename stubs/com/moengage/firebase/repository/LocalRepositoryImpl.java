// Stand-in for the MoEngage SDK's com.moengage.firebase.repository.LocalRepositoryImpl (not served by any
// registry): the FCM token and the registration switch, kept in the SDK's preferences.
package com.moengage.firebase.repository;

import android.content.Context;

import com.moengage.core.ConfigurationProvider;

public class LocalRepositoryImpl {

    private final ConfigurationProvider provider;

    public LocalRepositoryImpl(Context context) {
        provider = ConfigurationProvider.getInstance(context);
    }

    public boolean isPushRegistrationBlocked() {
        return provider.getSharedPrefs().getBoolean("push_registration_blocked", false);
    }

    public String getPushToken() {
        return provider.getPushToken();
    }

    public void savePushToken(String token) {
        provider.setPushToken(token);
    }
}

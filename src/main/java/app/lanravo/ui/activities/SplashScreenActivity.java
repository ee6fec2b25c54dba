/*
 * Entry screen that shows a splash fragment, does startup work in onCreate, and sends logged-in
 * users home once the splash finishes. onCreate runs in order: it sets the fullscreen layout and
 * fragment, gets the preferences and managers, initializes the Facebook SDK and logs first-launch
 * analytics. It then checks the location providers, builds an app-invite client whose result goes
 * to SplashScreenInviteCallback, and increments the open count. Finally it starts the feed
 * tracking service, handles a version change, checks Play services, may register the device token,
 * and initializes the app manager. The preferences field is shared with the invite callback, which
 * writes referral data into it.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lanravo.R;
import app.lanravo.dump.managers.LocationsManager;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.services.FeedTrackingServiceApi;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.ui.fragments.SplashScreenFragment;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import obfuscated.AppUtils2;

import com.facebook.FacebookSdk;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Main Splash Screen
 */
@Deprecated
public class SplashScreenActivity extends AppCompatActivity implements SplashScreenFragment.SplashScreenListener,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Singleton preferences object, assigned in onCreate. It is read by onSplashFinished and
     * written by SplashScreenInviteCallback, both of which run later.
     */
    public app.lanravo.revamp.model.beans.SharedPreferences preferences;
    public AppManager appManager;

    public LocationsManager locationsManager;
    public GoogleApiClient googleApiClient;

    @Override
    public void onSplashPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onSplashFinished(MediaPlayer mediaPlayer) {
        // Only logged-in users are routed home; for anyone else this method does nothing.
        if (preferences.getLoggedIn()) {
            Utils.goHome(this);
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // replace keeps a single splash fragment in the container.
        transaction.replace(R.id.splash_screen_container, new SplashScreenFragment(true), null);
        transaction.commit();
        preferences = app.lanravo.revamp.model.beans.SharedPreferences.instance();

        appManager = new AppManager(this);
        locationsManager = new LocationsManager(this);
        FacebookSdk.sdkInitialize(SplashScreenActivity.this);

        if (SPUtils.getAppOpenCount() < 1) {
            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_LAUNCH");
        }

        // Checks whether the GPS or network location provider is enabled
        LocationManager locationService = (LocationManager) locationsManager.context.getSystemService("location");
        // Each provider check is wrapped separately, so an exception from one leaves only that
        // flag false.
        boolean gpsEnabled = false;
        try {
            gpsEnabled = locationService.isProviderEnabled("gps");
        } catch (Exception e) {
        }
        boolean networkEnabled = false;
        try {
            networkEnabled = locationService.isProviderEnabled("network");
        } catch (Exception e) {
        }

        // enableAutoManage ties the client's connection to this activity's lifecycle and reports
        // failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(AppInvite.API)
                .build();

        // Passing false means no deep link is launched automatically. The result arrives
        // asynchronously in the callback, which uses the preferences field set earlier.
        AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false)
                .setResultCallback(new SplashScreenInviteCallback(this));

        // Stores the open count plus one.
        app.lanravo.revamp.sharedpreference.AppPreference.putValue(Selravo.appContext, "KEY_APP_OPEN_COUNT", SPUtils.getAppOpenCount() + 1);
        SPUtils.getAppOpenCount();
        startService(new Intent(SplashScreenActivity.this, FeedTrackingServiceApi.class));

        // When the installed version code differs from the stored one, the token flag is cleared
        // and the new code is stored. This lets the token registration below run again.
        if (Utils.getAppVersionCode(this) != preferences.getAppVersion()) {
            preferences.setFCMToken(false);
            preferences.setAppVersion(Utils.getAppVersionCode(this));
        }

        boolean googleServicesAvailable = false;
        // There are three outcomes: success enables token registration; a user-recoverable error
        // shows a dialog with request code 0 and skips registration; any other result calls
        // finish(). The rest of onCreate, including appManager.initialize(), still runs in all
        // three cases.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode == ConnectionResult.SUCCESS) {
            googleServicesAvailable = true;
        } else if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
            GooglePlayServicesUtil.getErrorDialog(resultCode, this, 0).show();
        } else {
            finish();
        }

        // While the flag is clear (a new version) and the network is up, the stored token is sent
        // to the server.
        if (googleServicesAvailable) {
            if (!preferences.getFCMToken() && NetworkManager.isNetworkAvailable(this)) {
                app.lanravo.revamp.utils.Utils.registerDeviceToken();
            }
        }

        appManager.initialize();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so APP_OPEN is logged each
        // time.
        AppUtils2.trackScreenView(this, "FRAGMENT_SPLASH");
        FirebaseAnalyticsEvent.logEvent("App Start Events", "APP_OPEN");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        connectionResult.getErrorMessage();
    }
}

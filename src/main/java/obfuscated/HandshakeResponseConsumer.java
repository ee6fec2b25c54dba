/*
 * Consumes a handshake API response. Empty or unsuccessful responses are rejected with exceptions.
 * Otherwise the handshake is stored globally and as JSON in preferences with a timestamp, and the
 * notification scheduler is told on the first stored handshake. It then keeps the editor license
 * file in step with the handshake, enables or disables the share receiver activity, logs the test
 * variants to analytics and clears the cached API clients. When processEvents is set, it also
 * syncs the Facebook default-events setting and logs each server-supplied event to Firebase.
 */
package obfuscated;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.LicenseAPI;
import app.lanravo.util.api.APIResponseException;
import app.lanravo.util.api.EmptyResponseException;
import app.selravo.handshake.app.model.EditorConfig;
import app.selravo.handshake.app.model.EventItem;
import app.selravo.handshake.app.model.Handshake;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HandshakeResponseConsumer implements Consumer<Object> {

    public final HandshakeConfig handshakeConfig;

    /**
     * When false, the Facebook setting sync and the event logging at the end are skipped.
     */
    public final boolean processEvents;

    public HandshakeResponseConsumer(HandshakeConfig handshakeConfig, boolean processEvents) {
        this.handshakeConfig = handshakeConfig;
        this.processEvents = processEvents;
    }

    @Override
    public final void accept(Object obj) throws APIResponseException, EmptyResponseException {
        boolean wasEmpty;
        HandshakeConfig handshakeConfig = this.handshakeConfig;
        boolean processEvents = this.processEvents;
        Response apiResponse = (Response) obj;
        Intrinsics.checkNotNullParameter(handshakeConfig, "this$0");
        // The null body check comes before the success check, so an unsuccessful response with no
        // body raises the empty-response exception, not the status code.
        if (apiResponse.body() == null) {
            throw new EmptyResponseException("Empty Response");
        } else if (apiResponse.isSuccessful()) {
            Object body = apiResponse.body();
            Intrinsics.checkNotNull(body);
            Handshake handshake = (Handshake) body;
            Gson gson = new Gson();
            // If serialization throws, the empty string is what gets stored.
            String json = "";
            try {
                json = gson.toJson(handshake, Handshake.class);
            } catch (JsonSyntaxException unused) {
            }
            HandshakeConfig.HandshakeSettings handshakeSettings = HandshakeConfig.settings;
            HandshakeConfig.handshake = handshake;
            // The stored handshake is checked before the new JSON overwrites it; checking
            // afterwards would never detect a first run.
            if (TextUtils.isEmpty(handshakeConfig.sharedPreferences.getHandshake())) {
                wasEmpty = true;
            } else {
                wasEmpty = false;
            }
            handshakeConfig.sharedPreferences.prefs.edit().putString("handshake", json).apply();
            HandshakePrefs preferenceStore = handshakeConfig.sharedPreferences;
            long currentTimeMillis = System.currentTimeMillis();
            preferenceStore.prefs.edit().putLong("handshakeTime", currentTimeMillis).apply();
            if (wasEmpty) {
                handshakeConfig.notificationSchedulerService.onHandshake(handshake);
            }
            // A missing editor config leaves the license null, which the emptiness check below
            // treats like a blank license, so the file is deleted.
            EditorConfig editorConfig = handshake.getData().getEditorConfig();
            String veltatixLicense = null;
            if (editorConfig != null) {
                veltatixLicense = editorConfig.getVeltatixLicense();
            }
            // Without a license the stored file is removed; otherwise it is fetched unless it was the last one downloaded
            if (TextUtils.isEmpty(veltatixLicense)) {
                new File(handshakeConfig.context.getFilesDir(), "meishesdk.lic").delete();
            } else if (!StringsKt.equals(veltatixLicense, PrefsUtil.getValue(handshakeConfig.spUtils.context, "LAST_DOWNLOADED_VELTATIX_SDK_PATH", "").toString(), false)) {
                LicenseAPI appStateRepository = handshakeConfig.appStateRepository;
                Intrinsics.checkNotNull(veltatixLicense);
                Observable<ResponseBody> source = appStateRepository.downloadLicense(veltatixLicense);
                ErrorConsumer errorConsumer = ErrorConsumer.INSTANCE;
                Objects.requireNonNull(source);
                Observable<ResponseBody> peekSource = source.doOnError(errorConsumer);
                LicenseDownloader licenseDownloader = new LicenseDownloader(handshakeConfig, veltatixLicense);
                peekSource.doOnNext(licenseDownloader).subscribe();
            }
            EmojiDataSource emojiDataSource = handshakeConfig.dispatcherProvider;
            Context context = handshakeConfig.context;
            Objects.requireNonNull(emojiDataSource);
            Intrinsics.checkNotNullParameter(context, "context");
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
            // The share receiver activity is enabled (1) below API 24 and disabled (2) otherwise.
            // The last argument, 1, keeps the app from being killed by the change. The component
            // is named by its manifest class name (ExternalShareReceiverActivity).
            String shareReceiver = "app.lanravo.revamp.activity.ExternalShareReceiverActivity";
            if (handshakeSettings.isBelowApi24()) {
                packageManager.setComponentEnabledSetting(new ComponentName(context, shareReceiver), 1, 1);
            } else {
                packageManager.setComponentEnabledSetting(new ComponentName(context, shareReceiver), 2, 1);
            }
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKey.api_type.name(), "handshake_variants");
            // The test variants config is serialized with a fresh Gson and added under the
            // api_data key, and the event is logged with the automatic trigger.
            handshakeConfig.fireBaseAnalytics.addString(bundle, AnalyticsKey.api_data.name(), new Gson().toJson(HandshakeConfig.handshake.getData().getTestVariantsConfig()).toString());
            handshakeConfig.fireBaseAnalytics.logEvent(AnalyticsEvent.API_RESPONSE, bundle, ClickTrigger.auto);
            Objects.requireNonNull(handshakeConfig.dispatcherProvider);
            // Clearing the user API client and the holder's client and service references leaves
            // no cached instances after a new handshake.
            ApiClient.resetUserApiClient();
            ApiHolder.defaultClient = null;
            ApiHolder.apiService = null;
            if (processEvents) {
                boolean enableFacebookDefaultEvents = HandshakeConfig.handshake.getData().getFeatureConfig().getEnableFacebookDefaultEvents();
                // The SDK setting changes only when the stored flag differs; because the flag
                // defaults to false, the first true value always triggers the change.
                if (handshakeConfig.sharedPreferences.prefs.getBoolean("FACEBOOK_DEFAULT_EVENTS_ENABLED", false) != enableFacebookDefaultEvents) {
                    handshakeConfig.sharedPreferences.prefs.edit().putBoolean("FACEBOOK_DEFAULT_EVENTS_ENABLED", enableFacebookDefaultEvents).apply();
                    FacebookSdk.setAutoLogAppEventsEnabled(enableFacebookDefaultEvents);
                }
                List<EventItem> events = HandshakeConfig.handshake.getEvents();
                if (events != null) {
                    for (EventItem eventItem : events) {
                        String eventName = eventItem.component1();
                        Map<String, String> params = eventItem.component2();
                        // Events without a name or without parameters are skipped; each parameter
                        // becomes a string extra in the event bundle.
                        if (eventName != null && params != null) {
                            Bundle bundle2 = new Bundle();
                            for (Map.Entry<String, String> next : params.entrySet()) {
                                bundle2.putString(next.getKey(), next.getValue());
                            }
                            handshakeConfig.fireBaseObject.logEvent(eventName, bundle2);
                            bundle2.toString();
                        }
                    }
                }
            }
        } else {
            // The exception message is the raw HTTP status code, for example "404".
            throw new APIResponseException(String.valueOf(apiResponse.raw().code()));
        }
    }
}

/*
 * Exposes app functions to JavaScript running in a WebView through @JavascriptInterface methods.
 * Most methods forward directly to the ChatEventListener host. The others build JSON strings of
 * app, device, user and analytics data; log events to several analytics SDKs after turning JSON
 * parameters into Bundles or Branch fields; or load an image with Glide and share it as a PNG
 * through a FileProvider URI. Many of the methods that do more than forward wrap their work in try
 * blocks that swallow exceptions, so the page gets an empty or partial result instead of an error.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.lanravo.revamp.application.Selravo;
import app.selravo.handshake.onboarding.OnboardHandshakeHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.FacebookSdk;

import io.branch.referral.Defines;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class WebAppBridge {
    /**
     * Used for Glide, the share intent, toasts, the package manager and Branch logging. Other
     * lookups call Selravo.getContext() instead.
     */
    public final Context context;
    public final ChatEventListener host;
    /**
     * Built from the application context, not from the context passed in. Only
     * getDefaultAnalyticsParams reads it.
     */
    public SharedPreferenceHelper prefs = new SharedPreferenceHelper(Selravo.getContext());

    public WebAppBridge(Context context, ChatEventListener host) {
        this.context = context;
        this.host = host;
    }

    /**
     * Each plain forwarding method passes its arguments to the host unchanged, on the background
     * thread the WebView uses for JavaScript calls rather than the main thread.
     */
    @JavascriptInterface
    public void callBackPressed() {
        host.onBackPressed();
    }

    @JavascriptInterface
    public void doLogoutAndStartLogin() {
        host.logoutAndStartLogin();
    }

    @JavascriptInterface
    public void refreshLinkOnLogin(String url) {
        host.refreshLinkOnLogin(url);
    }

    @JavascriptInterface
    public void inviteFriends() {
        host.inviteFriends();
    }

    @JavascriptInterface
    public void copyInviteLink() {
        host.onCopyInviteLink();
    }

    @JavascriptInterface
    public void openContactSyncScreen() {
        host.openContactSyncScreen();
    }

    @JavascriptInterface
    public void copyToClipboard(String link, String toastMessage) {
        host.copyToClipboard(link, toastMessage);
    }

    @JavascriptInterface
    public void verifyDetails(String phoneNumber) {
        host.verifyDetails(phoneNumber);
    }

    @JavascriptInterface
    public void onDetailsVerified() {
        host.onDetailsVerified();
    }

    @JavascriptInterface
    public void readOtp() {
        host.readOtp();
    }

    @JavascriptInterface
    public void handleRefresh(boolean isEnabled) {
        host.handleRefresh(isEnabled);
    }

    @JavascriptInterface
    public void openShopFromRewards(String link) {
        host.openShopFromRewards(link);
    }

    @JavascriptInterface
    public void shareImage(String imageUrl, String title, String packageName) {
        try {
            // The image loads asynchronously, so this method returns before anything is shared. A
            // failed load triggers no share, because only onResourceReady does any work. The outer
            // catch covers errors thrown while the request is being started.
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmap = resource;
                            Uri u;
                            try {
                                final Intent intent = new Intent(Intent.ACTION_SEND);
                                // Returns null when writing the file or creating the URI failed.
                                // The user is then shown storage_permission_denied and nothing is
                                // shared.
                                u = saveBitmapToCache(context, bitmap);
                                if (u == null) {
                                    String string = Selravo.getContext().getString(app.selravo.R.string.storage_permission_denied);
                                    if (!StringChecks.isBlank(string)) {
                                        // The message is posted through a main-looper Handler, and
                                        // it is skipped when the resource string is blank.
                                        new Handler(Looper.getMainLooper()).post(new ToastRunnable2(context, string));
                                    }
                                    return;
                                }
                                intent.putExtra(Intent.EXTRA_STREAM, u);
                                intent.putExtra(Intent.EXTRA_TEXT, title);
                                // NEW_TASK lets the intent start from a context that is not an
                                // activity. READ_URI_PERMISSION lets the receiving app open the
                                // FileProvider URI.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // Matches the PNG that saveBitmapToCache writes.
                                intent.setType("image/png");
                                // The title always goes into EXTRA_TEXT, and into EXTRA_TITLE only
                                // when it is non-empty.
                                if (!TextUtils.isEmpty(title)) {
                                    intent.putExtra(Intent.EXTRA_TITLE, title);
                                }
                                // Restricts the share to that package. If no activity there
                                // handles ACTION_SEND, startActivity throws and the catch below
                                // drops the share.
                                if (!TextUtils.isEmpty(packageName)) {
                                    intent.setPackage(packageName);
                                }
                                context.startActivity(intent);
                            } catch (Exception e) {

                            }

                        }

                        @Override
                        public final void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void signupAndFollow(String userIds) {
        // The type token supplies the element type, so a page value such as ["a","b"] decodes to a
        // list of two user ids. No try block surrounds this decode, so a decode error reaches the
        // WebView call.
        Type listType = new StringListTypeToken().getType();
        List<String> userIdList = (List<String>) JsonEncoder2.instance.fromJson(userIds, listType);
        host.onSignupAndFollow(userIdList);
    }

    @JavascriptInterface
    public void openReferAndEarn() {
        host.openReferAndEarn();
    }

    @JavascriptInterface
    public void openGameMilestoneScreen() {
        host.openGameMilestoneScreen();
    }

    @JavascriptInterface
    public void openChatMilestoneScreen() {
        host.openChatMilestoneScreen();
    }

    @JavascriptInterface
    public void openHealthMilestone(boolean enabled, String data) {
        host.openHealthMilestone(enabled, data);
    }

    @JavascriptInterface
    @Deprecated
    public void openMilestonePage() {
        // Delegates with both the goal and the budget set to null.
        openMilestonePage(null, null);
    }

    @JavascriptInterface
    public void openMilestonePage(@Nullable String selectedGoal, @Nullable String budget) {
        host.openMilestonePage(selectedGoal, budget);
    }

    @JavascriptInterface
    public void openCreationPage() {
        host.openCreationPage();
    }

    @JavascriptInterface
    public void showToast(String message) {
        AppUtils5.showToast(context, message, false, false);
    }

    @JavascriptInterface
    public void watchVideos() {
        host.watchVideos();
    }

    @JavascriptInterface
    public void openPlayStoreFromRewards() {
        host.openPlayStoreFromRewards();
    }

    @JavascriptInterface
    public String getAppInfo() {
        // Keys are put one at a time. If a lookup throws, the keys already put stay, the rest are
        // skipped, and the partial object is still returned.
        JSONObject args = new JSONObject();
        try {
            args.put("device_name", DeviceInfo3.getDeviceInfo(Selravo.getContext(), 18));
            args.put("os_version", Build.VERSION.RELEASE);
            // app_version and selravo_app_int_version carry the same version code as a string.
            // selravo_app_version carries the version name.
            args.put("app_version", String.valueOf(AppUtils5.getVersionCode(Selravo.getContext())));
            args.put("os", "android");
            args.put("device_type", "mobile");
            args.put("device_id", DeviceInfo4.getDeviceId());
            args.put("selravo_app_int_version", String.valueOf(AppUtils5.getVersionCode(Selravo.getContext())));
            args.put("selravo_app_version", String.valueOf(AppUtils2.getAppVersionName(Selravo.getContext())));

        } catch (Exception e) {

        }
        return toJsonString(args);
    }

    @JavascriptInterface
    public String getDefaultAnalyticsParams() {
        // Keys come from AnalyticsKey constant names, plus a literal device_id. An exception stops
        // the filling and prints a trace, but the partial object is still returned.
        JSONObject args = new JSONObject();
        try {
            args.put(AnalyticsKey.schema_version.name(), 2);
            args.put(AnalyticsKey.user_id.name(), DeviceInfo4.getUserId());
            args.put(AnalyticsKey.user_language_id.name(), DeviceInfo4.getLanguageId());
            // session_id and prev_events are the toString of whatever PrefsUtil returns, which
            // defaults to empty.
            args.put(AnalyticsKey.session_id.name(), PrefsUtil.getValue(Selravo.getContext(), "KEY_MATRIX_SESSION_ID", "").toString());
            args.put(AnalyticsKey.session_src.name(), prefs.getString("SESSION_SRC", FileReportAdapter.sourceName(5)));
            String startTimeStamp = AnalyticsKey.session_start_timestamp.name();
            // With no stored session start, the current time in milliseconds is used.
            long sessionStartTime = prefs.preferences.getLong("SESSION_START_TIMESTAMP", System.currentTimeMillis());
            args.put(startTimeStamp, sessionStartTime);
            // Unlike the session start, this value is in seconds. Integer division drops the
            // remainder, so 5999 ms becomes 5.
            args.put(AnalyticsKey.event_timestamp_device.name(), ((System.currentTimeMillis() / 1000L)));
            args.put(AnalyticsKey.session_src_details.name(), prefs.getString("SESSION_SRC_DETAILS", ""));
            // Counts as logged in only when DeviceInfo4 says so and the stored login mode is not
            // guest. A missing mode reads as empty, which does not count as guest.
            args.put(AnalyticsKey.is_logged_in.name(), DeviceInfo4.isLoggedIn() && !"guest".equals(PrefsUtil.getValue(Selravo.getContext(), "KEY_LOGIN_MODE", "")));
            args.put(AnalyticsKey.prev_events.name(), PrefsUtil.getValue(Selravo.getContext(), "FIREBASE_PREV_EVENTS", "").toString());
            args.put(AnalyticsKey.internet_type.name(), prefs.getString("SESSION_INTERNET_TYPE", "unavailable"));
            // The handshake chain is dereferenced with no null checks. A null anywhere throws into
            // the catch, and then ip_address and device_id are never put.
            args.put(AnalyticsKey.ip_address.name(), HandshakeConfig.handshake.getData().getClient().getIp());
            args.put("device_id", DeviceInfo4.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toJsonString(args);
    }

    @JavascriptInterface
    public String getUserInfo() {
        // Gives the page the profile fields and the auth token as one JSON string. On an exception
        // it prints a trace and returns the keys put so far.
        JSONObject args = new JSONObject();
        try {
            args.put("user_id", DeviceInfo4.getUserId());
            args.put("user_gender", DeviceInfo4.getGender());
            args.put("user_language", DeviceInfo4.getLanguageId());
            args.put("user_name", DeviceInfo4.getName());
            args.put("user_handle", DeviceInfo4.getUserHandle());
            args.put("contact-sync", OnboardHandshakeHelper.isContactScreenEnabled());
            args.put("selravo_auth_token", Selravo.getInstance().getAuthToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toJsonString(args);
    }

    @JavascriptInterface
    public void onAccountMergeInitiated() {
        host.onAccountMergeInitiated();
    }

    @JavascriptInterface
    public void onAccountMergeCompletion() {
        host.onAccountMergeCompletion();
    }

    @JavascriptInterface
    public void onContactPermissionClick() {
        host.onContactPermissionClick();
    }

    @JavascriptInterface
    public void showLogin() {
        host.showLogin();
    }

    @JavascriptInterface
    public void showLoginWithSource(final String source) {
        host.showLoginWithSource(source);
    }

    @JavascriptInterface
    public void openLinkInWebView(final String link) {
        host.openLinkInWebView(link);
    }

    @JavascriptInterface
    public void openDeeplink(final String link) {
        host.openDeeplink(link);
    }

    @JavascriptInterface
    public void enableAllowAllUrls() {
        host.enableAllowAllUrls();
    }

    @JavascriptInterface
    public void disableAllowAllUrls() {
        host.disableAllowAllUrls();
    }

    @JavascriptInterface
    public void callAnalyticsEvent(String eventName, String eventProperties) {
        AnalyticsLogger.logEvent(eventName, eventProperties);
    }

    @JavascriptInterface
    public void callCalendarInvite(String calendar) {
        // Only parses the payload; no invite is created.
        try {
            // Malformed JSON is swallowed here, and the method returns nothing, so the page gets
            // no signal either way.
            new JSONObject(calendar);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public String getAppsOnDevice() {
        // Every exit returns the package names gathered so far as JSON. The array is empty when
        // the list is null or the package manager throws, and partial if the iteration fails
        // midway.
        final ArrayList<String> appList = new ArrayList<>();
        try {
            // Flag 0 asks for plain PackageInfo entries, which is enough to read packageName.
            List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
            if (packageInfoList == null) {
                return listToJson(appList);
            }
            for (PackageInfo info : packageInfoList) {
                appList.add(info.packageName);
            }
            return listToJson(appList);
        } catch (Exception e) {

        }
        return listToJson(appList);

    }

    @JavascriptInterface
    public String getDeviceIdentifiersParams() {
        // Three identifiers under hyphenated keys. A failure after the first put still returns the
        // keys put before it.
        JSONObject args = new JSONObject();
        try {
            args.put("Android-Id", DeviceInfo4.getAndroidId());
            args.put("Gsf-Id", DeviceInfo4.getGsfId());
            args.put("Manufacturer-Details", DeviceDetails.INSTANCE.token());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toJsonString(args);
    }

    @JavascriptInterface
    public void loginUserOnApp(String user) {
        // No try block surrounds this decode, so a decode error reaches the WebView call. The host
        // receives whatever object the decoder returns.
        UserProfileResponse userProfileResponse = JsonEncoder2.instance.fromJson(user, UserProfileResponse.class);
        host.onLoginUser(userProfileResponse);
    }

    @JavascriptInterface
    public void logFacebookEvent(String eventName, String params) {
        // isEmpty runs outside any try block, so a null params throws. An empty string logs the
        // event with no parameters.
        if (params.isEmpty()) {
            Selravo.getAnalyticsHelper().logEvent(eventName);
        } else {
            try {
                final JSONObject paramMap = new JSONObject(params);
                Iterator<String> keys = paramMap.keys();
                final Bundle bundle = new Bundle();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Every value is turned into its string form, so {"n":3} arrives in the Bundle
                    // as n with the text "3".
                    String value = paramMap.get(key).toString();
                    bundle.putString(key, value);
                }
                Selravo.getAnalyticsHelper().logEvent(eventName, bundle);
            } catch (Exception ex) {

            }
        }
    }

    @JavascriptInterface
    public void logAnalyticsEventV2(String eventName, String params) {
        try {
            // There is no empty-params shortcut here. An empty string fails JSON parsing, and the
            // event is dropped without logging.
            final JSONObject paramMap = new JSONObject(params);
            final Iterator<String> keys = paramMap.keys();
            final Bundle bundle = new Bundle();
            while (keys.hasNext()) {
                final String key = keys.next();
                final String value = paramMap.get(key).toString();
                bundle.putString(key, value);
            }
            AnalyticsLogger3.INSTANCE.logNamedEvent(eventName, bundle, ClickTrigger.auto);
        } catch (Exception ex) {

        }
    }

    @JavascriptInterface
    public void logBranchEvent(String eventName, String params) {
        BRANCH_STANDARD_EVENT eventType = null;
        try {
            // An unknown name throws inside valueOf, which leaves eventType null so that the raw
            // name is logged as a custom event.
            eventType = BRANCH_STANDARD_EVENT.valueOf(eventName);
        } catch (Exception e) {

        }
        try {
            BranchEvent be;
            if (eventType != null) {
                // A standard event is logged under its getName() string, not under the enum
                // constant name.
                be = new BranchEvent(eventType.getName());
            } else {
                be = new BranchEvent(eventName);
            }
            // If params fail to parse, the whole event is dropped, because logEvent is reached
            // only after every key has been routed.
            JSONObject jsonObject = new JSONObject(params);
            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                String key = iter.next();
                String value = jsonObject.get(key).toString();
                routeAnalyticsParam(be, key, value);
            }

            be.logEvent(context);
        } catch (Exception e) {

        }
    }

    // Known Branch keys go to their standard fields, anything else becomes custom data.
    public final void routeAnalyticsParam(BranchEvent branchEventBuilder, String key, String value) {
        // Keys must equal a Defines.Jsonkey constant name exactly, including case. Anything else
        // is stored as custom data.
        try {
            if (key.equals(Defines.Jsonkey.CustomerEventAlias.name())) {
                branchEventBuilder.setCustomerEventAlias(value);
            } else if (key.equals(Defines.Jsonkey.TransactionID.name())) {
                branchEventBuilder.setTransactionID(value);
            } else if (key.equals(Defines.Jsonkey.Currency.name())) {
                // The value is upper-cased before the lookup, so usd and USD resolve the same way.
                CurrencyType cc = CurrencyType.getValue(value.toUpperCase());
                branchEventBuilder.setCurrency(cc);
            } else if (key.equals(Defines.Jsonkey.Revenue.name())) {
                // A non-numeric Revenue, Shipping or Tax value throws NumberFormatException, and
                // the catch stores the pair as custom data instead. For example, Revenue "abc"
                // becomes a custom property.
                double doubleValue = Double.parseDouble(value);
                branchEventBuilder.setRevenue(doubleValue);
            } else if (key.equals(Defines.Jsonkey.Shipping.name())) {
                double doubleValue = Double.parseDouble(value);
                branchEventBuilder.setShipping(doubleValue);
            } else if (key.equals(Defines.Jsonkey.Tax.name())) {
                double doubleValue = Double.parseDouble(value);
                branchEventBuilder.setTax(doubleValue);
            } else if (key.equals(Defines.Jsonkey.Coupon.name())) {
                branchEventBuilder.setCoupon(value);
            } else if (key.equals(Defines.Jsonkey.Affiliation.name())) {
                branchEventBuilder.setAffiliation(value);
            } else if (key.equals(Defines.Jsonkey.Description.name())) {
                branchEventBuilder.setDescription(value);
            } else if (key.equals(Defines.Jsonkey.SearchQuery.name())) {
                branchEventBuilder.setSearchQuery(value);
            } else {
                branchEventBuilder.addCustomDataProperty(key, value);
            }
        } catch (Exception e) {
            branchEventBuilder.addCustomDataProperty(key, value);
        }
    }

    /**
     * Every return path of getAppsOnDevice serializes through this method, including the
     * empty-list paths.
     */
    public final String listToJson(final List<String> appList) {
        return JsonEncoder2.instance.toJson(appList);
    }

    public final String toJsonString(final JSONObject args) {
        return JsonEncoder2.instance.toJson(args);
    }

    public final Uri saveBitmapToCache(Context context, Bitmap bitmap) {
        final Uri imageUri;
        // The folder is an images directory under the Facebook SDK cache directory. The result of
        // mkdirs is ignored, so a failure shows up only when the stream opens.
        File path = new File(FacebookSdk.getCacheDir(), "images");
        try {
            path.mkdirs();
            // The fixed name means each share overwrites the previously saved image.
            final String mFileName = "shared_image.png";
            path = new File(path, mFileName);
            FileOutputStream stream = new FileOutputStream(path);
            try {
                // PNG compression is lossless, so the quality value 90 has no effect on the
                // output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
            } finally {
                // The finally block closes the stream even when compress or flush throws. The
                // exception then still reaches the outer catch.
                stream.close();
            }
            // The authority must match a FileProvider the app declares, and the file must lie
            // inside that provider's configured paths. Otherwise getUriForFile throws and the
            // method returns null.
            imageUri = FileProvider.getUriForFile(context.getApplicationContext(), "app.selravo.provider", path);
            return imageUri;
        } catch (Exception e) {

        }
        // Reached only when something above threw. shareImage treats this null as a storage
        // failure.
        return null;
    }
}

/*
 * Static helpers that build form maps and send them to the backend with Retrofit's asynchronous
 * enqueue. Methods given an ActivityResultListener report through onResult with a fixed request
 * code, a 1/0 success flag, an HTTP code and a payload: 40 create trail, 50 deep link, 54 reward
 * token, 30 logout, 27 follow, 3 login. Successes carry flag 1, the HTTP code and the parsed body.
 * Failures carry 0, 0 and either the body, an empty string or the throwable's message.
 * handleLoginResponse and isNetworkError work on results already received and make no request.
 */
package obfuscated;

import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.analytics.EventTriggerType;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.AppClose;
import app.lanravo.revamp.model.CreateNewTrail;
import app.lanravo.revamp.model.DeepLink;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.RewardToken;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.selravo.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TrailApi {

    /**
     * Sends name, userId, languageId, categoryId, scheduledDate and actionSrc as form fields, and
     * passes list to createTrail as a separate argument. UPLOAD_START is logged before the
     * request, while UPLOAD_END is logged only from onResponse, so a transport failure logs no end
     * event.
     */
    public static void createTrail2(final ActivityResultListener activityResultListener, final String trailName, String languageId, String categoryId, List<String> list, ArrayList<String> arrayList, String scheduledDate) {
        final HashMap of = MapFactory.of("name", trailName, "userId", DeviceInfo4.getUserId());
        of.put("languageId", languageId);
        of.put("categoryId", categoryId);
        // Tagged users are added only for a non-null, non-empty list, serialised by
        // ArrayList.toString: the list 12, 34 is sent as the text [12, 34].
        if (arrayList != null && !arrayList.isEmpty()) {
            of.put("tagged_user_id", arrayList.toString());
        }
        of.put("scheduledDate", scheduledDate);
        // When the analytics singleton is enabled, its stored actionSrc is sent as it is, even if
        // empty; otherwise the fixed source create_btn is used.
        if (AnalyticsSingleton.getInstance().isEnabled()) {
            of.put("actionSrc", AnalyticsSingleton.getInstance().actionSrc);
        } else {
            of.put("actionSrc", "create_btn");
        }
        Bundle bundle = new Bundle();
        // The trail_id entry receives trailName, the same value the end event puts under that key.
        bundle.putString(AnalyticsKey.trail_id.name(), trailName);
        bundle.putString(AnalyticsKey.api_type.name(), "createTrail.php");
        AnalyticsLogger3 logger = AnalyticsLogger3.INSTANCE;
        AnalyticsLogger3.INSTANCE.logEvent(AnalyticsEvent.UPLOAD_START, bundle);
        ApiClient.getClient("https://app-backend.example/").create(ApiInterface.class).createTrail(of, list).enqueue(new Callback<CreateNewTrail>() {
            @Override
            public void onResponse(Call<CreateNewTrail> call, Response<CreateNewTrail> apiResponse) {
                // str stays empty unless the HTTP code is 200, and z becomes true only for a
                // Success status; both feed the UPLOAD_END event.
                String str = "";
                boolean z = false;
                if (apiResponse.raw().code() == 200) {
                    CreateNewTrail body = apiResponse.body();
                    // str holds the Response object's string form, not the body, and is used only
                    // for the analytics log.
                    str = apiResponse.toString();
                    if (body.getStatus().equalsIgnoreCase("Success")) {
                        // On success the listener gets (40, 1, 200, body), and the singleton's
                        // actionSrc and shouldTrack are reset. Any other status leaves them
                        // untouched and reports (40, 0, 0, body).
                        activityResultListener.onResult(40, 1, apiResponse.raw().code(), body);
                        AnalyticsSingleton.getInstance().actionSrc = "";
                        AnalyticsSingleton.getInstance().shouldTrack = Boolean.FALSE;
                        z = true;
                    } else {
                        activityResultListener.onResult(40, 0, 0, body);
                    }
                } else {
                    // str is still empty here, so a non-200 reply reaches the listener as an empty
                    // string.
                    activityResultListener.onResult(40, 0, 0, str);
                }
                // The logged response is cut to at most 100 characters.
                int length = str.length();
                // For example, a 250-character response keeps characters 0 to 99, a 40-character
                // one is kept whole, and the non-200 path logs an empty string.
                String truncated = str.substring(0, length > 100 ? 100 : length);
                Bundle endBundle = new Bundle();
                endBundle.putInt(AnalyticsKey.success.name(), z ? 1 : 0);
                endBundle.putString(AnalyticsKey.upload_api_response.name(), truncated);
                endBundle.putString(AnalyticsKey.trail_id.name(), trailName);
                endBundle.putString(AnalyticsKey.api_type.name(), "createTrail.php");
                AnalyticsLogger3 endLogger = AnalyticsLogger3.INSTANCE;
                AnalyticsLogger3.INSTANCE.logEvent(AnalyticsEvent.UPLOAD_END, endBundle);
            }

            @Override
            public void onFailure(Call<CreateNewTrail> call, Throwable th) {
                // Reports the throwable's message, which may be null, and logs no UPLOAD_END
                // event.
                activityResultListener.onResult(40, 0, 0, th.getMessage());
            }
        });
    }

    /**
     * Sends userId and the given trail id. The outcome is handled by DeleteTrailCallback, built
     * with the same id, and nothing is returned to the caller.
     */
    public static void deleteTrail2(String str) {
        HashMap of = MapFactory.of("userId", DeviceInfo4.getUserId(), "trailId", str);
        ApiClient.getClient("https://app-backend.example/").create(ApiInterface.class).deleteTrail(of).enqueue(new DeleteTrailCallback(str));
    }

    public static void fetchDeepLink(ActivityResultListener activityResultListener, String str) {
        // Sends the same request as on a non-first launch: isFirstLaunch goes as 0 and no referrer
        // is added.
        fetchDeepLinkDetailed(activityResultListener, str, Boolean.valueOf(false));
    }

    /**
     * bool is unboxed, so it must be non-null; it sets isFirstLaunch and decides whether the
     * install referrer is sent. url, userId, the version code and os are sent on every call.
     */
    public static void fetchDeepLinkDetailed(final ActivityResultListener activityResultListener, String str, Boolean bool) {
        HashMap hashMap = new HashMap();
        hashMap.put("url", str);
        hashMap.put("userId", DeviceInfo4.getUserId());
        hashMap.put("version", String.valueOf(AppUtils5.getVersionCode(Selravo.getContext())));
        hashMap.put("os", "android");
        String str2 = Selravo.Companion.getPendingString();
        // The application's pending string is sent as branchDeeplinkData only when it is
        // non-empty.
        if (str2.length() > 0) {
            hashMap.put("branchDeeplinkData", str2);
        }
        // isFirstLaunch goes in as the Integer 1 or 0 while the other values are strings, a mix
        // the raw HashMap allows.
        hashMap.put("isFirstLaunch", bool.booleanValue() ? 1 : 0);
        if (bool.booleanValue()) {
            hashMap.put("referrer", DeviceInfo4.getInstallReferrer());
        }
        ApiClient.getClient("https://app-backend.example/").create(ApiInterface.class).fetchDeepLinkData(hashMap).enqueue(new Callback<DeepLink>() {
            @Override
            public void onResponse(Call<DeepLink> call, Response<DeepLink> apiResponse) {
                // Any 200 reply delivers its body under code 50, even a null body; other codes
                // report an empty string.
                if (apiResponse.raw().code() == 200) {
                    DeepLink body = apiResponse.body();
                    activityResultListener.onResult(50, 1, apiResponse.raw().code(), body);
                    return;
                }
                activityResultListener.onResult(50, 0, 0, "");
            }

            @Override
            public void onFailure(Call<DeepLink> call, Throwable th) {
                activityResultListener.onResult(50, 0, 0, th.getMessage());
            }
        });
    }

    /**
     * str4 must be non-null because isEmpty is called on it, and profile is sent only when it is
     * non-empty. This request uses getClientRewardToken and its own base URL.
     */
    public static void fetchRewardToken(final ActivityResultListener activityResultListener, String str, String str2, String str3, String str4) {
        HashMap of = MapFactory.of("accessToken", str, "provider", str2);
        of.put("uid", str3);
        if (!str4.isEmpty()) {
            of.put("profile", str4);
        }
        ApiClient.getClientRewardToken("https://api.example").create(ApiInterface.class).getRewardToken(of).enqueue(new Callback<RewardToken>() {
            @Override
            public void onResponse(Call<RewardToken> call, Response<RewardToken> apiResponse) {
                if (apiResponse.raw().code() == 200) {
                    RewardToken body = apiResponse.body();
                    // A 200 reply without a body is reported like a non-200 one: flag 0 and an
                    // empty string.
                    if (body != null) {
                        activityResultListener.onResult(54, 1, apiResponse.raw().code(), body);
                        return;
                    }
                    activityResultListener.onResult(54, 0, 0, "");
                    return;
                }
                activityResultListener.onResult(54, 0, 0, "");
            }

            @Override
            public void onFailure(Call<RewardToken> call, Throwable th) {
                activityResultListener.onResult(54, 0, 0, th.getMessage());
            }
        });
    }

    /**
     * Returns true only for status Success. It then saves the name, stores the auth token,
     * delivers code 3 and logs LOGIN_SUCCESSFUL. Otherwise it delivers failure and shows the
     * status and message in a long toast.
     */
    public static boolean handleLoginResponse(UserProfileResponse userProfileResponse, ActivityResultListener activityResultListener, TextStore textStore) {
        // The comparison ignores case, so SUCCESS also counts as success.
        if (userProfileResponse.getStatus().equalsIgnoreCase("Success")) {
            PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_USER_FULLNAME", userProfileResponse.getName());
            textStore.setText(userProfileResponse.getAuthToken());
            // The listener receives a fixed 200 as the HTTP code, before the analytics event is
            // sent.
            activityResultListener.onResult(3, 1, 200, userProfileResponse);
            Dialog dialog = AppUtils2.dialog;
            Bundle bundle = new Bundle();
            // login_src comes from the LOGIN_INIT_SOURCE preference, with an empty string as the
            // default passed to PrefsUtil.getValue.
            bundle.putString(AnalyticsKey.login_src.name(), (String) PrefsUtil.getValue(Selravo.getContext(), "LOGIN_INIT_SOURCE", ""));
            bundle.putString(AnalyticsKey.login_type.name(), AnalyticsValues.login_selravo_backend.name());
            AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.LOGIN_SUCCESSFUL, bundle, ClickTrigger.auto);
            return true;
        }
        activityResultListener.onResult(3, 0, 0, userProfileResponse);
        // The toast joins status and message with one space: status Error and message Bad token
        // show "Error Bad token".
        Toast.makeText(Selravo.getContext(), userProfileResponse.getStatus() + " " + userProfileResponse.getMessage(), Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Only UnknownHostException and SocketTimeoutException count. Both show the
     * no_internet_connection string and return true. Any other object, including null, returns
     * false and shows nothing.
     */
    public static boolean isNetworkError(Object obj) {
        if (obj instanceof UnknownHostException) {
            ToastUtils.showMessage(ToastUtils.getString(R.string.no_internet_connection));
            return true;
        } else if (!(obj instanceof SocketTimeoutException)) {
            return false;
        } else {
            ToastUtils.showMessage(ToastUtils.getString(R.string.no_internet_connection));
            return true;
        }
    }

    public static void logOut2(final ActivityResultListener activityResultListener) {
        // Sends userId and the stored KEY_DEVICE_ID preference, which is empty when unset.
        HashMap of = MapFactory.of("userId", DeviceInfo4.getUserId(), "KEY_DEVICE_ID", PrefsUtil.getValue(Selravo.getContext(), "KEY_DEVICE_ID", "").toString());
        ApiClient.getClient("https://app-backend.example/").create(ApiInterface.class).logOut(of).enqueue(new Callback<PostLikes>() {
            @Override
            public void onResponse(Call<PostLikes> call, Response<PostLikes> apiResponse) {
                if (apiResponse.raw().code() == 200) {
                    PostLikes body = apiResponse.body();
                    // A successful logout clears the statistics flag and link and does not call
                    // the listener, so only failures are reported, under code 30.
                    if (body.getStatus().equalsIgnoreCase("Success")) {
                        SharedPreferences instance = SharedPreferences.instance();
                        instance.setShowStatistics(Boolean.FALSE);
                        instance.setStatisticsLink("");
                        return;
                    }
                    activityResultListener.onResult(30, 0, 0, body);
                    return;
                }
                activityResultListener.onResult(30, 0, 0, "");
            }

            @Override
            public void onFailure(Call<PostLikes> call, Throwable th) {
                activityResultListener.onResult(30, 0, 0, th.getMessage());
            }
        });
    }

    /**
     * Reports an app close with apiType postAppClose, the userId and the app open count as a
     * string counter. Neither callback delivers anything to a caller.
     */
    public static void reportAppClose() {
        String userId = DeviceInfo4.getUserId();
        String valueOf = String.valueOf(DeviceInfo4.getAppOpenCount());
        HashMap of = MapFactory.of("apiType", "postAppClose", "userId", userId);
        of.put("counter", valueOf);
        ApiClient.getClient("https://app-backend.example/").create(ApiInterface.class).getAppCloseStatus(of).enqueue(new Callback<AppClose>() {
            @Override
            public void onResponse(Call<AppClose> call, Response<AppClose> apiResponse) {
                int code = apiResponse.raw().code();
            }

            @Override
            public void onFailure(Call<AppClose> call, Throwable th) {
            }
        });
    }

    /**
     * str is the friend id and i the status, which is sent as text, so 1 becomes "1". followMode
     * is added only when str2 is non-null.
     */
    public static void updateFollowStatus(final ActivityResultListener activityResultListener, final String str, final int i, String str2) {
        String userId = DeviceInfo4.getUserId();
        HashMap hashMap = new HashMap();
        hashMap.put("friendId", str);
        hashMap.put("status", i + "");
        hashMap.put("userId", userId);
        if (str2 != null) {
            hashMap.put("followMode", str2);
        }
        ApiClient.userApiService().followUnfollow(hashMap).enqueue(new Callback<PostLikes>() {
            @Override
            public void onResponse(Call<PostLikes> call, Response<PostLikes> apiResponse) {
                if (apiResponse.raw().code() == 200) {
                    PostLikes body = apiResponse.body();
                    if (body.getStatus().equalsIgnoreCase("Success")) {
                        // The listener is told first. Status 1 then records the follow with the
                        // FOLLOW_SOURCE preference and broadcasts true for the friend; any other
                        // status broadcasts false.
                        activityResultListener.onResult(27, 1, apiResponse.raw().code(), body);
                        if (i == 1) {
                            app.lanravo.revamp.utils.Utils.trackFollowSuccess((String) PrefsUtil.getValue(Selravo.getContext(), "FOLLOW_SOURCE", ""), str);
                            BroadcastUtils.broadcastFollowChange(str, String.valueOf(true));
                            return;
                        }
                        BroadcastUtils.broadcastFollowChange(str, String.valueOf(false));
                        return;
                    }
                    // A non-Success status passes the body with flag 0 and broadcasts nothing.
                    activityResultListener.onResult(27, 0, 0, body);
                    return;
                }
                activityResultListener.onResult(27, 0, 0, "");
            }

            @Override
            public void onFailure(Call<PostLikes> call, Throwable th) {
                activityResultListener.onResult(27, 0, 0, th.getMessage());
            }
        });
    }
}

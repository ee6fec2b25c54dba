/*
 * Sends the app's account, trail, language and misc requests to the backend through Retrofit. Most
 * methods follow the same path: read current state from AppPreference and SPUtils, add the
 * caller's arguments to a string map, enqueue a call on a freshly built ApiInterface, and report
 * back through HttpCallback.resultCallback. That callback gets a fixed per-method code, then 1,
 * then 1 for success or 0 for failure, the HTTP code or usually 0, and finally the body, an empty
 * string or the exception message. The four login builders assemble the same device, invite,
 * referral and attribution fields. The class holds no state, so each call sees only the state
 * stored at call time.
 */
package app.lanravo.revamp.utils;

import android.net.Uri;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.callback.HttpShareCallback;
import app.lanravo.revamp.model.AppClose;
import app.lanravo.revamp.model.CreateNewTrail;
import app.lanravo.revamp.model.DeepLink;
import app.lanravo.revamp.model.Languages;
import app.lanravo.revamp.model.LoginBean;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.RewardToken;
import app.lanravo.revamp.model.SocialAuthData;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.model.TrailShareDetails;
import app.lanravo.revamp.model.UserMetaData;
import app.lanravo.revamp.model.UserTrailStory;
import app.lanravo.revamp.model.VerifyEmailOrPhone;
import app.lanravo.revamp.model.WhatsAppProfile;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.util.VeltatixAnalyticsSingleton;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.branch.referral.Branch;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import obsfuctaed.UiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only static methods and no fields, so request helpers can be called from anywhere without setup;
 * ordering between calls is not enforced here and each request runs on its own.
 */
public final class ApiUtils {

    /**
     * Signs in with a Google account: it builds the shared login map plus the Google identity
     * fields, posts it to loginUser, and reports under first argument 1. isOnBoarding chooses
     * between sending the stored language id and marking the user as onboarding. The callback
     * fires once per request, after the network result.
     */
    public static void loginWithGoogle(GoogleSignInAccount googleAccount, String onBoardingLanguageId,boolean isOnBoarding, HttpCallback httpCallback) {
        // Preferences are read with "" as the default, so an unset device id, token, invite or
        // referral code becomes the empty string rather than null before toString.
        String deviceId = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_ID", "").toString();
        String deviceToken = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_TOKEN", "").toString();
        String inviteCode = AppPreference.getPreference(Selravo.appContext, "KEY_INVITE_CODE", "").toString();
        String referralCode = AppPreference.getPreference(Selravo.appContext, "KEY_REFERRAL_CODE", "").toString();

        HashMap<String, String> mapUserDetail = new HashMap<>();
        // The Google account id is sent both as socialMediaId and as uid, so the server can use
        // either key to match the account.
        mapUserDetail.put("socialMediaId", googleAccount.getId());
        mapUserDetail.put("userEmail", googleAccount.getEmail());
        mapUserDetail.put("userName", googleAccount.getDisplayName());
        mapUserDetail.put("idToken", googleAccount.getIdToken());
        mapUserDetail.put("accessToken", googleAccount.getIdToken());
        mapUserDetail.put("deviceId", deviceId);
        mapUserDetail.put("deviceToken", deviceToken);
        mapUserDetail.put("platform", "android");
        // userProvider and provider together tag the sign-in source; the phone, social and guest
        // builders put different values or none under these same keys.
        mapUserDetail.put("userProvider", "1");
        mapUserDetail.put("provider", "google");
        mapUserDetail.put("uid", googleAccount.getId());
        // guestUserId carries the id currently stored by SPUtils, which lets the server link an
        // earlier guest session to the account that signs in.
        mapUserDetail.put("guestUserId", SPUtils.getUserId());
        mapUserDetail.put("SendMoEEventViaApp", "1");
        // Starts as "0" and is overwritten with "1" further down when isOnBoarding is true;
        // HashMap.put replaces the earlier value for the same key.
        mapUserDetail.put("isOnBoardingUser", "0");

        // getPhotoUrl may be null for accounts without a picture; then avatar is sent as "", so
        // the key is present in both cases.
        Uri uri = googleAccount.getPhotoUrl();
        if (uri != null) {
            mapUserDetail.put("avatar", String.valueOf(uri));
        } else {
            mapUserDetail.put("avatar", "");
        }
        mapUserDetail.put("mode", "googleplus");
        // Any value that Utils.isNonEmptyString rejects is replaced by "", so inviteCode and
        // referral_code are both sent in every case, even when empty.
        if (!Utils.isNonEmptyString(inviteCode)) {
            inviteCode = "";
        }
        if (!Utils.isNonEmptyString(referralCode)) {
            referralCode = "";
        }
        mapUserDetail.put("inviteCode", inviteCode);
        mapUserDetail.put("referral_code", referralCode);

        // The first-ever Branch referring parameters are turned into text with toString and added
        // only if StringUtils.isValid accepts that text.
        String firstInstallParam = Branch.getInstance().getFirstReferringParams().toString();
        if (StringUtils.isValid(firstInstallParam)) {
            mapUserDetail.put("firstReferrer", firstInstallParam);
        }

        // The latest referring parameters may differ from the first-install ones after later link
        // opens, so both are sent under separate keys.
        String referrerParam = Branch.getInstance().getLatestReferringParams().toString();
        if (StringUtils.isValid(referrerParam)) {
            mapUserDetail.put("referrer", referrerParam);
        }
        // Onboarding users send no languageId, only the flag; others send the stored language id
        // when it is valid.
        if(!isOnBoarding){
            String languageId = SPUtils.getLanguageId();
            if (StringUtils.isValid(languageId)) {
                mapUserDetail.put("languageId", languageId);
            }
        }else {
            mapUserDetail.put("isOnBoardingUser", "1");
        }
        // The install referrer is stored under the plain preference key "referrer", not one of the
        // KEY_ names used above.
        String installReferrer = AppPreference.getPreference(Selravo.appContext, "referrer", "").toString();
        if (StringUtils.isValid(installReferrer)) {
            mapUserDetail.put("installReferrer", installReferrer);
        }

        String fbDeferredLink = SPUtils.getFacebookDeferredLink();
        if (StringUtils.isValid(fbDeferredLink)) {
            mapUserDetail.put("fbDeferredLink", fbDeferredLink);
        }

        // A new service instance is created for each request, so no Retrofit object is held
        // between calls.
        ApiInterface apiService = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<LoginBean> call = apiService.loginUser(mapUserDetail);
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Success needs an HTTP 200, a non-null body and a status equal to "Success"
                // ignoring case; "SUCCESS" passes, while a 200 with an "Error" status falls into
                // the failure branch.
                if (response.raw().code() == 200 && response.body() != null) {
                    LoginBean loginBean = response.body();
                    if (loginBean.getStatus().equalsIgnoreCase("Success")) {
                        // On success the callback receives (1, 1, 1, 200, loginBean), and the
                        // login success event is recorded after it.
                        httpCallback.resultCallback(1, 1, 1, response.raw().code(), loginBean);
                        Utils.trackLoginSuccess();
                    } else {
                        // Here a non-success status passes "" instead of the bean, unlike the
                        // phone and social logins, so callers cannot read the server's message on
                        // this path.
                        httpCallback.resultCallback(1, 1, 0, 0, "");
                    }
                } else {
                    httpCallback.resultCallback(1, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // Throwable.getMessage can return null, so the fifth argument may be null on
                // network failure; the failure is also tracked under the google analytics label.
                httpCallback.resultCallback(1, 1, 0, 0, t.getMessage());
                Utils.trackLoginFailure(AnalyticsValues.google.name(), t.getMessage());
            }
        });

    }

    /**
     * Signs in by phone-based methods chosen by type, reporting under first argument 3.
     * smsAuthCode, resendCode and verificationID decide which proof is sent. type and
     * firebaseString must be non-null because equals and isEmpty are called on them.
     */
    public static void loginWithPhone(String mobileNo, String socialMediaId, HttpCallback defaultHttpCallback, String type, String firebaseString, String smsAuthCode, String verificationID, boolean resendCode, String credentials,String smsBody,boolean isOnBoarding) {
        String deviceId = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_ID", "").toString();
        String deviceToken = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_TOKEN", "").toString();
        String inviteCode = AppPreference.getPreference(Selravo.appContext, "KEY_INVITE_CODE", "").toString();
        String referralCode = AppPreference.getPreference(Selravo.appContext, "KEY_REFERRAL_CODE", "").toString();

        HashMap<String, String> mapUserDetail = new HashMap<>();
        mapUserDetail.put("mobileNo", mobileNo);
        mapUserDetail.put("socialMediaId", socialMediaId);
        mapUserDetail.put("deviceId", deviceId);
        mapUserDetail.put("deviceToken", deviceToken);
        // smsAuthOtp is put even when smsAuthCode is null; HashMap accepts null values, and how a
        // null is serialised depends on the client.
        mapUserDetail.put("smsAuthOtp", smsAuthCode);
        mapUserDetail.put("platform", "android");
        mapUserDetail.put("guestUserId", SPUtils.getUserId());
        // Proof selection: a non-empty SMS code becomes accessToken, along with smsBody if given.
        // Otherwise, when resendCode is true, credentials go under profile with no accessToken.
        // Otherwise verificationID is the accessToken. For example, smsAuthCode "" and resendCode
        // false sends verificationID.
        if (smsAuthCode != null && !smsAuthCode.equals("")) {
            mapUserDetail.put("accessToken", smsAuthCode);
            if(smsBody!=null){
                mapUserDetail.put("smsBody", smsBody);
            }
        } else if (resendCode) {
            mapUserDetail.put("profile", credentials);
        } else {
            mapUserDetail.put("accessToken", verificationID);
        }

        // The mobile number doubles as uid, mirroring how the social logins use the social id.
        mapUserDetail.put("uid", mobileNo);
        // An empty firebaseString leaves userName out of the request entirely.
        if (!firebaseString.isEmpty()) {
            mapUserDetail.put("userName", firebaseString);
        }
        mapUserDetail.put("SendMoEEventViaApp", "1");
        mapUserDetail.put("mode", "mobileNo");
        if (!Utils.isNonEmptyString(inviteCode)) {
            inviteCode = "";
        }
        if (!Utils.isNonEmptyString(referralCode)) {
            referralCode = "";
        }
        mapUserDetail.put("inviteCode", inviteCode);
        mapUserDetail.put("referral_code", referralCode);
        mapUserDetail.put("secondaryEmail", "");
        // Default onboarding flag; replaced by "1" below when isOnBoarding is true.
        mapUserDetail.put("isOnBoardingUser", "0");

        // Stays "" when type matches none of the four branches, and then userProvider and provider
        // are also left out of the map.
        String event_type = "";


        // type picks the provider codes and the analytics label; "mobileNo" and "smsAuth" share
        // the mobile_otp label but send different provider values.
        if (type.equals("truecaller")) {
            mapUserDetail.put("userProvider", "4");
            mapUserDetail.put("provider", "truecaller");
            event_type = AnalyticsValues.truecaller.name();
        } else if (type.equals("whatsapp")) {
            mapUserDetail.put("userProvider", "5");
            mapUserDetail.put("provider", "whatsapp");
            event_type = AnalyticsValues.phone_whatsapp.name();
        } else if (type.equals("mobileNo")) {
            mapUserDetail.put("userProvider", "3");
            mapUserDetail.put("provider", "firebase");
            event_type = AnalyticsValues.mobile_otp.name();
        } else if (type.equals("smsAuth")) {
            mapUserDetail.put("userProvider", "6");
            mapUserDetail.put("provider", "trellsms");
            event_type = AnalyticsValues.mobile_otp.name();
        }
        String firstInstallParam = Branch.getInstance().getFirstReferringParams().toString();
        if (StringUtils.isValid(firstInstallParam)) {
            mapUserDetail.put("firstReferrer", firstInstallParam);
        }

        String referrerParam = Branch.getInstance().getLatestReferringParams().toString();
        if (StringUtils.isValid(referrerParam)) {
            mapUserDetail.put("referrer", referrerParam);
        }

        if(!isOnBoarding){
            String languageId = SPUtils.getLanguageId();
            if (StringUtils.isValid(languageId)) {
                mapUserDetail.put("languageId", languageId);
            }
        }else {
            mapUserDetail.put("isOnBoardingUser", "1");
        }

        String installReferrer = AppPreference.getPreference(Selravo.appContext, "referrer", "").toString();
        if (StringUtils.isValid(installReferrer)) {
            mapUserDetail.put("installReferrer", installReferrer);
        }

        String fbDeferredLink = SPUtils.getFacebookDeferredLink();
        if (StringUtils.isValid(fbDeferredLink)) {
            mapUserDetail.put("fbDeferredLink", fbDeferredLink);
        }


        // event_type is reassigned above, so it is not effectively final; this copy lets the
        // anonymous Callback capture it.
        String finalEvent_type = event_type;

        ApiInterface apiService = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<LoginBean> call = apiService.loginUser(mapUserDetail);
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (response.raw().code() == 200 && response.body() != null) {
                    LoginBean loginBean = response.body();
                    if (loginBean.getStatus().equalsIgnoreCase("Success")) {
                        // Success is reported as (3, 1, 1, 200, loginBean).
                        defaultHttpCallback.resultCallback(3, 1, 1, response.raw().code(), loginBean);
                        Utils.trackLoginSuccess();
                    } else {
                        // A 200 with a non-success status passes the bean itself, so the caller
                        // can read the server's status or message.
                        defaultHttpCallback.resultCallback(3, 1, 0, 0, loginBean);
                    }
                } else {
                    defaultHttpCallback.resultCallback(3, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                defaultHttpCallback.resultCallback(3, 1, 0, 0, t.getMessage());
                // The failure is tracked with the label chosen from type, which is "" for an
                // unknown type.
                Utils.trackLoginFailure(finalEvent_type, t.getMessage());
            }
        });
    }

    /**
     * Signs in from SocialAuthData with the facebook provider fields and reports under first
     * argument 2; the shared referral, attribution and onboarding handling is the same as the
     * Google path.
     */
    public static void loginWithSocialData(SocialAuthData socialAuthData, boolean isOnBoarding, HttpCallback defaultHttpCallback) {
        String deviceId = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_ID", "").toString();
        String deviceToken = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_TOKEN", "").toString();
        String inviteCode = AppPreference.getPreference(Selravo.appContext, "KEY_INVITE_CODE", "").toString();
        String referralCode = AppPreference.getPreference(Selravo.appContext, "KEY_REFERRAL_CODE", "").toString();

        HashMap<String, String> mapUserDetail = new HashMap<>();
        mapUserDetail.put("socialMediaId", socialAuthData.getId());
        mapUserDetail.put("userEmail", socialAuthData.getEmail());
        mapUserDetail.put("userName", socialAuthData.getName());
        mapUserDetail.put("deviceId", deviceId);
        mapUserDetail.put("deviceToken", deviceToken);
        mapUserDetail.put("platform", "android");
        mapUserDetail.put("guestUserId", SPUtils.getUserId());
        mapUserDetail.put("SendMoEEventViaApp", "1");
        // Unlike the Google path, the photo URL is put as returned, so avatar may carry null when
        // the data has no photo.
        mapUserDetail.put("avatar", socialAuthData.getPhotoUrl());
        mapUserDetail.put("mode", "facebook");
        if (!Utils.isNonEmptyString(inviteCode)) {
            inviteCode = "";
        }
        if (!Utils.isNonEmptyString(referralCode)) {
            referralCode = "";
        }
        mapUserDetail.put("inviteCode", inviteCode);
        mapUserDetail.put("referral_code", referralCode);
        mapUserDetail.put("secondaryEmail", "");
        mapUserDetail.put("gender", socialAuthData.getGender());
        mapUserDetail.put("dob", socialAuthData.getDob());
        // The social token is sent both as fbAccessToken and as accessToken.
        mapUserDetail.put("fbAccessToken", socialAuthData.getToken());
        mapUserDetail.put("accessToken", socialAuthData.getToken());
        mapUserDetail.put("userProvider", "2");
        mapUserDetail.put("provider", "facebook");
        mapUserDetail.put("uid", socialAuthData.getId());
        mapUserDetail.put("fb_languages", socialAuthData.getFb_languages());
        mapUserDetail.put("isOnBoardingUser", "0");

        String firstInstallParam = Branch.getInstance().getFirstReferringParams().toString();
        if (StringUtils.isValid(firstInstallParam)) {
            mapUserDetail.put("firstReferrer", firstInstallParam);
        }

        String referrerParam = Branch.getInstance().getLatestReferringParams().toString();
        if (StringUtils.isValid(referrerParam)) {
            mapUserDetail.put("referrer", referrerParam);
        }

        if (!isOnBoarding) {
            String languageId = SPUtils.getLanguageId();
            if (StringUtils.isValid(languageId)) {
                mapUserDetail.put("languageId", languageId);
            }
        } else {
            mapUserDetail.put("isOnBoardingUser", "1");
        }
        String installReferrer = AppPreference.getPreference(Selravo.appContext, "referrer", "").toString();
        if (StringUtils.isValid(installReferrer)) {
            mapUserDetail.put("installReferrer", installReferrer);
        }

        String fbDeferredLink = SPUtils.getFacebookDeferredLink();
        if (StringUtils.isValid(fbDeferredLink)) {
            mapUserDetail.put("fbDeferredLink", fbDeferredLink);
        }

        ApiInterface apiService = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<LoginBean> call = apiService.loginUser(mapUserDetail);
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (response.raw().code() == 200 && response.body() != null) {
                    LoginBean loginBean = response.body();
                    if (loginBean.getStatus().equalsIgnoreCase("Success")) {
                        // Success gives (2, 1, 1, 200, loginBean); a non-success status passes the
                        // bean below, and an HTTP error passes "".
                        defaultHttpCallback.resultCallback(2, 1, 1, response.raw().code(), loginBean);
                        Utils.trackLoginSuccess();
                    } else {
                        defaultHttpCallback.resultCallback(2, 1, 0, 0, loginBean);
                    }
                } else {
                    defaultHttpCallback.resultCallback(2, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                defaultHttpCallback.resultCallback(2, 1, 0, 0, t.getMessage());
                // Network failures are tracked under the facebook analytics label.
                Utils.trackLoginFailure(AnalyticsValues.facebook.name(), t.getMessage());
            }
        });

    }

    /**
     * Creates or resumes a guest session through guestLoginUser, reporting under first argument
     * 62. It sends no identity, provider or guestUserId fields. It always tries to send the stored
     * language id because there is no onboarding switch, and it adds the stored install referrer
     * URL. No login analytics are recorded on either outcome.
     */
    public static void guestLogin(HttpCallback defaultHttpCallback) {
        String deviceId = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_ID", "").toString();
        String deviceToken = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_TOKEN", "").toString();
        String inviteCode = AppPreference.getPreference(Selravo.appContext, "KEY_INVITE_CODE", "").toString();
        String referralCode = AppPreference.getPreference(Selravo.appContext, "KEY_REFERRAL_CODE", "").toString();

        HashMap<String, String> mapUserDetail = new HashMap<>();
        mapUserDetail.put("deviceId", deviceId);
        mapUserDetail.put("deviceToken", deviceToken);
        mapUserDetail.put("platform", "android");
        mapUserDetail.put("SendMoEEventViaApp", "1");
        mapUserDetail.put("mode", "guest");
        if (!Utils.isNonEmptyString(inviteCode)) {
            inviteCode = "";
        }
        if (!Utils.isNonEmptyString(referralCode)) {
            referralCode = "";
        }
        mapUserDetail.put("inviteCode", inviteCode);
        mapUserDetail.put("referral_code", referralCode);
        mapUserDetail.put("secondaryEmail", "");

        String firstInstallParam = Branch.getInstance().getFirstReferringParams().toString();
        if (StringUtils.isValid(firstInstallParam)) {
            mapUserDetail.put("firstReferrer", firstInstallParam);
        }

        String referrerParam = Branch.getInstance().getLatestReferringParams().toString();
        if (StringUtils.isValid(referrerParam)) {
            mapUserDetail.put("referrer", referrerParam);
        }

        String languageId = SPUtils.getLanguageId();
        if (StringUtils.isValid(languageId)) {
            mapUserDetail.put("languageId", languageId);
        }

        String installReferrer = AppPreference.getPreference(Selravo.appContext, "referrer", "").toString();
        if (StringUtils.isValid(installReferrer)) {
            mapUserDetail.put("installReferrer", installReferrer);
        }

        // The install referrer URL is read as an Object and turned into text with String.valueOf;
        // with the "" default an unset value gives "" and is then skipped by the validity check.
        String referrer_url = String.valueOf((AppPreference.getPreference(Selravo.appContext, "KEY_INSTALL_REFERRER_URL", "")));
        if (StringUtils.isValid(referrer_url)) {
            mapUserDetail.put("referrerUrl", referrer_url);
        }

        String fbDeferredLink = SPUtils.getFacebookDeferredLink();
        if (StringUtils.isValid(fbDeferredLink)) {
            mapUserDetail.put("fbDeferredLink", fbDeferredLink);
        }

        ApiInterface apiService = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<LoginBean> call = apiService.guestLoginUser(mapUserDetail);
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (response.raw().code() == 200 && response.body() != null) {
                    LoginBean loginBean = response.body();
                    if (loginBean.getStatus().equalsIgnoreCase("Success")) {
                        // Only this branch passes 1 as the third argument; a non-success status
                        // hands back the bean, and an HTTP error hands back "".
                        defaultHttpCallback.resultCallback(62, 1, 1, response.raw().code(), loginBean);
                    } else {
                        defaultHttpCallback.resultCallback(62, 1, 0, 0, loginBean);
                    }
                } else {
                    defaultHttpCallback.resultCallback(62, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                defaultHttpCallback.resultCallback(62, 1, 0, 0, t.getMessage());
            }
        });

    }


    /**
     * Tells the server the app is closing, sending apiType "postAppClose", the user id and the
     * app-open count as counter. There is no callback, and both the response and any failure are
     * ignored, so the request is fire-and-forget.
     */
    public static void postAppClose() {
        String userId = SPUtils.getUserId();
        // The open count is converted to its decimal text, so a count of 7 is sent as "7".
        String appOpenCount = String.valueOf(SPUtils.getAppOpenCount());
        HashMap map = UiHelper.twoEntryMap("apiType", "postAppClose", "userId", userId);
        ((ApiInterface) UiHelper.putAndCreateService(map, "counter", appOpenCount, "https://app.example/", ApiInterface.class)).getAppCloseStatus(map).enqueue(new Callback<AppClose>() {
            @Override
            public void onResponse(Call<AppClose> call, Response<AppClose> response) {
                int code = response.raw().code();
            }

            @Override
            public void onFailure(Call<AppClose> call, Throwable throwable) {

            }
        });
    }


    /**
     * Delete Trail
     */
    public static void deleteTrail2(@Nullable HttpCallback httpCallback, String trailId) {
        // Deletes a trail for the current user. httpCallback may be null, and the deletion
        // broadcast then goes out without checking the HTTP result. With a callback, results come
        // back under first argument 51.
        String userId = SPUtils.getUserId();
        HashMap params = UiHelper.twoEntryMap("userId", userId, "trailId", trailId);
        ApiInterface service = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<PostLikes> call = service.deleteTrail(params);
        call.enqueue(new Callback<PostLikes>() {
            @Override
            public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
                // With a callback, the TrailDeleteResponse broadcast is sent only after a 200 with
                // status "Success", and before the callback. Without a callback, any HTTP
                // response, even a non-200 one, sends the broadcast.
                if (httpCallback != null) {
                    if (response.raw().code() == 200) {
                        PostLikes likeDislike = response.body();
                        if (likeDislike.getStatus().equalsIgnoreCase("Success")) {

                            // The broadcast carries the trailId so listeners can drop that trail.
                            NotificationCenter.sendWithExtras(NotificationType.TrailDeleteResponse, UiHelper.singleEntryMap("trailId", trailId));
                            httpCallback.resultCallback(51, 1, 1, response.raw().code(), likeDislike);
                            HashMap<String, Object> properties = new HashMap<>();
                            properties.put(AnalyticsParams.event_type.name(), Analytics2.EventName.userpost_deleted.getEventType());
                            properties.put(AnalyticsParams.success.name(), "yes");
                        } else {
                            httpCallback.resultCallback(51, 1, 0, 0, likeDislike);
                        }
                    } else {
                        httpCallback.resultCallback(51, 1, 0, 0, "");

                    }
                } else {
                    NotificationCenter.sendWithExtras(NotificationType.TrailDeleteResponse, UiHelper.singleEntryMap("trailId", trailId));
                }

            }

            @Override
            public void onFailure(Call<PostLikes> call, Throwable t) {
                // Without a callback a failure is shown to the user as a generic
                // something-went-wrong toast, because no caller is waiting for the result.
                if (httpCallback != null) {
                    httpCallback.resultCallback(51, 1, 0, 0, t.getMessage());
                } else {
                    UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                }
                HashMap<String, Object> properties = new HashMap<>();
                properties.put(AnalyticsParams.event_type.name(), Analytics2.EventName.userpost_deleted.getEventType());
                properties.put(AnalyticsParams.success.name(), "no");
                properties.put(AnalyticsParams.error.name(), t.getMessage());
            }
        });
    }

    /**
     * Fetches one trail's details for lanraVoId, adding the last stored latitude and longitude,
     * and reports under first argument 23.
     */
    public static void fetchTrailDetail2(HttpCallback httpCallback, String lanraVoId) {
        String userId = SPUtils.getUserId();
        // Coordinates default to 0 when never stored; they are sent as float text, so 12.5f
        // becomes "12.5" and the default becomes "0.0".
        float latitude = (float) AppPreference.getPreference(Selravo.appContext, "latitude", (float) 0);
        float longitude = (float) AppPreference.getPreference(Selravo.appContext, "longitude", (float) 0);
        HashMap params = UiHelper.twoEntryMap("userId", userId, "lanraVoId", lanraVoId);
        params.put("latitude", "" + latitude);
        params.put("longitude", "" + longitude);
        ApiInterface service = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<TrailDetail> call = service.fetchTrailDetail(params);
        call.enqueue(new Callback<TrailDetail>() {
            @Override
            public void onResponse(Call<TrailDetail> call, Response<TrailDetail> response) {
                if (response.raw().code() == 200) {
                    TrailDetail trailDetail = response.body();
                    if (trailDetail.getStatus().equalsIgnoreCase("Success")) {
                        // A successful status with a null single-trail list is reported with third
                        // argument 0 but the real HTTP code. The caller can therefore tell an
                        // empty result, with code 200, from a failure, which has code 0.
                        if (trailDetail.getSingleTrailDataList() != null) {
                            httpCallback.resultCallback(23, 1, 1, response.raw().code(), trailDetail);
                        } else {
                            httpCallback.resultCallback(23, 1, 0, response.raw().code(), trailDetail);
                        }
                    } else {
                        httpCallback.resultCallback(23, 1, 0, 0, trailDetail);
                    }
                } else {
                    httpCallback.resultCallback(23, 1, 0, 0, "");

                }
            }

            @Override
            public void onFailure(Call<TrailDetail> call, Throwable t) {
                httpCallback.resultCallback(23, 1, 0, 0, t.getMessage());
                // The stack trace is printed in addition to passing the message, which may be
                // null.
                t.printStackTrace();
            }
        });
    }


    /**
     * Asks the server for the current user's email or phone verification state, reporting under
     * first argument 56. userName is sent as "", type is fixed to "emailVerify", and emailStatus
     * is put under identity by the UiHelper call that also builds the service.
     */
    public static void verifyEmailOrPhone(HttpCallback callbacks, String emailStatus) {
        String userId = SPUtils.getUserId();
        String userName = "";

        HashMap m = UiHelper.twoEntryMap("userId", userId, "userName", userName);

        m.put("type", "emailVerify");

        ApiInterface apiService = (ApiInterface) UiHelper.putAndCreateService(m, "identity", emailStatus, "https://app.example/", ApiInterface.class);
        Call<VerifyEmailOrPhone> call = apiService.getEmailOrPhoneVerificationStatus(m);
        call.enqueue(new Callback<VerifyEmailOrPhone>() {
            @Override
            public void onResponse(Call<VerifyEmailOrPhone> call, Response<VerifyEmailOrPhone> response) {
                int code = response.raw().code();
                if (code == 200) {
                    VerifyEmailOrPhone verifyEmailOrPhone = response.body();
                    // Success here requires only a non-null body after a 200; the body's status is
                    // not examined.
                    if (verifyEmailOrPhone != null) {
                        callbacks.resultCallback(56, 1, 1, code, verifyEmailOrPhone);
                    } else {
                        callbacks.resultCallback(56, 1, 0, 0, "");
                    }
                } else {
                    callbacks.resultCallback(56, 1, 0, 0, "");
                }

            }

            @Override
            public void onFailure(Call<VerifyEmailOrPhone> call, Throwable t) {
                callbacks.resultCallback(56, 1, 0, 0, t.getMessage());
            }
        });
    }

    /**
     * Sends the chosen language id for the current user with apiVersion set, reporting under first
     * argument 49. A null callback makes the request fire-and-forget through the early returns in
     * both handlers.
     */
    public static void sendSelectedLanguage2(@Nullable HttpCallback httpCallback, String languageId) {
        String userId = SPUtils.getUserId();
        HashMap params = UiHelper.twoEntryMap("userId", userId, "languageId", languageId);
        ApiInterface service = (ApiInterface) UiHelper.putAndCreateService(params, "apiVersion", "2.0.7", "https://app.example/", ApiInterface.class);
        Call<Languages> call = service.sendSelectedLanguage(params);
        call.enqueue(new Callback<Languages>() {
            @Override
            public void onResponse(Call<Languages> call, Response<Languages> response) {
                if (httpCallback == null) return;
                if (response.raw().code() == 200) {
                    Languages languageTags = response.body();
                    if (languageTags.getStatus().equalsIgnoreCase("Success")) {

                        httpCallback.resultCallback(49, 1, 1, response.raw().code(), languageTags);
                    } else {
                        httpCallback.resultCallback(49, 1, 0, 0, languageTags);
                    }
                } else {
                    httpCallback.resultCallback(49, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<Languages> call, Throwable t) {
                if (httpCallback == null) return;
                httpCallback.resultCallback(49, 1, 0, 0, t.getMessage());
            }
        });
    }

    /**
     * Requests share details for a trail with linkOnly "true" and reports through
     * HttpShareCallback under first argument 46. isCloudinaryShare is not sent to the server; it
     * is echoed unchanged into every onShareResult call so the caller knows which share flow
     * started the request.
     */
    public static void shareTrail(HttpShareCallback httpShareCallback, String trailId, final boolean isCloudinaryShare) {
        String userId = SPUtils.getUserId();

        HashMap mapDetail = UiHelper.twoEntryMap("userId", userId, "trailId", trailId);
        ApiInterface apiService = (ApiInterface) UiHelper.putAndCreateService(mapDetail, "linkOnly", "true", "https://app.example/", ApiInterface.class);
        Call<TrailShareDetails> call = apiService.trailShare(mapDetail);
        call.enqueue(new Callback<TrailShareDetails>() {
            @Override
            public void onResponse(Call<TrailShareDetails> call, Response<TrailShareDetails> response) {
                if (response.raw().code() == 200) {
                    TrailShareDetails trailShareDetails = response.body();
                    if (trailShareDetails.getStatus().equalsIgnoreCase("Success")) {
                        httpShareCallback.onShareResult(46, 1, 1, response.raw().code(), trailShareDetails, isCloudinaryShare);
                    } else {
                        httpShareCallback.onShareResult(46, 1, 0, 0, trailShareDetails, isCloudinaryShare);
                    }
                } else {
                    httpShareCallback.onShareResult(46, 1, 0, 0, "", isCloudinaryShare);
                }
            }

            @Override
            public void onFailure(Call<TrailShareDetails> call, Throwable t) {
                httpShareCallback.onShareResult(46, 1, 0, 0, t.getMessage(), isCloudinaryShare);
            }
        });
    }

    /**
     * Fetches the trail story list identified by identifier for the given userId, which comes from
     * the caller rather than SPUtils. The coordinate strings are passed through as given, the cdn
     * key is added, and results come back under first argument 12.
     */
    public static void fetchUserTrailStory(HttpCallback callbacks, String mLatitude, String mLongitude, String identifier, String userId) {

        HashMap m = UiHelper.twoEntryMap("userId", userId, "trailListId", identifier);

        m.put("latitude", mLatitude);
        m.put("longitude", mLongitude);

        ApiInterface apiService = (ApiInterface) UiHelper.putAndCreateService(m, "cdn", "cloudinary", "https://app.example/", ApiInterface.class);

        Call<UserTrailStory> call = apiService.userTrailStory(m);
        call.enqueue(new Callback<UserTrailStory>() {
            @Override
            public void onResponse(Call<UserTrailStory> call, Response<UserTrailStory> response) {
                if (response.raw().code() == 200) {

                    UserTrailStory userTrailStory = response.body();
                    if (userTrailStory.getStatus().equalsIgnoreCase("Success")) {
                        callbacks.resultCallback(12, 1, 1, response.raw().code(), userTrailStory);
                    } else {
                        callbacks.resultCallback(12, 1, 0, 0, userTrailStory);
                    }
                } else {

                    callbacks.resultCallback(12, 1, 0, 0, "");

                }
            }

            @Override
            public void onFailure(Call<UserTrailStory> call, Throwable t) {
                if (call.isCanceled()) {
                    call.cancel();
                }
                callbacks.resultCallback(12, 1, 0, 0, t.getMessage());

            }
        });
    }

    /**
     * Shows the no-internet toast and returns true when t is an UnknownHostException or a
     * SocketTimeoutException; returns false for anything else, including null, because instanceof
     * is false for null. It takes Object so any result value can be passed in without a cast.
     */
    public static boolean handleNetworkError(Object t) {
        if (t instanceof UnknownHostException) {
            UiUtils.showToastSafely(UiUtils.getString2(R.string.no_internet_connection));
            return true;
        } else if (t instanceof SocketTimeoutException) {
            UiUtils.showToastSafely(UiUtils.getString2(R.string.no_internet_connection));
            return true;
        }
        return false;
    }

    /**
     * Records an invite from the current user, sent as inviterId, and reports under first argument
     * 28.
     */
    public static void inviteUser2(HttpCallback httpCallback) {
        String userId = SPUtils.getUserId();
        HashMap params = new HashMap();
        params.put("inviterId", userId);
        ApiInterface service = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<PostLikes> call = service.inviteUser(params);
        call.enqueue(new Callback<PostLikes>() {
            @Override
            public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
                if (response.raw().code() == 200) {
                    PostLikes postLikes = response.body();
                    if (postLikes.getStatus().equalsIgnoreCase("Success")) {
                        httpCallback.resultCallback(28, 1, 1, response.raw().code(), postLikes);
                    } else {
                        httpCallback.resultCallback(28, 1, 0, 0, postLikes);
                    }
                } else {
                    httpCallback.resultCallback(28, 1, 0, 0, "");

                }
            }

            @Override
            public void onFailure(Call<PostLikes> call, Throwable t) {
                httpCallback.resultCallback(28, 1, 0, 0, t.getMessage());
            }
        });
    }

    /**
     * Fetches user metadata for apiType with the given gender and ageRange, sent as ageGroup,
     * reporting under first argument 57.
     */
    public static void fetchUserMetaData(HttpCallback callback, String apiType, String gender, String ageRange) {

        String userId = SPUtils.getUserId();
        HashMap hashMap = UiHelper.twoEntryMap("userId", userId, "apiType", apiType);
        hashMap.put("gender", gender);

        ApiInterface apiService = (ApiInterface) UiHelper.putAndCreateService(hashMap, "ageGroup", ageRange, "https://app.example/", ApiInterface.class);
        Call<UserMetaData> call = apiService.getUserMetaData(hashMap);
        call.enqueue(new Callback<UserMetaData>() {
            @Override
            public void onResponse(Call<UserMetaData> call, Response<UserMetaData> response) {
                if (response.raw().code() == 200) {
                    UserMetaData userMetaData = response.body();
                    // A 200 with no body is reported as a failure with code 0; a body with a
                    // non-success status is reported with third argument 0 but the real HTTP code.
                    if (userMetaData != null) {
                        if (userMetaData.getStatus().equalsIgnoreCase("Success")) {
                            callback.resultCallback(57, 1, 1, response.raw().code(), userMetaData);
                        } else {
                            callback.resultCallback(57, 1, 0, response.raw().code(), userMetaData);
                        }
                    } else {
                        callback.resultCallback(57, 1, 0, 0, "");
                    }
                } else {

                    callback.resultCallback(57, 1, 0, 0, "");

                }
            }

            @Override
            public void onFailure(Call<UserMetaData> call, Throwable t) {
                callback.resultCallback(57, 1, 0, 0, t.getMessage());
            }
        });
    }

    /**
     * Creates a trail for the current user with the given image list and reports under first
     * argument 40. By the code, the type argument is sent as languageId and tags as categoryId.
     */
    public static void createTrail2(HttpCallback httpCallback, String name, String type, String tags, List<String> imgs) {

        String id = SPUtils.getUserId();

        HashMap params = UiHelper.twoEntryMap("name", name, "userId", id);
        params.put("languageId", type);
        params.put("categoryId", tags);
        // The action source comes from the analytics singleton only while it is enabled; otherwise
        // "create_btn" is sent.
        if (VeltatixAnalyticsSingleton.getInstance().isEnabled()) {
            params.put("actionSrc", VeltatixAnalyticsSingleton.getInstance().action);
        } else {
            params.put("actionSrc", "create_btn");
        }
        ApiInterface service = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<CreateNewTrail> call = service.createTrail(params, imgs);
        call.enqueue(new Callback<CreateNewTrail>() {
            @Override
            public void onResponse(Call<CreateNewTrail> call, Response<CreateNewTrail> response) {
                if (response.raw().code() == 200) {
                    CreateNewTrail createNewTrail = response.body();
                    if (createNewTrail.getStatus().equalsIgnoreCase("Success")) {
                        httpCallback.resultCallback(40, 1, 1, response.raw().code(), createNewTrail);
                        // Clearing the action and disabling the singleton after a successful
                        // creation means the next creation falls back to "create_btn" unless
                        // another action is recorded first.
                        VeltatixAnalyticsSingleton.getInstance().action = "";
                        VeltatixAnalyticsSingleton.getInstance().enabled = Boolean.FALSE;

                    } else {
                        httpCallback.resultCallback(40, 1, 0, 0, createNewTrail);

                    }
                } else {
                    httpCallback.resultCallback(40, 1, 0, 0, "");

                }
            }

            @Override
            public void onFailure(Call<CreateNewTrail> call, Throwable t) {
                httpCallback.resultCallback(40, 1, 0, 0, t.getMessage());
            }
        });

    }

    /**
     * Get Deep Link Data
     */
    public static void fetchDeepLinkData2(HttpCallback httpCallback, String trailUrl) {

        // Resolves a deep link for trailUrl with the user id, the app version code and os
        // "android", reporting under first argument 50.
        String userId = SPUtils.getUserId();


        HashMap params = UiHelper.singleEntryMap("url", trailUrl);
        params.put("userId", userId);
        // The version code is sent as text, so version code 120 becomes "120".
        params.put("version", String.valueOf(Utils.getVersionCode(Selravo.appContext)));
        params.put("os", "android");
        ApiInterface service = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<DeepLink> call = service.fetchDeepLinkData(params);

        call.enqueue(new Callback<DeepLink>() {
            @Override
            public void onResponse(Call<DeepLink> call, Response<DeepLink> response) {
                int code = response.raw().code();
                // Any HTTP 200 is reported as success, even when the body is null; there is no
                // status check on this path.
                if (code == 200) {
                    DeepLink deepLink = response.body();
                    httpCallback.resultCallback(50, 1, 1, code, deepLink);
                } else {
                    httpCallback.resultCallback(50, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<DeepLink> call, Throwable t) {
                httpCallback.resultCallback(50, 1, 0, 0, t.getMessage());
            }
        });
    }

    /**
     * Links a Facebook token and social id to the current user through fbCardLogin, reporting
     * under first argument 43. The platform value here is "Android", with a capital A, unlike the
     * "android" used by the login builders.
     */
    public static void facebookLogin(HttpCallback defaultHttpCallback, String fbToken, String fb_uid) {

        String id = SPUtils.getUserId();

        HashMap m = UiHelper.twoEntryMap("userId", id, "mode", "facebook");

        m.put("fbSocialId", fb_uid);
        m.put("accessToken", fbToken);

        ApiInterface apiService = (ApiInterface) UiHelper.putAndCreateService(m, "platform", "Android", "https://app.example/", ApiInterface.class);
        Call<PostLikes> call = apiService.fbCardLogin(m);
        call.enqueue(new Callback<PostLikes>() {
            @Override
            public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
                int code = response.raw().code();
                if (code == 200) {
                    PostLikes postLikes = response.body();
                    if (postLikes.getStatus().equalsIgnoreCase("Success")) {
                        defaultHttpCallback.resultCallback(43, 1, 1, code, postLikes);
                    } else {
                        defaultHttpCallback.resultCallback(43, 1, 0, 0, postLikes);
                    }
                } else {
                    defaultHttpCallback.resultCallback(43, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<PostLikes> call, Throwable t) {
                defaultHttpCallback.resultCallback(43, 1, 0, 0, t.getMessage());

            }
        });
    }

    /**
     * Logs the current device out for the current user, sending the device id under the key name
     * "KEY_DEVICE_ID". A successful response resets the statistics flag and clears the statistics
     * link in the SharedPreferences bean, without calling the callback. Non-success, HTTP errors
     * and failures report under first argument 30.
     */
    public static void logOut2(HttpCallback httpCallback) {
        String userId = SPUtils.getUserId();
        String deviceId = AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_ID", "").toString();


        HashMap params = UiHelper.twoEntryMap("userId", userId, "KEY_DEVICE_ID", deviceId);
        ApiInterface service = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<PostLikes> call = service.logOut(params);
        call.enqueue(new Callback<PostLikes>() {
            @Override
            public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
                if (response.raw().code() == 200) {
                    PostLikes likeDislike = response.body();
                    if (likeDislike.getStatus().equalsIgnoreCase("Success")) {
                        SharedPreferences sharedPreferences = SharedPreferences.instance();
                        sharedPreferences.setShowStatistics(false);
                        sharedPreferences.setStatisticsLink("");
                    } else {
                        httpCallback.resultCallback(30, 1, 0, 0, likeDislike);
                    }
                } else {
                    httpCallback.resultCallback(30, 1, 0, 0, "");

                }
            }

            @Override
            public void onFailure(Call<PostLikes> call, Throwable t) {
                httpCallback.resultCallback(30, 1, 0, 0, t.getMessage());

            }
        });
    }

    /**
     * Sends the user's rating as float text, so 4.5f becomes "4.5". On a successful response it
     * stores KEY_RATED_STATUS as true. Failures are ignored and leave that flag unchanged, so it
     * is set only after the server accepts the rating.
     */
    public static void submitRating(float rating) {
        String userId = SPUtils.getUserId();
        HashMap params = UiHelper.singleEntryMap("userId", userId);
        params.put("rating", "" + rating);
        ApiInterface service = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
        Call<PostLikes> call = service.userReview(params);
        call.enqueue(new Callback<PostLikes>() {
            @Override
            public void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
                int code = response.raw().code();
                if (code == 200) {
                    PostLikes responseReviewed = response.body();
                    if (responseReviewed.getStatus().equalsIgnoreCase("Success")) {
                        AppPreference.putPreference(Selravo.appContext, "KEY_RATED_STATUS", true);
                    }
                }
            }

            @Override
            public void onFailure(Call<PostLikes> call, Throwable t) {
            }
        });
    }

    /**
     * Exchanges a provider access token and social id for a reward token through a separate
     * reward-token client, reporting under first argument 54. nickName must be non-null; an empty
     * one leaves profile out. Success needs only a 200 with a non-null body.
     */
    public static void fetchRewardToken(HttpCallback defaultHttpCallback, String accessToken, String provider, String socialId, String nickName) {
        HashMap tokenMap = UiHelper.twoEntryMap("accessToken", accessToken, "provider", provider);
        tokenMap.put("uid", socialId);
        if (!nickName.isEmpty()) {
            tokenMap.put("profile", nickName);
        }
        ApiInterface apiLoginService = ApiClient.getClientRewardToken("https://api.example").create(ApiInterface.class);
        Call<RewardToken> tokenCall = apiLoginService.getRewardToken(tokenMap);
        tokenCall.enqueue(new Callback<RewardToken>() {
            @Override
            public void onResponse(Call<RewardToken> call, Response<RewardToken> response) {
                int code = response.raw().code();
                if (code == 200) {
                    RewardToken rewardToken = response.body();
                    if (rewardToken != null) {
                        defaultHttpCallback.resultCallback(54, 1, 1, code, rewardToken);
                    } else {
                        defaultHttpCallback.resultCallback(54, 1, 0, 0, "");
                    }
                } else {
                    defaultHttpCallback.resultCallback(54, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<RewardToken> call, Throwable t) {
                defaultHttpCallback.resultCallback(54, 1, 0, 0, t.getMessage());
            }
        });
    }


    /**
     * whatsapp
     */
    public static void fetchWhatsAppProfile(String id_token, HttpCallback defaultHttpCallback) {
        // Fetches a profile by sending id_token under the url key along with the stored guest user
        // id, using a dedicated client, and reports under first argument 63. Any 200 counts as
        // success and passes the body even if it is null.
        HashMap tokenMap = UiHelper.singleEntryMap("url", id_token);
        tokenMap.put("guestUserId", SPUtils.getUserId());

        ApiInterface apiService = ApiClient.getWhatsAppClient("https://api.example").create(ApiInterface.class);
        Call<WhatsAppProfile> call = apiService.getWhatsAppProfile(tokenMap);
        call.enqueue(new Callback<WhatsAppProfile>() {
            @Override
            public void onResponse(Call<WhatsAppProfile> call, Response<WhatsAppProfile> response) {
                int code = response.raw().code();
                if (code == 200) {
                    WhatsAppProfile whatsappProfile = response.body();
                    defaultHttpCallback.resultCallback(63, 1, 1, code, whatsappProfile);
                } else {
                    defaultHttpCallback.resultCallback(63, 1, 0, 0, "");
                }
            }

            @Override
            public void onFailure(Call<WhatsAppProfile> call, Throwable t) {
                defaultHttpCallback.resultCallback(63, 1, 0, 0, t.getMessage());
            }
        });
    }
}

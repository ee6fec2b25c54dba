/*
 * Gathers the app's static helpers: analytics and engagement tracking (Firebase, MoEngage, Google
 * Analytics and rows written through the analytics view model), Glide image loading,
 * external-storage folders and bitmap files, share and launch intents, dialogs and toasts, and the
 * trail like and love buttons. Two dialogs live in static fields so later calls can check or
 * dismiss the one most recently created. The trail like and love handlers take a reaction level of
 * 0, 1 or 2, play a CustomSmallBang burst, and only in the burst's start and end callbacks update
 * the model, post to TrailPostManagers and redraw the count; any other level undoes the reaction
 * at once. Analytics rows carry a session id that startNewSession writes and
 * refreshSessionIfExpired renews after 30 minutes. The caption and description builders cut long
 * text to 70 characters behind a clickable "Read more".
 */
package app.lanravo.revamp.utils;

import android.Manifest;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.OvalShape;
import android.location.Location;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.services.asynctask.ContentTrackingAsyncTask;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.activity.share.TrailShareActivity;
import app.lanravo.revamp.activity.trailstory.TrailStoryActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.blog.Constants;
import app.lanravo.revamp.constants.ClassNameWithPath;
import app.lanravo.revamp.domain.AddAnalyticsUseCase;
import app.lanravo.revamp.domain.AddAnalyticsUseCase$1;
import app.lanravo.revamp.domain.presentation.AnalyticsViewModel;
import app.lanravo.revamp.enums.AutoLaunchTrailView;
import app.lanravo.revamp.fragment.DownloadVeltatixFragment;
import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.LanguageItemData;
import app.lanravo.revamp.model.TrailShareDetails;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.model.analyticsmodel.Analytics;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.revamp.receiver.DropOffAlarmReceiver;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.revamp.utils.deviceinfo.Device;
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo;
import app.lanravo.revamp.view.textdrawable.TextDrawable;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.ui.WatchActivity;
import app.lanravo.ui.activities.InterestActivity;
import app.lanravo.ui.activities.PostShareActivity;
import app.lanravo.ui.activities.ServerStatusActivity;
import app.lanravo.ui.adapters.UserListRecyclerViewAdapter;
import app.lanravo.ui.widgets.FlowLayout;
import app.lanravo.ui.widgets.TrailFlowLayout;
import app.lanravo.ui.widgets.decoration.RightSpaceDividerItemDecoration;
import app.lanravo.util.CustomTypefaceSpan;
import app.lanravo.util.MSAppLoader;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.handshake.HandshakeHelper;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.lanravo.util.smallbang.SmallBangListener;
import app.lanravo.util.tooltip.Tooltip;
import app.lanravo.util.tooltip.TooltipAnimation;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;

import obsfuctaed.UiHelper;
import obfuscated.CustomTagRemoveListener;
import obfuscated.ToggleChildViewTask;
import obsfuctaed.FeedbackSubmitListener;
import obsfuctaed.AnalyticsSuccessAction;
import obsfuctaed.AnalyticsErrorAction;

/**
 * Static helpers. Many of them read Selravo.appContext or HandshakeHelper.handshake, which must be
 * set before the call.
 */
public class Utils {
    /**
     * Shared dialog references. showProgressDialog replaces progressDialog on every call, and
     * dismissProgressDialog clears it only after dismissing a showing dialog;
     * showSuggestPeopleDialog replaces suggestDialog, which isSuggestDialogShowing and that
     * dialog's skip link read. Because they are static, only the newest dialog of each kind can be
     * reached from here.
     */
    public static Dialog progressDialog,suggestDialog;

    /**
     * Treats any connected Wi-Fi network as fast without looking at measured speed; on any other
     * network it asks ConnectionClassManager for its current bandwidth class, where EXCELLENT and
     * GOOD count as fast and MODERATE, POOR and UNKNOWN as slow. loadProfileImage and
     * loadPlaceholderImage use the answer to pick an image size suffix.
     */
    public static boolean isConnectionFast() {
        ConnectivityManager cm = (ConnectivityManager) Selravo.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active; that case, like mobile data,
        // falls through to the bandwidth class.
        if (netInfo != null && netInfo.isConnected() && netInfo.getType()== ConnectivityManager.TYPE_WIFI) {
            return true;
        } else {
            // The class only reflects bandwidth samples fed to ConnectionClassManager elsewhere;
            // with no samples it is UNKNOWN, which counts as slow.
            ConnectionQuality cq = ConnectionClassManager.getInstance().getCurrentBandwidthQuality();
            boolean isFast = false;
            switch (cq) {
                case EXCELLENT:
                case GOOD:
                    isFast = true;
                    break;
                case MODERATE:
                case POOR:
                case UNKNOWN:
                default:
            }
            cq.toString();
            return isFast;
        }
    }

    /**
     * Sends the device id, push token, version code, notification state, hardware model and, for
     * logged-in users, the user id as a POST form through the shared Volley queue. Both listeners
     * drop the outcome, so a failed registration leaves no trace here and nothing retries it.
     */
    public static void registerDeviceToken() {

        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://demoapp.example/expresso/registerDeviceToken.php",
                new Response.Listener()
                {
                    @Override
                    public void onResponse(Object response) {
                        String result = (String) response;
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        ) {
            // Volley calls getParams when it builds the request body, so the preferences are read
            // at send time rather than when registerDeviceToken was called.
            @Override
            public Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<String, String>();
                // Missing id or token preferences fall back to empty strings, so both keys are
                // still sent, just with empty values.
                params.put("deviceId", AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_ID","").toString());
                params.put("deviceToken",AppPreference.getPreference(Selravo.appContext, "KEY_DEVICE_TOKEN","").toString());
                params.put("appVersionCode",String.valueOf(Utils.getVersionCode(Selravo.appContext)));
                Context appContext = Selravo.appContext;
                // Sent as "1" when notifications are enabled for the app and "0" otherwise.
                params.put("notiAllowed", NotificationManagerCompat.from(appContext).areNotificationsEnabled() ? "1" : "0");
                params.put("model", DeviceInfo.getDeviceProperty(Selravo.appContext, Device.DEVICE_HARDWARE_MODEL));

                // Guests and logged-out users send no userId key at all, rather than an empty one.
                if(SPUtils.isLoggedIn()) {
                    params.put("userId",SPUtils.getUserId());

                }
                return params;
            }

        };

        // The tag labels this request within the shared queue.
        VolleyController.getInstance().addToRequestQueue(postRequest, "register_device");
    }

    /**
     * Reports a chosen gender to Firebase as GENDER_POPUP and to MoEngage as a "Select Attribute"
     * event, then refreshes the device-level gender attribute. The value "1" maps to "male" and
     * every other non-empty value, such as "2" or "0", to "female"; null or empty input sends
     * nothing.
     */
    public static void sendGenderAttribute(String gender){

        if(!TextUtils.isEmpty(gender)){

            Bundle bundleLang = new Bundle();
            bundleLang.putString(FireBaseAnalyticsParamKey.gender.name(),gender.equals("1")?"male":"female");
            FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.GENDER_POPUP, bundleLang, EventTriggerType.manual);

            String genderToSend=gender.equals("1")?"male":"female";
            if(!TextUtils.isEmpty(genderToSend)) {
                Properties properties = new Properties();
                properties.addAttribute("attribute", "gender");
                properties.addAttribute("value", genderToSend);
                MoEHelper moEHelper = MoEHelper.getInstance(Selravo.appContext);
                moEHelper.trackEvent("Select Attribute", properties);
                // trackGenderFromDevice reads the last tracked gender stored through SPUtils, not
                // this argument, so the attribute it sets follows that stored value.
                trackGenderFromDevice();
            }
        }
    }

    /**
     * Wraps the activity class name stored under ACTIVITY_ALIAS in a ComponentName for this
     * package; nothing here checks that the stored name exists, so the component is only as valid
     * as that preference.
     */
    public static ComponentName getActivityAliasComponent(Context context) {

        String activityAlias=(String) AppPreference.getPreference(context,"ACTIVITY_ALIAS","");
        return new ComponentName(context, activityAlias);
    }

    /**
     * Requests only those of the two storage permissions not yet granted, together in one system
     * dialog with request code 500, so the answer arrives in the activity's
     * onRequestPermissionsResult under that code. When both are already granted nothing is
     * requested and no callback follows.
     */
    public static void requestStoragePermissions(Activity activity) {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 500);
        }
    }

    /**
     * Looks up the native name of the chosen language in the handshake's prefetched list and, when
     * found, sends it to MoEngage both as a "Select Attribute" event carrying the isOnboarding
     * flag and as the SelectedLanguageAndroid user attribute. An id with no match, or an empty
     * list, sends nothing.
     */
    public static void trackLanguageSelection(String langSelectedId,boolean isOnboarding){
        String langText="";
        List<LanguageItemData.ItemData> languageList =
                HandshakeHelper.handshake.getData().getPrefetch().getLanguageList();

        if(languageList!=null && !languageList.isEmpty()){
            for(LanguageItemData.ItemData item:languageList){
                // The first entry whose id matches wins; langSelectedId must not be null whenever
                // the list has entries, because equals is called on it.
                if(langSelectedId.equals(item.getId())) {
                    langText=item.getNativeName();
                    break;
                }
            }
        }

        if(!TextUtils.isEmpty(langText)) {
            Properties properties = new Properties();
            properties.addAttribute("attribute", "language");
            properties.addAttribute("value", langText);
            properties.addAttribute("onboarding", isOnboarding);
            MoEHelper.getInstance(Selravo.appContext).trackEvent("Select Attribute", properties);

            MoEHelper.getInstance(Selravo.appContext).setUserAttribute("SelectedLanguageAndroid", langText);
        }
    }

    /**
     * Parses the first 19 characters as "yyyy-MM-dd HH:mm:ss" in English and the device's default
     * time zone, so trailing fractions or zone text in longer input are ignored. Text that doesn't
     * fit the pattern yields null; input shorter than 19 characters throws
     * StringIndexOutOfBoundsException from substring, which is not caught.
     */
    public static Date parseDate(String date) {
        String inputPattern1 = "yyyy-MM-dd HH:mm:ss";
        String inputPattern2 = "dd-MM-yyyy";
        final String endedDate = date.substring(0, 19);
        SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputPattern1, Locale.ENGLISH);
        SimpleDateFormat inputFormat2 = new SimpleDateFormat(inputPattern2, Locale.ENGLISH);
        Date date1 = null;
        try {
            date1 = inputFormat1.parse(endedDate);
            String finalDate = inputFormat2.format(date1);
        } catch (ParseException e) {
        }
        return date1;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the path createThumbFile picks in the shared
     * folder and returns that file; any IOException from opening or writing reaches the caller.
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) throws IOException {
        File file = createThumbFile(context);
        FileOutputStream fos = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        return file;
    }

    /**
     * Sets the MoEngage user attribute LastTrackedGenderFromDevice from the stored gender, mapping
     * "1" to "male" and anything else to "female"; nothing is sent when no gender is stored.
     */
    public static void trackGenderFromDevice(){

        if(!TextUtils.isEmpty(SPUtils.getLastTrackedUserGenderInDevice())) {
            String genderToSend=SPUtils.getLastTrackedUserGenderInDevice();
            genderToSend=genderToSend.equals("1")?"male":"female";
            MoEHelper moEHelper = MoEHelper.getInstance(Selravo.appContext);
            moEHelper.setUserAttribute("LastTrackedGenderFromDevice", genderToSend);
        }
    }

    /**
     * Returns the media folder under the external storage root, trying to create it on every call.
     * The result of mkdirs is ignored, so without storage access the returned directory may not
     * exist and later writes into it fail.
     */
    public static File getMediaDirectory() {
        String rootPath = Environment.getExternalStorageDirectory().toString()
                + File.separator;
        File mediaStorageDir = new File(rootPath + "Demoapp/demoappMedia");
        mediaStorageDir.mkdirs();
        return mediaStorageDir;
    }

    /**
     * Saves the bitmap into the shared folder as Image-<mCurrentTime>.jpg and returns its absolute
     * path. The name depends only on mCurrentTime, so callers that want a fresh file must pass a
     * fresh value, such as the current milliseconds.
     */
    public static String saveSharedImage(Bitmap mFinalBitmap, String mCurrentTime){
        FileOutputStream fos;
        File dir = Utils.getSharedDirectory();

        String imageName="Image-" + mCurrentTime + ".jpg";
        File file = new File(dir, imageName);

        // An existing file short-circuits the write, so a second save under the same mCurrentTime
        // returns the earlier image untouched instead of re-encoding.
        if(file.exists()){
            return file.getAbsolutePath();
        }

        // Any write error is swallowed and the path is still returned, so the file there may be
        // missing or incomplete.
        try {
            fos = new FileOutputStream(file);
            mFinalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();
        } catch (Exception e) {
        }

        return file.getAbsolutePath();
    }

    /**
     * Logs LOGIN_ATTEMPT with the source fixed to profileLogin and the given login type.
     */
    public static void trackLoginAttempt(String loginType){
        Bundle bundleLogin = new Bundle();
        bundleLogin.putString(FireBaseAnalyticsParamKey.login_src.name(), AnalyticsValues.profileLogin.name());
        bundleLogin.putString(FireBaseAnalyticsParamKey.login_type.name(), loginType);
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.LOGIN_ATTEMPT, bundleLogin, EventTriggerType.auto);
    }

    /**
     * Same pattern as getMediaDirectory for the download folder; "/" and File.separator are the
     * same character on Android.
     */
    public static File getDownloadDirectory() {

        String rootPath = Environment.getExternalStorageDirectory().toString()
                + "/";
        File mediaStorageDir = new File(rootPath + "Demoapp/Download");
        mediaStorageDir.mkdirs();
        return mediaStorageDir;
    }

    /**
     * Applies a save or unsave to the trail model and its button before telling the server:
     * reaction 0 means unsave and any other value means save. count is the saved count before the
     * tap, so with count 5 an unsave stores 4 and a save stores 6.
     */
    public static void updateSaveState(TrailPostManagers mTrailPostManager, TypeTrailsData.Trail trailObject, TrailPostManagers.LikeListener listener,int reaction,int count, ImageView saveImage, TextView saveText) {

        if(reaction==0){

            trailObject.setSaved(false);
            trailObject.setSaveCount(count-1);
            saveText.setText(R.string.save);
            saveImage.setImageResource(R.drawable.ic_bookmark_home_empty);
        }else{
            trailObject.setSaved(true);
            trailObject.setSaveCount(count+1);
            saveText.setText(R.string.saved);
            saveImage.setImageResource(R.drawable.ic_bookmark);

        }

        // The server call comes after the model and views already show the new state; what happens
        // on its reply is left to updateTrailStatus and listener.
        mTrailPostManager.updateTrailStatus(trailObject.getTrailId(), reaction, listener);
    }

    /**
     * Logs LOGIN_FAILURE with the same fixed source as trackLoginAttempt plus the failure reason.
     */
    public static void trackLoginFailure(String loginType, String failureReason) {
        Bundle bundleLogin = new Bundle();
        bundleLogin.putString(FireBaseAnalyticsParamKey.login_src.name(), AnalyticsValues.profileLogin.name());
        bundleLogin.putString(FireBaseAnalyticsParamKey.login_type.name(), loginType);
        bundleLogin.putString(FireBaseAnalyticsParamKey.failure_reason.name(), failureReason);
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.LOGIN_FAILURE, bundleLogin, EventTriggerType.auto);
    }

    /**
     * The shared folder receives thumbnails from createThumbFile and images from saveSharedImage,
     * and clearAppDirectories deletes it.
     */
    public static File getSharedDirectory() {

        String rootPath = Environment.getExternalStorageDirectory().toString()
                + File.separator;
        File mediaStorageDir = new File(rootPath + "Demoapp/demoappShared");
        mediaStorageDir.mkdirs();
        return mediaStorageDir;
    }

    /**
     * Runs ContentTrackingAsyncTask only while a network is available; offline calls are dropped,
     * not queued. The five strings reach the task positionally, so their order here must match the
     * order the task reads them.
     */
    public static void sendContentTracking(Context context, String userId,
                                    String postId, String targetType,String targetUserId,String tag) {

        if (NetworkManager.isNetworkAvailable(context)) {
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // waiting behind them on the default serial executor.
            new ContentTrackingAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userId,
                    postId, targetType,targetUserId,tag);
        }

    }

    /**
     * The login source is whatever was stored under LOGIN_INIT_SOURCE when the login flow began,
     * empty if nothing was stored; the login type is fixed to login_selravo_backend.
     */
    public static void trackLoginSuccess() {
        Bundle bundleLogin = new Bundle();
        bundleLogin.putString(FireBaseAnalyticsParamKey.login_src.name(), (String) AppPreference.getPreference(Selravo.appContext,"LOGIN_INIT_SOURCE",""));
        bundleLogin.putString(FireBaseAnalyticsParamKey.login_type.name(),AnalyticsValues.login_selravo_backend.name());
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.LOGIN_SUCCESSFUL, bundleLogin, EventTriggerType.auto);

    }

    /**
     * Temporary-file folder, created the same way as getMediaDirectory.
     */
    public static File getTempDirectory() {
        String rootPath = Environment.getExternalStorageDirectory().toString()
                + File.separator;
        File mediaStorageDir = new File(rootPath + "Demoapp/demoappTemp");
        mediaStorageDir.mkdirs();
        return mediaStorageDir;
    }

    /** The feed, login and profile screens' form of sendFilterAnalytics: one analytics row for these nine values. */
    public static void sendAnalyticsEvent(String landingPageVal, String cardEventsVal, String appEventsVal, String userEventsVal, String e1Val, String e2Val, String e3Val, String e4Val, String e6Val) {
        sendFilterAnalytics(landingPageVal, cardEventsVal, appEventsVal, userEventsVal, e1Val, e2Val, e3Val, e4Val, e6Val);
    }

    /**
     * Sends one analytics row. E5 (the advertising id) comes from SPUtils rather than a parameter, and latitude and
     * longitude are 0.0 when never stored. When Selravo.analyticsViewModel is null nothing is sent;
     * only the log line runs.
     */
    public static void sendFilterAnalytics(String landingPageVal,String cardEventsVal,String appEventsVal,String userEventsVal,String e1Val,String e2Val,String e3Val,String e4Val,String e6Val){
        // Every value is first set on an Analytics bean and then read back into locals, so the
        // repository receives exactly what was collected here.
        Analytics analytics = new Analytics();
        analytics.setUserId(SPUtils.getUserId());
        // The session id is the UUID startNewSession stored; before any session exists it is an
        // empty string, and refreshSessionIfExpired is what renews it.
        analytics.setSessionId(String.valueOf(AppPreference.getPreference(Selravo.appContext, "KEY_MATRIX_SESSION_ID","")));
        analytics.setDeviceType("mobile");
        analytics.setDeviceName(DeviceInfo.getDeviceProperty(Selravo.appContext, Device.DEVICE_HARDWARE_MODEL));
        analytics.setOs("android");
        analytics.setOsVersion(android.os.Build.VERSION.RELEASE);
        // The epoch is wall-clock milliseconds, unlike the session start, which startNewSession
        // records as elapsedRealtime.
        analytics.setEpoch(String.valueOf(System.currentTimeMillis()));
        analytics.setAppVersion(String.valueOf(getVersionCode(Selravo.appContext)));
        // The default is a boxed Float so the cast below matches; a location stored under these
        // keys as any other type would throw ClassCastException here.
        Float defaultCoordinate = 0.0F;
        analytics.setLatitude(String.valueOf(((Float) AppPreference.getPreference(Selravo.appContext, "latitude", defaultCoordinate)).floatValue()));
        analytics.setLongitude(String.valueOf(((Float) AppPreference.getPreference(Selravo.appContext, "longitude", defaultCoordinate)).floatValue()));
        analytics.setLandingPage(landingPageVal);
        analytics.setCardEvents(cardEventsVal);
        analytics.setAppEvents(appEventsVal);
        analytics.setUserEvents(userEventsVal);
        analytics.setE1(e1Val);
        analytics.setE2(e2Val);
        analytics.setE3(e3Val);
        analytics.setE4(e4Val);
        analytics.setE5(SPUtils.getGoogleAdvertisingId());
        analytics.setE6(e6Val);

        // Read once into a local, so the null check and the calls below use the same view model
        // even if the static field changes meanwhile.
        AnalyticsViewModel analyticsViewModel= Selravo.analyticsViewModel;
        if(analyticsViewModel!=null) {
            String finalUserId = analytics.getUserId();
            String finalSessionId = analytics.getSessionId();
            String finalDeviceType = analytics.getDeviceType();
            String finalOs = analytics.getOs();
            String finalDeviceName = analytics.getDeviceName();
            String finalOsVersion = analytics.getOsVersion();
            String finalEpoch = analytics.getEpoch();
            String finalAppVersion = analytics.getAppVersion();
            String finalLat = analytics.getLatitude();
            String finalLong = analytics.getLongitude();
            String finalLanding = analytics.getLandingPage();
            String finalCardEvents = analytics.getCardEvents();
            String finalAppEvents = analytics.getAppEvents();
            String finalUserEvents = analytics.getUserEvents();
            String finalE1 = analytics.getE1();
            String finalE2 = analytics.getE2();
            String finalE3 = analytics.getE3();
            String finalE4 = analytics.getE4();
            String finalE5 = analytics.getE5();
            String finalE6 = analytics.getE6();

            // The subscription is added to the view model's CompositeDisposable, so disposing that
            // container also abandons any write still pending.
            CompositeDisposable compositeDisposable = analyticsViewModel.disposables;
            AddAnalyticsUseCase addAnalyticsUseCase = analyticsViewModel.addUseCase;
            // localRepository.create returns a Single for the stored row; AddAnalyticsUseCase$1 is
            // the function SingleFlatMapCompletable applies to that result to get the Completable
            // that is subscribed below.
            Single single = addAnalyticsUseCase.localRepository.create(finalUserId,
                    finalSessionId,
                    finalDeviceType,
                    finalOs,
                    finalDeviceName,
                    finalOsVersion,
                    finalEpoch,
                    finalAppVersion,
                    finalLat,
                    finalLong,
                    finalLanding,
                    finalCardEvents,
                    finalAppEvents,
                    finalUserEvents,
                    finalE1,
                    finalE2,
                    finalE3,
                    finalE4,
                    finalE5,
                    finalE6);
            AddAnalyticsUseCase$1 toCompletable = new AddAnalyticsUseCase$1(addAnalyticsUseCase);
            // subscribeOn(Schedulers.io()) moves the repository work off the calling thread, and
            // observeOn(AndroidSchedulers.mainThread()) delivers completion to
            // AnalyticsSuccessAction, or the failure to AnalyticsErrorAction, on the main thread.
            compositeDisposable.add(new SingleFlatMapCompletable<>(single, toCompletable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AnalyticsSuccessAction.INSTANCE, AnalyticsErrorAction.INSTANCE));
        }

        // Only the first seven values reach the log line; e4, e5 and e6 are left out.
        Log.i("Filter",landingPageVal+" - "+cardEventsVal+" -  "+appEventsVal+" - "+userEventsVal+" - "+e1Val+" - "+e2Val+" - "+e3Val);
    }

    /**
     * Logs the delivery under two event names with the same bundle; empty or null fields are sent
     * as the literal text "NULL" rather than left out.
     */
    public static void trackNotificationDelivered(String dropOffType, String title, String description){
        Bundle notificationBundle = new Bundle();
        notificationBundle.putString(FireBaseAnalyticsParamKey.dropoff_type.name(), TextUtils.isEmpty(dropOffType)?"NULL":dropOffType);
        notificationBundle.putString(FireBaseAnalyticsParamKey.notification_title.name(), TextUtils.isEmpty(title)?"NULL":title);
        notificationBundle.putString(FireBaseAnalyticsParamKey.notification_description.name(),TextUtils.isEmpty(description)?"NULL":description);
        FireBaseAnalytics fireBaseAnalytics = FireBaseAnalytics.INSTANCE;
        fireBaseAnalytics.logItemEvent("Notifications", "NOTI_Push_DELIVERED", EventTriggerType.auto, notificationBundle);
        fireBaseAnalytics.logItemEvent("Notifications", "C_NOTI_Push_DELIVERED", EventTriggerType.auto, notificationBundle);
    }

    /**
     * Returns the screen's physical pixels per inch along the X axis, truncated to an int, as the
     * default display reports it.
     */
    public static int getXdpi(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return (int) dm.xdpi;
    }

    /**
     * Sends a MoEngage "Follow Click" event with schema version 2. A stored guest login mode
     * counts as logged out even when SPUtils reports a login, and only a counted login adds the
     * follower's full name and handle.
     */
    public static void trackFollowClick(String followedUserId, String followedUserName, String followedUserHandle, String followedUserAvatar, String currentPage) {
        Boolean isUserLoggedIn = SPUtils.isLoggedIn() && !"guest".equals(AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", ""));

        Properties properties = new Properties();
        properties.addAttribute("schema_version", 2);
        properties.addAttribute("followed_user_id", followedUserId);
        properties.addAttribute("followed_user_name", followedUserName);
        properties.addAttribute("followed_handle_name", followedUserHandle);
        properties.addAttribute("followed_user_avatar", followedUserAvatar);
        properties.addAttribute("current_page", currentPage);
        properties.addAttribute("is_logged_in", isUserLoggedIn);

        if (isUserLoggedIn) {
            properties.addAttribute("follower_user_name", AppPreference.getPreference(Selravo.appContext, "KEY_USER_FULLNAME", "").toString());
            properties.addAttribute("follower_user_handle", AppPreference.getPreference(Selravo.appContext, "KEY_USER_HANDLE", "").toString());
        }
        MoEHelper moEHelper = MoEHelper.getInstance(Selravo.appContext);
        moEHelper.trackEvent("Follow Click", properties);
    }

    /**
     * Unlike trackNotificationDelivered, empty fields are left out of the event instead of being
     * sent as "NULL".
     */
    public static void trackDropoffReceived(String dropOffType, String title, String description) {
        Properties properties = new Properties();
        if (!TextUtils.isEmpty(dropOffType)) {
            properties.addAttribute("dropoff_type", dropOffType);
        }

        if(!TextUtils.isEmpty(title)) {
            properties.addAttribute("title", title);
        }

        if(!TextUtils.isEmpty(description)) {
            properties.addAttribute("description", description);
        }

        MoEHelper moEHelper = MoEHelper.getInstance(Selravo.appContext);
        moEHelper.trackEvent("Dropoff_notif_received", properties);
    }

    /**
     * Picks an asset folder from the first three letters of os.arch, upper-cased: "x86_64" gives
     * "X86" and "i686" gives "I68", both x86_asset, while "aarch64" gives "AAR" and "armv7l" gives
     * "ARM", both arm_asset. Any unrecognised architecture also gets arm_asset, and a value
     * shorter than three characters throws from substring.
     */
    public static String getAssetFolderName(){
        String architecture = System.getProperty("os.arch").substring(0, 3).toUpperCase();
        String assetFolderSuffix = architecture.contains("X86") || architecture.contains("I68") ? "x86_asset" : "arm_asset";
        return assetFolderSuffix;
    }

    /**
     * Loads a circular avatar at high priority with the default placeholder and no fade. With
     * isAppendSize the URL gets "?size=mini" on a fast connection and "?size=micro" otherwise;
     * since the suffix starts with "?", the URL is expected to carry no query of its own.
     */
    public static void loadProfileImage(ImageView holder, String urlString, boolean isAppendSize){

        if(isAppendSize){

            if (Utils.isConnectionFast()){
                urlString= urlString + "?size=mini";
            }else{
                urlString= urlString + "?size=micro";
            }
        }

        // Glide is bound to the application context, so the request follows the application's
        // lifecycle rather than that of the screen holding the ImageView.
        RequestBuilder<Drawable> glide = Glide.with(Selravo.appContext)
                .load(urlString);

        glide.apply(new RequestOptions()
                .placeholder(R.drawable.ic_default_profile_pic)
                .dontAnimate().transform(new CircleCrop())
                .priority(com.bumptech.glide.Priority.HIGH))
                .into(holder);

    }

    /**
     * True only for a non-null, non-empty string that isn't the word "null" in any letter case;
     * "NULL" and "" both give false.
     */
    public static boolean isNonEmptyString(String s) {
        return !(s == null || s.equalsIgnoreCase("null") || s.isEmpty());
    }

    /**
     * Builds a round letter avatar from the first remaining character of the name, drawn white and
     * bold at trailUserSize dp on the fixed share_progress_button colour, with the builder's
     * toUpperCase flag set. Returns null when nothing is left after filtering, and also when
     * anything throws, including for a null name.
     */
    public static TextDrawable createLetterAvatar(String avatarName,int trailUserSize) {

        try {
            // keep letters, marks, digits, punctuation and separators, then drop spaces
            String tempAvatarName = avatarName.replaceAll("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]", "");
            // After the filter drops symbols such as "+" or "$", only plain spaces are removed, so
            // "+ x" becomes "x" and the avatar is built from "x".
            tempAvatarName = tempAvatarName.replaceAll(" ", "").trim();
            TextDrawable.Builder builder = new TextDrawable.Builder();
            builder.textColor = Color.WHITE;
            builder.fontSize = UiUtils.dpToPx(trailUserSize);
            builder.isBold = true;
            builder.toUpperCase = true;
            builder.shape = new OvalShape();

            // A name made only of symbols and spaces ends up empty here; loadAvatarWithFallback
            // then uses the default profile drawable.
            if (tempAvatarName.length() < 1) {
                return null;
            }

            String firstChar = tempAvatarName.substring(0, 1);
            if (!isNonEmptyString(firstChar)) {
                return null;
            } else {
                // Every letter avatar shares this one background colour, whatever the name.
                builder.color = ContextCompat.getColor(Selravo.appContext, R.color.share_progress_button);
                builder.text = firstChar;
                return new TextDrawable(builder);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Handles a tap on a comment's love button. When isCommentPublic is false it plays the red
     * burst and, from the burst's callbacks, adds one love, marks it given, posts 1 and then shows
     * the new count; when true it removes the love at once without animation and posts 0.
     */
    public static void handleCommentLoveClick(final int loveCount, final TrailPostManagers mTrailPostManager, final UserComments.ResultData.CommentsLove myCommentLoves, final CustomSmallBang mSmallBang , final ImageView likeImage, final TextView likeTextView, final String postId, final boolean isCommentPublic, final String commentId) {

        if (!isCommentPublic) {
            Log.i("lovecounter","check");
            mSmallBang.setTheme("RED");
            mSmallBang.animate(likeImage, 50, new SmallBangListener() {
                @Override
                public void onStart() {
                    // With no CommentsLove object the server is still told, but no count is
                    // stored, and onEnd leaves the text as it is.
                    if (myCommentLoves != null) {
                        myCommentLoves.setCount(myCommentLoves.getCount() + 1);
                        myCommentLoves.setLoveGiven(true);
                    }
                    likeImage.setImageResource(R.drawable.ic_like_black);

                    mTrailPostManager.postCommentLike(postId,commentId,1);
                }

                @Override
                public void onEnd() {
                    if (myCommentLoves != null) {
                        likeTextView.setText(String.valueOf(myCommentLoves.getCount()));
                    }
                }
            });

        }else{
            // No CommentsLove object: the count text is simply cleared before posting 0.
            if(myCommentLoves==null){
                likeImage.setImageResource(R.drawable.ic_like_black);
                likeTextView.setText("");
                mTrailPostManager.postCommentLike(postId, commentId, 0);
            }else {
                // The new count comes from loveCount, not the stored count: loveCount 3 shows "2",
                // while loveCount 1 gives 0, which clears the text instead of showing "0".
                myCommentLoves.setCount(loveCount - 1);
                myCommentLoves.setLoveGiven(!isCommentPublic);
                likeImage.setImageResource(R.drawable.ic_like_black);
                if (myCommentLoves.getCount() == 0) {
                    likeTextView.setText("");
                } else {
                    likeTextView.setText(String.valueOf(myCommentLoves.getCount()));
                }
                mTrailPostManager.postCommentLike(postId, commentId, 0);
            }
        }

    }

    /**
     * Builds "<comment>. <time ago>" with the first occurrence of firstLetterOfUserName set in
     * mNormalFont, bold and black, and the text from the last space onward grey at 0.9 size. For
     * "nice shot" posted five minutes ago the text is "nice shot. 5m" and the grey span covers "
     * 5m", characters 10 to 13.
     */
    public static SpannableString buildCommentSpannable(String commentText, String commentTime,Context context, Typeface mNormalFont, String firstLetterOfUserName) {
        SpannableString commentTimeSpannable;
        SpannableString feedSpannable = null;
        try {
            // The time text comes from parseDate then formatTimeAgo, so commentTime must start
            // with a "yyyy-MM-dd HH:mm:ss" stamp.
            String timeAgoString =
                    Utils.formatTimeAgo(Utils.parseDate(commentTime));
            commentTimeSpannable = new SpannableString(timeAgoString);
            commentTimeSpannable.setSpan(new RelativeSizeSpan(0.9f), 0, timeAgoString.length(), 0);
            commentTimeSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dark_grey)), 0, timeAgoString.length(), 0);
            String feedTextSpan = commentText + ". " + commentTimeSpannable;
            feedSpannable = new SpannableString(feedTextSpan);
            // Despite its name, firstLetterOfUserName can be any substring; only its first
            // occurrence is styled, and nothing is styled when it doesn't occur.
            if (feedTextSpan.contains(firstLetterOfUserName)) {
                feedSpannable.setSpan(new CustomTypefaceSpan("", mNormalFont), feedTextSpan.indexOf(firstLetterOfUserName)
                        , feedTextSpan.indexOf(firstLetterOfUserName) + firstLetterOfUserName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                feedSpannable.setSpan(new StyleSpan(Typeface.BOLD), feedTextSpan.indexOf(firstLetterOfUserName)
                        , feedTextSpan.indexOf(firstLetterOfUserName) + firstLetterOfUserName.length(), 0);
                feedSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), feedTextSpan.indexOf(firstLetterOfUserName)
                        , feedTextSpan.indexOf(firstLetterOfUserName) + firstLetterOfUserName.length(), 0);
            }

            // The last space sits just before the time text, so these two spans style only the
            // time, as long as the time text itself holds no space.
            feedSpannable.setSpan(new RelativeSizeSpan(0.9f), feedSpannable.toString().lastIndexOf(" "), feedSpannable.length(), 0);
            feedSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey_color)), feedSpannable.toString().lastIndexOf(" "), feedSpannable.length(), 0);
        } catch (Exception e) {
            feedSpannable = new SpannableString(commentText);

        }
        return feedSpannable;
    }

    /**
     * Inflates one removable custom-tag chip showing tagWords, wires its remove icon to
     * CustomTagRemoveListener for this position and hands the chip to ToggleChildViewTask on the
     * UI thread; the chip's tag points back at the container.
     */
    public static void addCustomTagView(final FlowLayout linearLayout, final String tagWords, final Activity activity, final int position) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.add_custom_tag_item, linearLayout, false);
        view.setLayoutParams(layoutParams);

        final TextView tagTextView = (TextView) view.findViewById(R.id.tagNameTextView);
        final ImageView tagImageView = (ImageView) view.findViewById(R.id.removeCustomTagImageView);
        tagImageView.setOnClickListener(new CustomTagRemoveListener(activity, linearLayout, view,
                position));

        tagTextView.setText(tagWords);
        view.setTag(linearLayout);
        activity.runOnUiThread(new ToggleChildViewTask(linearLayout, position, view));
    }

    /**
     * Builds "<first two words><rest>. <time ago>" from a space-separated tag string and styles
     * the text after the last space grey at 0.9 size. "#tag saved this trail" with a two-hour-old
     * stamp becomes "#tag saved this trail. 2h". Unlike buildCommentSpannable there is no
     * fallback, so any error reaches the caller.
     */
    public static SpannableString buildTagSpannable(String tagString, String timeStamp, Context context) {
        String[] homeTagString = tagString.split(" ");
        // tagString needs at least two space-separated parts, or homeTagString[1] throws
        // ArrayIndexOutOfBoundsException.
        String hashTagForSavedTrail = homeTagString[0] + " " + homeTagString[1];
        String textAfterSplit = "";
        // Each later word is re-added with one leading space; runs of spaces survive because split
        // yields empty strings for them.
        for (int i = 2; i < homeTagString.length; i++) {
            textAfterSplit = textAfterSplit + " " + homeTagString[i];
        }

        String timeAgoString =
                Utils.formatTimeAgo(Utils.parseDate(timeStamp));
        SpannableString commentTimeSpannable = new SpannableString(timeAgoString);
        commentTimeSpannable.setSpan(new RelativeSizeSpan(0.9f), 0, timeAgoString.length(), 0);
        commentTimeSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey_color)), 0, timeAgoString.length(), 0);
        String feedTextSpan = hashTagForSavedTrail + textAfterSplit + ". " + commentTimeSpannable;
        SpannableString feedSpannable = new SpannableString(feedTextSpan);

        feedSpannable.setSpan(new RelativeSizeSpan(0.9f), feedSpannable.toString().lastIndexOf(" "), feedSpannable.length(), 0);
        feedSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey_color)), feedSpannable.toString().lastIndexOf(" "), feedSpannable.length(), 0);

        return feedSpannable;
    }

    /**
     * Loads centre-cropped with a cross-fade from the placeholder to the image.
     */
    public static void loadImageCrossFade(ImageView holder, String urlString){

        RequestBuilder<Drawable> glide = Glide.with(Selravo.appContext)
                .load(urlString)
                .apply(new RequestOptions()
                        .centerCrop());
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.crossFade();
        glide.transition(options).into(holder);

    }

    /**
     * Returns the stored position as {latitude, longitude}, each 0.0 when never stored. The values
     * were stored as floats, so they keep only float precision after widening to double.
     */
    public static double[] getSavedCoordinates(Context context){
        double[] coordinates = new double[2];
        Float defaultCoordinate = 0.0F;
        coordinates[0] = ((Float) AppPreference.getPreference(context, "latitude", defaultCoordinate)).floatValue();
        coordinates[1] = ((Float) AppPreference.getPreference(context, "longitude", defaultCoordinate)).floatValue();
        return coordinates;
    }

    /**
     * Loads with the caller's priority and disk cache strategy; memory caching stays on and
     * animation is off.
     */
    public static void loadImageWithCache(ImageView holder, String urlString, com.bumptech.glide.Priority priority, DiskCacheStrategy diskCacheStrategy){
        RequestBuilder<Drawable> glideObj = Glide
                .with(Selravo.appContext)
                .load(urlString)
                .diskCacheStrategy(diskCacheStrategy);

        glideObj.apply(new RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .priority(priority)).into(holder);
    }

    /**
     * Returns the distance in metres, truncated to an int, between two positions given as decimal
     * strings. The third and fourth arguments are the source latitude and longitude and the first
     * two the destination; the distance is the same either way. Non-numeric text throws
     * NumberFormatException and null throws NullPointerException, neither caught.
     */
    public static int distanceBetween(String crdsLatLineTwoOne,String crdsLatLineTwoTwo,String crdsLatLineOneOne,String crdsLatLineOneTwo) {

        Location locationA = new Location("Source");

        locationA.setLatitude(Double.parseDouble(crdsLatLineOneOne));
        locationA.setLongitude(Double.parseDouble(crdsLatLineOneTwo));

        Location locationB = new Location("Destination");

        locationB.setLatitude(Double.parseDouble(crdsLatLineTwoOne));
        locationB.setLongitude(Double.parseDouble(crdsLatLineTwoTwo));
        //distance in meter

        return (int)locationA.distanceTo(locationB);
    }

    /**
     * Like loadImageCrossFade but without centre cropping.
     */
    public static void loadImageFade(ImageView holder, String urlString){

        RequestBuilder<Drawable> glide = Glide.with(Selravo.appContext)
                .load(urlString)
                .apply(new RequestOptions()
                        .dontAnimate());
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.crossFade();
        glide.transition(options).into(holder);

    }

    /**
     * For content URIs returns the MIME type the provider reports, which may be null. For any
     * other scheme it returns MimeTypeMap's file extension of the path, such as "jpg" for a path
     * ending in "photo.jpg", not a MIME type. A URI with no scheme throws NullPointerException at
     * the first check.
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            mimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri
                    .getPath())).toString());
        }
        return mimeType;
    }

    /**
     * High-priority load at the view's size, with memory caching on and no animation.
     */
    public static void loadImageHighPriority(ImageView holder, String urlString){
        Glide.with(Selravo.appContext)
                .load(urlString)
                .apply( new RequestOptions()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .priority(
                                com.bumptech.glide.Priority.HIGH)).into(holder);
    }

    /**
     * Names have one-second resolution, so two calls in the same second return the same file. If
     * the shared path exists but is not a directory, it is deleted, recreated and announced to the
     * media scanner first; the path is then named in it even when the directory could not be made.
     */
    public static File createThumbFile(Context context) {
        File dir = getSharedDirectory();
        if (!dir.isDirectory()) {
            dir.delete();
            dir.mkdirs();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(dir));
            context.sendBroadcast(intent);
        }
        // Locale.US keeps the timestamp digits ASCII whatever the device language, so names always
        // follow the Thumb_yyyyMMdd_HHmmss.jpg pattern.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Calendar.getInstance().getTime());
        return new File(dir.getPath() + File.separator + "Thumb_" + timeStamp + ".jpg");
    }

    /**
     * Circular avatar at high priority with the default placeholder, using the URL as given with
     * no size suffix.
     */
    public static void loadProfileImageCircle(ImageView holder, String urlString){

        RequestBuilder<Drawable> glide = Glide.with(Selravo.appContext)
                .load(urlString);

        glide.apply(new RequestOptions()
                .placeholder(R.drawable.ic_default_profile_pic)
                .dontAnimate().circleCrop().priority(com.bumptech.glide.Priority.HIGH))
                .into(holder);

    }

    /**
     * Copies the content behind a URI that has an authority into a new media-folder file via
     * saveStreamToFile and returns the copy's path. A URI without authority, an unreadable URI or
     * a failed copy gives null; the input stream is closed here, since saveStreamToFile leaves it
     * open.
     */
    public static String resolveUriPath(Context context, Uri uri, String mimeType) {
        String path = null;
        String authority = uri.getAuthority();
        if (authority != null) {
            InputStream input = null;
            try {

                input = context.getContentResolver().openInputStream(uri);

                path = saveStreamToFile(input, mimeType).getPath();

            } catch (FileNotFoundException ex) {
            } catch (IOException e) {
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return path;
    }

    /**
     * Shows a letter avatar built from avatarName as the placeholder, or the default profile
     * drawable when createLetterAvatar returns null, while the circular image loads at high
     * priority. No error drawable is set, so Glide keeps showing that placeholder when the load
     * fails.
     */
    public static void loadAvatarWithFallback(ImageView holder, String imageUrl, String avatarName, int trailUserSize) {
        Drawable avatarText=  createLetterAvatar(avatarName,trailUserSize);

        BaseRequestOptions<RequestOptions> glide
                = new RequestOptions()
                .placeholder(avatarText != null ? avatarText
                        : Selravo.appContext.getDrawable(R.drawable.ic_default_profile_pic))
                .priority(com.bumptech.glide.Priority.HIGH)
                .dontAnimate().circleCrop();

        Glide
                .with(Selravo.appContext)
                .load(imageUrl)
                .apply(glide)
                .into(holder);
    }

    /**
     * Rebuilds a link in the app's own scheme as an android-app URI for the app's package, keeping
     * the text after the scheme prefix, and opens it through openUrlInBrowser. A link that doesn't
     * contain the prefix splits into one part and opens nothing.
     */
    public static void openAppDeepLink(String url, Context context) {
        if (!TextUtils.isEmpty(url)) {
            try {
                String[] parts = url.split("demoapp://");
                if (parts.length > 1) {
                    try {
                        // openUrlInBrowser checks for a network first, so even this in-app link
                        // needs connectivity and shows the no-internet toast without it.
                        openUrlInBrowser("android-app://app.demoapp/demoapp/" + parts[1], context);
                    } catch (ActivityNotFoundException e) {
                        e.toString();
                        openUrlInBrowser(url, context);
                    }
                }
            } catch (ActivityNotFoundException e) {
                e.toString();
                openUrlInBrowser(url, context);
            }
        }
    }

    /**
     * Maps an upload step to a progress value: 0 gives 25, 1 gives 0, 2 gives 25, 3 gives 50, 4
     * gives 75, 5 gives 100, and any other step gives 0. The activity's layout must hold the bar
     * under progressBarLine.
     */
    public static void setUploadProgress(Activity activity,int frameNumber) {

        ProgressBar progressBar=activity.findViewById(R.id.progressBarLine);
        int progress = 0;
        switch (frameNumber){
            case 0:
                progress=25;
                break;
            case 1:
                progress=0;
                break;
            case 2:
                progress=25;
                break;
            case 3:
                progress=50;
                break;
            case 4:
                progress=75;
                break;
            case 5:
                progress=100;
                break;
        }

        // From Android N the bar animates to the new value; older versions jump straight to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress,true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    /** A tagged user's link in a comment (SafeURLSpan): the app's own scheme or its web address, each opened in the app. */
    public static void handleDeepLinkUserTag(String url, Context context) {
        // Null links and links not in the app's own scheme, such as the web form, go to
        // openWebDeepLink, which ignores empty input.
        if (url != null && url.startsWith("demoapp://")) {
            openAppDeepLink(url, context);
        } else {
            openWebDeepLink(url, context);
        }
    }

    /**
     * Rewrites a link on the app's web host into an android-app URI that keeps the https scheme
     * and host as path segments, and opens it through openUrlInBrowser. Only the text after the
     * first occurrence of the host prefix is kept, and a link without that prefix opens nothing.
     */
    public static void openWebDeepLink(String url, Context context) {
        if (!TextUtils.isEmpty(url)) {
            try {
                String[] parts = url.split("https://demoapp.example/");
                if (parts.length > 1) {
                    try {
                        openUrlInBrowser("android-app://app.demoapp/https/demoapp.example/" + parts[1], context);
                    } catch (ActivityNotFoundException e) {
                        e.toString();
                        openUrlInBrowser(url, context);
                    }
                }
            } catch (ActivityNotFoundException e) {
                e.toString();
                openUrlInBrowser(url, context);
            }
        }
    }

    /**
     * Loads at high priority with the default placeholder and no animation.
     * override(Integer.MIN_VALUE, Integer.MIN_VALUE) is Glide's SIZE_ORIGINAL value, so the image
     * is decoded at its own size rather than the view's.
     */
    public static void loadThumbnail(ImageView imageView, String urlSting) {
        RequestBuilder<Drawable> glide = Glide
                .with(Selravo.appContext)
                .load(urlSting);

        BaseRequestOptions<RequestOptions> glideOption
                = new RequestOptions()
                .placeholder(R.drawable.ic_default_profile_pic)
                .dontAnimate()
                .override(Integer.MIN_VALUE,Integer.MIN_VALUE);

        glide.apply( glideOption.priority(com.bumptech.glide.Priority.HIGH)).into(imageView);
    }

    /**
     * Schedules, or cancels when isDelivered is true, the drop-off alarm for "Category",
     * "Language" or "Gender", delayed by that type's observe time from the handshake. Any other
     * type leaves the delay at 0 and adds no type extra; a null type throws NullPointerException
     * from the switch.
     */
    public static void scheduleDropOffAlarm(Context context, String dropOffType, boolean isDelivered) {
        int observeTimeInMinutes = 0;
        Intent intent = new Intent(context, DropOffAlarmReceiver.class);
        switch (dropOffType) {
            case "Category":
                observeTimeInMinutes = HandshakeHelper.handshake.getData().getNotifications().getDropOffNotifications().getCategoryDropOff().getObserveTimeInMinutes();
                intent.putExtra("DropOffType", "Category");
                break;
            case "Language":
                observeTimeInMinutes = HandshakeHelper.handshake.getData().getNotifications().getDropOffNotifications().getLanguageDropOff().getObserveTimeInMinutes();
                intent.putExtra("DropOffType", "Language");
                break;
            case "Gender":
                observeTimeInMinutes = HandshakeHelper.handshake.getData().getNotifications().getDropOffNotifications().getGenderDropOff().getObserveTimeInMinutes();
                intent.putExtra("DropOffType", "Gender");
                break;
        }
        // A PendingIntent's identity is its action and receiver plus request code 0; extras don't
        // count, so all three types share one PendingIntent, and FLAG_CANCEL_CURRENT makes
        // scheduling one type replace whatever was pending before.
        intent.setAction("com.intent.action.DropOffALARM");

        PendingIntent dropOffServiceIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Cancelling through an equal PendingIntent is enough for AlarmManager to drop the
        // matching alarm.
        if (isDelivered) {
            alarmManager.cancel(dropOffServiceIntent);
            dropOffServiceIntent.cancel();
        } else {
            // With an observe time of 30 minutes the trigger lands 30 minutes from now on the wall
            // clock.
            Calendar currentTime = Calendar.getInstance();
            currentTime.add(Calendar.MINUTE, observeTimeInMinutes);

            if (alarmManager != null) {
                // From Android M setAndAllowWhileIdle fires once even in Doze; older versions get
                // an inexact alarm that repeats daily until cancelled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentTime.getTimeInMillis(), dropOffServiceIntent);
                } else {
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, currentTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, dropOffServiceIntent);
                }
            }
            // Only the scheduling path reports "Onboarding_dropoff" to Firebase and MoEngage;
            // cancelling reports nothing.
            Bundle bundleLang = new Bundle();
            bundleLang.putString(FireBaseAnalyticsParamKey.dropoff_type.name(), TextUtils.isEmpty(dropOffType)?"NULL":dropOffType);
            FireBaseAnalytics.INSTANCE.logItemEvent("Notifications", "Onboarding_dropoff", EventTriggerType.auto, bundleLang);
            Properties properties = new Properties();
            if(!TextUtils.isEmpty(dropOffType)) {
                properties.addAttribute("dropoff_type", dropOffType);
            }
            MoEHelper moEHelper = MoEHelper.getInstance(Selravo.appContext);
            moEHelper.trackEvent("Onboarding_dropoff", properties);
        }
    }

    /**
     * Advances or undoes the love reaction on a staggered-feed trail. loveCount here is the
     * reaction level and loveCounter the shown count, the reverse of the setters they feed: level
     * 0 plays the blue burst and posts "1", level 1 violet with "2", level 2 red with "3", and any
     * other level undoes it and posts "0". Count 10 at level 0 becomes 11, 12, 13 over three taps,
     * and a fourth tap, at level 3, returns it to 10 at level 0.
     */
    public static void handleStaggeredLoveClick(final Activity activity, final int loveCounter, final int loveCount, final TrailPostManagers mTrailPostManager, final TypeStaggeredTrailsData.Trail.LoveCount loveSession, final CustomSmallBang mSmallBang, final ImageView likeImage,  final TextView likeText, final String source, final String trailId) {
        switch (loveCount) {
            case 0:
                mSmallBang.setTheme("BLUE");
                mSmallBang.animate(likeImage, 50, new SmallBangListener() {
                    // onStart fires as the burst begins, so the icon, model and server post change
                    // first; the count text waits for onEnd, once the burst finishes.
                    @Override
                    public void onStart() {
                        // Sources other than FEED, STORY and STORY_FOOTER skip the icon and
                        // analytics but still update the model and post.
                        switch (source) {
                            case "FEED":
                            case "STORY":
                            case "STORY_FOOTER":
                                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_BLUE_CLICK");
                                likeImage.setImageResource(R.drawable.ic_like_blue);
                                break;
                        }
                        loveSession.setLoveCount(loveCounter + 1);
                        loveSession.setLoveCounter(loveCount + 1);
                        // The posted count is the one just stored, so the server receives the
                        // incremented value.
                        mTrailPostManager.postTrailLike(trailId, "1", loveSession.getLoveCount());

                    }

                    @Override
                    public void onEnd() {
                        // FEED and STORY show a bare number, left empty at 0.
                        switch (source) {
                            case "FEED":
                            case "STORY":
                                if (loveSession.getLoveCount() == 0) {
                                    likeText.setText("");
                                } else {
                                    likeText.setText(String.valueOf(loveSession.getLoveCount()));
                                }
                                break;

                            // The footer spells the count out: 0 gives "Like", 1 gives "1 Like",
                            // and 2 or more gives "<n> Likes".
                            case "STORY_FOOTER":
                                switch (loveSession.getLoveCount()) {
                                    case 0:
                                        likeText.setText("Like");
                                        break;
                                    case 1:
                                        likeText.setText(String.valueOf(loveSession.getLoveCount() + " Like"));
                                        break;
                                    default:
                                        likeText.setText(String.valueOf(loveSession.getLoveCount() + " Likes"));
                                }
                                break;
                        }
                        // The reaction toast appears only while the stored app-open count is below
                        // 6.
                        if (SPUtils.getAppOpenCount() < 6) {
                            Utils.showLoveToast(activity, 1);
                        }
                    }
                });
                break;
            case 1:
                mSmallBang.setTheme("VIOLATE");
                mSmallBang.animate(likeImage, 50, new SmallBangListener() {
                    @Override
                    public void onStart() {
                        switch (source) {
                            case "FEED":
                            case "STORY":
                            case "STORY_FOOTER":
                                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_VIOLET_CLICK");
                                likeImage.setImageResource(R.drawable.ic_like_violet);
                                break;
                        }
                        loveSession.setLoveCount(loveCounter + 1);
                        loveSession.setLoveCounter(loveCount + 1);
                        mTrailPostManager.postTrailLike(trailId, "2", loveSession.getLoveCount());

                    }

                    @Override
                    public void onEnd() {
                        switch (source) {
                            case "FEED":
                            case "STORY":
                                if (loveSession.getLoveCount() == 0) {
                                    likeText.setText("");
                                } else {
                                    likeText.setText(String.valueOf(loveSession.getLoveCount()));
                                }
                                break;
                            case "STORY_FOOTER":
                                switch (loveSession.getLoveCount()) {
                                    case 0:
                                        likeText.setText("Like");
                                        break;
                                    case 1:
                                        likeText.setText(String.valueOf(loveSession.getLoveCount() + " Like"));
                                        break;
                                    default:
                                        likeText.setText(String.valueOf(loveSession.getLoveCount() + " Likes"));
                                }
                                break;
                        }
                        if (SPUtils.getAppOpenCount() < 6) {
                            Utils.showLoveToast(activity, 2);
                        }
                    }
                });
                break;
            case 2:
                mSmallBang.setTheme("RED");
                mSmallBang.animate(likeImage, 50, new SmallBangListener() {
                    @Override
                    public void onStart() {
                        switch (source) {
                            case "FEED":
                            case "STORY":
                            case "STORY_FOOTER":
                                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_RED_CLICK");
                                likeImage.setImageResource(R.drawable.ic_like_red);
                                break;
                        }
                        loveSession.setLoveCount(loveCounter + 1);
                        loveSession.setLoveCounter(loveCount + 1);
                        mTrailPostManager.postTrailLike(trailId, "3", loveSession.getLoveCount());

                    }

                    @Override
                    public void onEnd() {
                        switch (source) {
                            case "FEED":
                            case "STORY":
                                if (loveSession.getLoveCount() == 0) {
                                    likeText.setText("");
                                } else {
                                    likeText.setText(String.valueOf(loveSession.getLoveCount()));
                                }
                                break;
                            case "STORY_FOOTER":
                                switch (loveSession.getLoveCount()) {
                                    case 0:
                                        likeText.setText("Like");
                                        break;
                                    case 1:
                                        likeText.setText(String.valueOf(loveSession.getLoveCount() + " Like"));
                                        break;
                                    default:
                                        likeText.setText(String.valueOf(loveSession.getLoveCount() + " Likes"));
                                }
                                break;
                        }
                        if (SPUtils.getAppOpenCount() < 6) {
                            Utils.showLoveToast(activity, 3);
                        }
                    }
                });
                break;
            default:
                // any other counter value undoes the love
                loveSession.setLoveCount(loveCounter - 3);
                // Undo runs at once, with no burst. FEED shows the black icon and logs
                // TRAIL_UNDO_LOVE_CLICK, STORY shows the white icon without logging, and
                // STORY_FOOTER shows white and logs TRAILEND_UNDO_LOVE_CLICK.
                loveSession.setLoveCounter(loveCount - 3);


                switch (source) {
                    case "FEED":
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_UNDO_LOVE_CLICK");
                        likeImage.setImageResource(R.drawable.ic_like_black);

                        if (loveSession.getLoveCount() == 0) {
                            likeText.setText("");
                        } else {
                            likeText.setText(String.valueOf(loveSession.getLoveCount()));
                        }
                        break;
                    case "STORY":
                        likeImage.setImageResource(R.drawable.ic_like_white);

                        if (loveSession.getLoveCount() == 0) {
                            likeText.setText("");
                        } else {
                            likeText.setText(String.valueOf(loveSession.getLoveCount()));
                        }
                        break;
                    case "STORY_FOOTER":
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAILEND_UNDO_LOVE_CLICK");
                        likeImage.setImageResource(R.drawable.ic_like_white);

                        switch (loveSession.getLoveCount()) {
                            case 0:
                                likeText.setText("Like");
                                break;
                            case 1:
                                likeText.setText(String.valueOf(loveSession.getLoveCount() + " Like"));
                                break;
                            default:
                                likeText.setText(String.valueOf(loveSession.getLoveCount() + " Likes"));
                        }
                        break;
                }

                // Unlike the level steps, the undo is posted after the text has already been
                // updated.
                mTrailPostManager.postTrailLike(trailId, "0", loveSession.getLoveCount());

                break;
        }
    }

    /**
     * True when one of the running processes is named exactly after this package and has
     * foreground importance. A process started under a ":suffix" name never matches, and a null
     * process list counts as background.
     */
    public static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) Selravo.appContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = Selravo.appContext.getPackageName();
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                    .getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Fills the FlowLayout with one read-only row per tag. A tag is either plain text, shown with
     * 20 px padding at 16 sp, or "text-n", where a numeric n shows the emoticon icon, set to
     * ic_trail_description when n is 5, and a non-numeric n hides it. Splitting is on every dash,
     * so "a-b-c" shows "a" and reads only "b".
     */
    public static void setupTagViews(final FlowLayout tagLayout, String[] tags, Activity activity) {
        if (tagLayout != null) {
            tagLayout.removeAllViews();
        }
        String[] tagArray = (String[]) Arrays.asList(tags).toArray();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < tagArray.length; i++) {
            final View view = LayoutInflater.from(activity).inflate(R.layout.layout_tags_row, tagLayout, false);
            view.setLayoutParams(layoutParams);
            TextView tagTextView = (TextView) view.findViewById(R.id.tagsTextView);
            ImageView cancelImageView = (ImageView) view.findViewById(R.id.cancelImageView);
            ImageView emoticonIcon = (ImageView) view.findViewById(R.id.emoticonIcon);
            RelativeLayout highLightLayout = (RelativeLayout) view.findViewById(R.id.highLightLayout);
            // a tag may carry an emoticon id after a dash
            String[] tagParts = tagArray[i].split("-");
            if (tagParts.length == 1) {
                emoticonIcon.setVisibility(View.GONE);
                tagTextView.setText(tagArray[i]);
                tagTextView.setPadding(20, 20, 20, 20);
                tagTextView.setTextSize(16.0F);
            } else {
                tagTextView.setText(tagParts[0]);
                if (StringUtils.isValid(tagParts[1]) && isNumeric(tagParts[1])) {
                    emoticonIcon.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(tagParts[1]) == 5) {
                        emoticonIcon.setImageResource(R.drawable.ic_trail_description);
                    }
                } else {
                    emoticonIcon.setVisibility(View.GONE);
                }
            }
            // The cancel icon stays hidden in this read-only view.
            cancelImageView.setVisibility(View.GONE);
            cancelImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            view.setTag(tagLayout);
            // Attaching is posted to the UI thread, so rows are added in tag order once the UI
            // thread runs these tasks.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tagLayout.addView(view);
                }
            });
        }
    }

    /**
     * False until a suggestion dialog has been created, and false again once it is dismissed.
     */
    public static boolean isSuggestDialogShowing() {
        return suggestDialog != null && suggestDialog.isShowing();
    }

    /**
     * Rebuilds the description row in a TrailFlowLayout. With isReadMoreVisible, a caption over 70
     * characters or with more than two lines is cut to 70 characters plus "... Read more",
     * newlines become spaces, and a tap anywhere on it clicks the container; shorter captions show
     * as they are. Without it the full caption is shown and the container's layout transition is
     * swapped.
     */
    @ParametersAreNonnullByDefault
    public static void setupDescriptionView(Activity activity, final TrailFlowLayout descriptionContainer, final String captionText,boolean isReadMoreVisible) {
        // Clearing first means each call leaves at most the one row it adds.
        descriptionContainer.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View descriptionView = inflater.inflate(R.layout.layout_description_trail_row, descriptionContainer, false);
        descriptionView.setLayoutParams(layoutParams);
        final TextView descriptionTextView = (TextView) descriptionView.findViewById(R.id.descriptionTextView);
        View moreDescriptionView = inflater.inflate(R.layout.layout_more_trail_row, descriptionContainer, false);
        moreDescriptionView.setLayoutParams(layoutParams);

        moreDescriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalyticsEvent.logEvent("Trails", "POST_EMOTION_MORE");

                descriptionContainer.performClick();
            }
        });

        if(isReadMoreVisible){
            if (StringUtils.isValid(captionText)) {
                // A short caption of three lines, like "a\nb\nc", is still truncated: substring(0,
                // 70) throws and the whole caption gets the suffix, giving "a b c... Read more".
                if (captionText.length() > 70 || countLines(captionText) > 2) {
                    String tempString;
                    try {
                        tempString = captionText.substring(0, 70) + "... Read more";
                    } catch (Exception ex) {
                        tempString = captionText.substring(0, captionText.length()) + "... Read more";
                    }
                    String newCaptionText = tempString.replaceAll("\\n", " ");
                    SpannableString ss = new SpannableString(newCaptionText);

                    // White, non-underlined link text; the tap logs POST_EMOTION_MORE and forwards
                    // to the container's own click handler.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            FirebaseAnalyticsEvent.logEvent("Trails", "POST_EMOTION_MORE");
                            descriptionContainer.performClick();
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(Color.WHITE);
                        }
                    };
                    Typeface strFont = ResourcesCompat.getFont(activity, R.font.lato_bold);

                    // "Read more" spans characters 74 to 83
                    try {
                        // For that 18-character text these fixed indices throw
                        // IndexOutOfBoundsException, and the catch styles the last 9 characters
                        // instead, which are "Read more".
                        ss.setSpan(new CustomTypefaceSpan("", strFont), 74,
                                83, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 74,
                                83, 0);
                        ss.setSpan(clickableSpan, 0, newCaptionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception ex) {
                        ss.setSpan(new CustomTypefaceSpan("", strFont), newCaptionText.length()-9,
                                newCaptionText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), newCaptionText.length()-9,
                                newCaptionText.length(), 0);
                        ss.setSpan(clickableSpan, 0, newCaptionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    // Two lines at most, with LinkMovementMethod so the ClickableSpan receives
                    // taps.
                    descriptionTextView.setText(ss);
                    descriptionTextView.setMaxLines(2);
                    descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }else {
                    descriptionTextView.setText(captionText);
                }

                descriptionView.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View view) {
                                                            descriptionContainer.performClick();
                                                       }
                                                   }
                );

                descriptionView.setTag(descriptionContainer);
                // removeAllViews ran at the start, so the container is normally empty here and the
                // row is added; the remove branch runs only when another child arrived first.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (descriptionContainer.getChildAt(0) == null)
                            descriptionContainer.addView(descriptionView);
                        else
                            descriptionContainer.removeView(descriptionView);
                    }
                });
            }
        }else {

            // This default transition is in place when the runnable below runs inline, which is
            // what runOnUiThread does on the UI thread, so that add animates.
            descriptionContainer.setLayoutTransition(new LayoutTransition());
            if (StringUtils.isValid(captionText)) {
                descriptionTextView.setText(captionText);
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionView.setTag(descriptionContainer);
            }
            // An invalid caption adds nothing, leaving the container empty.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isValid(captionText)) {
                        if (descriptionContainer.getChildAt(0) == null)
                            descriptionContainer.addView(descriptionView);
                        else
                            descriptionContainer.removeView(descriptionView);
                    }
                }

            });
            // Later changes to the container use this transition: zero duration, and no animation
            // for disappearing children.
            LayoutTransition transition = new LayoutTransition();
            transition.disableTransitionType(LayoutTransition.DISAPPEARING);
            transition.setDuration(0);
            descriptionContainer.setLayoutTransition(transition);
        }
    }

    /**
     * True only when the handshake enables the gender drop-off, the activity is resumed, no gender
     * is stored and the delivered flag is unset. The flag must be stored as a Boolean, or the cast
     * throws ClassCastException.
     */
    public static boolean shouldShowGenderDropOff(boolean isActivityResumed){
        return HandshakeHelper.handshake.getData().getNotifications().getDropOffNotifications().getGenderDropOff().getEnabled()
                && (isActivityResumed && TextUtils.isEmpty(SPUtils.getGender())
                && !((Boolean)AppPreference.getPreference(Selravo.appContext, "GENDER_DROPOFF_NOTIFICATION_DELIEVERED", Boolean.FALSE)));
    }

    /**
     * Same level cycle as handleStaggeredLoveClick for a TypeTrailsData trail's love count, with
     * type in place of source and id as the trail id; icons, texts, toasts and posted values match
     * that method step for step.
     */
    public static void handleTrailLoveClick(final Activity activity,final int loveCounter,final int loveCount,final TrailPostManagers mTrailPostManager,final TypeTrailsData.Trail.LoveCount trailObject,final CustomSmallBang mSmallBang,final ImageView likeImage,final TextView likeText,final String type,final String id){

     switch (loveCount) {
                case 0:
                    mSmallBang.setTheme("BLUE");
                    mSmallBang.animate(likeImage, 50, new SmallBangListener() {
                        @Override
                        public void onStart() {
                            switch (type) {
                                case "FEED":
                                case "STORY":
                                case "STORY_FOOTER":
                                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_BLUE_CLICK");
                                    likeImage.setImageResource(R.drawable.ic_like_blue);

                                    break;

                            }
                            // Count and level each rise by one before the post, so the server
                            // receives the new count.
                            trailObject.setLoveCount(loveCounter + 1);
                            trailObject.setLoveCounter(loveCount + 1);
                            mTrailPostManager.postTrailLike(id, "1", trailObject.getLoveCount());
                        }

                        @Override
                        public void onEnd() {
                            switch (type) {
                                case "FEED":
                                case "STORY":
                                    if (trailObject.getLoveCount() == 0) {
                                        likeText.setText("");
                                    } else {
                                        likeText.setText(String.valueOf(trailObject.getLoveCount()));
                                    }
                                    break;
                                case "STORY_FOOTER":
                                    switch (trailObject.getLoveCount()) {
                                        case 0:
                                            likeText.setText("Like");
                                            break;
                                        case 1:
                                            likeText.setText(String.valueOf(trailObject.getLoveCount() + " Like"));
                                            break;
                                        default:
                                            likeText.setText(String.valueOf(trailObject.getLoveCount() + " Likes"));
                                    }
                                    break;
                            }
                            if (SPUtils.getAppOpenCount() < 6) {
                                Utils.showLoveToast(activity, 1);
                            }
                        }
                    });
                    break;
                case 1:
                    mSmallBang.setTheme("VIOLATE");
                    mSmallBang.animate(likeImage, 50, new SmallBangListener() {
                        @Override
                        public void onStart() {
                            switch (type) {
                                case "FEED":
                                case "STORY":
                                case "STORY_FOOTER":
                                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_VIOLET_CLICK");
                                    likeImage.setImageResource(R.drawable.ic_like_violet);

                                    break;

                            }
                            trailObject.setLoveCount(loveCounter + 1);
                            trailObject.setLoveCounter(loveCount + 1);
                            mTrailPostManager.postTrailLike(id, "2", trailObject.getLoveCount());
                        }

                        @Override
                        public void onEnd() {
                            switch (type) {
                                case "FEED":
                                case "STORY":
                                    if (trailObject.getLoveCount() == 0) {
                                        likeText.setText("");
                                    } else {
                                        likeText.setText(String.valueOf(trailObject.getLoveCount()));
                                    }
                                    break;
                                case "STORY_FOOTER":
                                    switch (trailObject.getLoveCount()) {
                                        case 0:
                                            likeText.setText("Like");
                                            break;
                                        case 1:
                                            likeText.setText(String.valueOf(trailObject.getLoveCount() + " Like"));
                                            break;
                                        default:
                                            likeText.setText(String.valueOf(trailObject.getLoveCount() + " Likes"));
                                    }
                                    break;
                            }
                            if (SPUtils.getAppOpenCount() < 6) {
                                Utils.showLoveToast(activity, 2);
                            }
                        }
                    });
                    break;
                case 2:
                    mSmallBang.setTheme("RED");
                    mSmallBang.animate(likeImage, 50, new SmallBangListener() {
                        @Override
                        public void onStart() {
                            switch (type) {
                                case "FEED":
                                case "STORY":
                                case "STORY_FOOTER":
                                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_RED_CLICK");
                                    likeImage.setImageResource(R.drawable.ic_like_red);

                                    break;
                            }
                            trailObject.setLoveCount(loveCounter + 1);
                            trailObject.setLoveCounter(loveCount + 1);
                            mTrailPostManager.postTrailLike(id, "3", trailObject.getLoveCount());
                        }

                        @Override
                        public void onEnd() {
                            switch (type) {
                                case "FEED":
                                case "STORY":
                                    if (trailObject.getLoveCount() == 0) {
                                        likeText.setText("");
                                    } else {
                                        likeText.setText(String.valueOf(trailObject.getLoveCount()));
                                    }
                                    break;
                                case "STORY_FOOTER":
                                    switch (trailObject.getLoveCount()) {
                                        case 0:
                                            likeText.setText("Like");
                                            break;
                                        case 1:
                                            likeText.setText(String.valueOf(trailObject.getLoveCount() + " Like"));
                                            break;
                                        default:
                                            likeText.setText(String.valueOf(trailObject.getLoveCount() + " Likes"));
                                    }
                                    break;
                            }
                            if (SPUtils.getAppOpenCount() < 6) {
                                Utils.showLoveToast(activity, 3);
                            }
                        }
                    });
                    break;
                default:
                    // any other counter value undoes the love
                    trailObject.setLoveCount(loveCounter - 3);
                    // Undo subtracts the three single steps the levels added, returning count and
                    // level to where they were before the first tap.
                    trailObject.setLoveCounter(loveCount - 3);

                    switch (type) {

                        case "FEED":
                            FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_UNDO_LOVE_CLICK");
                            likeImage.setImageResource(R.drawable.ic_like_black);
                            if (trailObject.getLoveCount() == 0) {
                                likeText.setText("");
                            } else {
                                likeText.setText(String.valueOf(trailObject.getLoveCount()));
                            }
                            break;
                        case "STORY":
                            likeImage.setImageResource(R.drawable.ic_like_white);
                            if (trailObject.getLoveCount() == 0) {
                                likeText.setText("");
                            } else {
                                likeText.setText(String.valueOf(trailObject.getLoveCount()));
                            }
                            break;
                        case "STORY_FOOTER":
                            FirebaseAnalyticsEvent.logEvent("Trails", "TRAILEND_UNDO_LOVE_CLICK");
                            likeImage.setImageResource(R.drawable.ic_like_white);
                            switch (trailObject.getLoveCount()) {
                                case 0:
                                    likeText.setText("Like");
                                    break;
                                case 1:
                                    likeText.setText(String.valueOf(trailObject.getLoveCount() + " Like"));
                                    break;
                                default:
                                    likeText.setText(String.valueOf(trailObject.getLoveCount() + " Likes"));
                            }
                            break;
                    }

                    mTrailPostManager.postTrailLike(id, "0", trailObject.getLoveCount());

                    break;
            }
    }

    /**
     * Registers a global layout listener on the content view that reports the keyboard as shown
     * whenever the root view is more than 200 dp taller than the content. It reports on every
     * layout pass, not only on changes, and is never removed, so it lives as long as the view
     * tree.
     */
    public static void setKeyboardVisibilityListener(Activity activity, KeyboardVisibilityCallback keyboardVisibilityCallback) {

        final View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Calculate how much of the screen the keyboard is taking now
                int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();

                // A 2000 px root over a 1200 px content view differs by 800 px; at density 2.75,
                // 200 dp is 550 px, so the keyboard counts as shown.
                if (heightDiff > Utils.dpToPx(200)) {
                    keyboardVisibilityCallback.onKeyboardVisibilityChanged(true);
                }else{
                    keyboardVisibilityCallback.onKeyboardVisibilityChanged(false);
                }
            }
        });
    }

    public static void handleTrailLikeClick(final Activity activity,final int loveCount,final int loveCounter,final TrailPostManagers mTrailPostManager,final TypeTrailsData.Trail trailObject,final TrailPostManagers.LikeListener listener,final CustomSmallBang mSmallBang,final ImageView likeImage,final TextView likeText,final String caller) {

        // Here the first int is the like count and the second, loveCounter, is the level that
        // picks the step; each level step is handled by one of the listener classes below. Undo
        // lowers both by three and posts through postTrailLove with the whole trail, reaction "0",
        // a fixed 0 and listener.
        switch (loveCounter) {
            case 0:
                mSmallBang.setTheme("BLUE");
                // Each listener receives loveCount then loveCounter; the classes store them so
                // that onStart raises the like count and the level by one.
                mSmallBang.animate(likeImage, 50, new TrailLikeBlueListener(caller, likeImage, mTrailPostManager, trailObject, listener, loveCount, loveCounter, likeText, activity));
                break;
            case 1:
                mSmallBang.setTheme("VIOLATE");
                mSmallBang.animate(likeImage, 50, new TrailLikeVioletListener(caller, likeImage, mTrailPostManager, trailObject, listener, loveCount, loveCounter, likeText, activity));
                break;
            case 2:
                mSmallBang.setTheme("RED");
                mSmallBang.animate(likeImage, 50, new TrailLikeRedListener(caller, likeImage, mTrailPostManager, trailObject, listener, loveCount, loveCounter, likeText, activity));
                break;
            default:
                // any other counter value undoes the like
                trailObject.setLikeCount(loveCount - 3);
                trailObject.setLikeCounter(loveCounter - 3);

                // FEED shows a bare number, empty at 0; STORY and STORY_FOOTER both use the
                // spelled-out footer text, unlike the love handlers, where STORY shows a bare
                // number.
                switch (caller) {

                    case "FEED":
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_UNDO_LOVE_CLICK");
                        likeImage.setImageResource(R.drawable.ic_like_black);
                        if (trailObject.getLikeCount() == 0) {
                            likeText.setText("");
                        } else {
                            likeText.setText(String.valueOf(trailObject.getLikeCount()));
                        }
                        break;
                    case "STORY":
                    case "STORY_FOOTER":
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAILEND_UNDO_LOVE_CLICK");
                        likeImage.setImageResource(R.drawable.ic_like_white);
                        switch (trailObject.getLikeCount()) {
                            case 0:
                                likeText.setText("Like");
                                break;
                            case 1:
                                likeText.setText(trailObject.getLikeCount() + " Like");
                                break;
                            default:
                                likeText.setText(trailObject.getLikeCount() + " Likes");
                        }
                        break;

                }

                mTrailPostManager.postTrailLove(trailObject, "0", 0, listener);

                break;
        }
    }

    /**
     * Burst callbacks for the first like level: onStart logs TRAIL_LOVE_BLUE_CLICK and shows the
     * blue icon for the three known callers, raises the trail's like count and level by one and
     * posts reaction "1" with the whole trail; onEnd redraws the count and may show the "Like!"
     * toast.
     */
    private static class TrailLikeBlueListener implements SmallBangListener {
        private String type;
        private ImageView likeImage;
        private TrailPostManagers mTrailPostManager;
        private TypeTrailsData.Trail trailObject;
        private TrailPostManagers.LikeListener listener;
        private int loveCount;
        private int loveCounter;
        private TextView likeText;
        private Activity activity;

        @Override
        public void onStart() {
            switch (type) {
                case "FEED":
                case "STORY":
                case "STORY_FOOTER":
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_BLUE_CLICK");
                    likeImage.setImageResource(R.drawable.ic_like_blue);

                    break;

            }
            // The posted trail already carries the raised count and level.
            trailObject.setLikeCount(loveCount + 1);
            trailObject.setLikeCounter(loveCounter + 1);
            mTrailPostManager.postTrailLove(trailObject, "1", 0, listener);
        }

        @Override
        public void onEnd() {
            // FEED shows a bare number, while STORY and STORY_FOOTER use the spelled-out "Like"
            // and "Likes" form.
            switch (type) {
                case "FEED":
                    if (trailObject.getLikeCount() == 0) {
                        likeText.setText("");
                    } else {
                        likeText.setText(String.valueOf(trailObject.getLikeCount()));
                    }
                    break;
                case "STORY":
                case "STORY_FOOTER":
                    switch (trailObject.getLikeCount()) {
                        case 0:
                            likeText.setText("Like");
                            break;
                        case 1:
                            likeText.setText(String.valueOf(trailObject.getLikeCount() + " Like"));
                            break;
                        default:
                            likeText.setText(String.valueOf(trailObject.getLikeCount() + " Likes"));
                    }
                    break;
            }

            if (SPUtils.getAppOpenCount() < 6) {
                Utils.showLoveToast(activity, 1);
            }
        }

        /**
         * The parameter names cross over the fields: handleTrailLikeClick passes its like count
         * into loveCounter, which is stored in field loveCount, and its level into loveCount,
         * stored in loveCounter. With count 4 at level 0, onStart stores 5 and 1.
         */
        TrailLikeBlueListener(String type, ImageView likeImage, TrailPostManagers mTrailPostManager, TypeTrailsData.Trail trailObject, TrailPostManagers.LikeListener listener, int loveCounter, int loveCount, TextView likeText, Activity activity) {
            this.type = type;
            this.likeImage = likeImage;
            this.mTrailPostManager = mTrailPostManager;
            this.trailObject = trailObject;
            this.listener = listener;
            this.loveCount = loveCounter;
            this.loveCounter = loveCount;
            this.likeText = likeText;
            this.activity = activity;
        }
    }

    /**
     * Second like level: violet icon, TRAIL_LOVE_VIOLET_CLICK, reaction "2" and the "Super Like!"
     * toast, otherwise as TrailLikeBlueListener.
     */
    private static class TrailLikeVioletListener implements SmallBangListener {
        private String type;
        private ImageView likeImage;
        private TrailPostManagers mTrailPostManager;
        private TypeTrailsData.Trail trailObject;
        private TrailPostManagers.LikeListener listener;
        private int loveCounter;
        private int loveCount;
        private TextView likeText;
        private Activity activity;

        @Override
        public void onStart() {
            switch (type) {
                case "FEED":
                case "STORY":
                case "STORY_FOOTER":
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_VIOLET_CLICK");
                    likeImage.setImageResource(R.drawable.ic_like_violet);

                    break;

            }
            trailObject.setLikeCount(loveCounter + 1);
            trailObject.setLikeCounter(loveCount + 1);
            mTrailPostManager.postTrailLove(trailObject, "2", 0, listener);
        }

        @Override
        public void onEnd() {
            switch (type) {
                case "FEED":
                    if (trailObject.getLikeCount() == 0) {
                        likeText.setText("");
                    } else {
                        likeText.setText(String.valueOf(trailObject.getLikeCount()));
                    }
                    break;
                case "STORY":
                case "STORY_FOOTER":
                    switch (trailObject.getLikeCount()) {
                        case 0:
                            likeText.setText("Like");
                            break;
                        case 1:
                            likeText.setText(String.valueOf(trailObject.getLikeCount() + " Like"));
                            break;
                        default:
                            likeText.setText(String.valueOf(trailObject.getLikeCount() + " Likes"));
                    }
                    break;
            }
            if (SPUtils.getAppOpenCount() < 6) {
                Utils.showLoveToast(activity, 2);
            }
        }

        /**
         * Stored straight through, so field loveCounter holds the like count and loveCount the
         * level, which is how onStart uses them.
         */
        TrailLikeVioletListener(String type, ImageView likeImage, TrailPostManagers mTrailPostManager, TypeTrailsData.Trail trailObject, TrailPostManagers.LikeListener listener, int loveCounter, int loveCount, TextView likeText, Activity activity) {
            this.type = type;
            this.likeImage = likeImage;
            this.mTrailPostManager = mTrailPostManager;
            this.trailObject = trailObject;
            this.listener = listener;
            this.loveCounter = loveCounter;
            this.loveCount = loveCount;
            this.likeText = likeText;
            this.activity = activity;
        }
    }

    /**
     * Third like level: red icon, TRAIL_LOVE_RED_CLICK, reaction "3" and the "Woah!" toast,
     * otherwise as TrailLikeBlueListener.
     */
    private static class TrailLikeRedListener implements SmallBangListener {
        private String type;
        private ImageView likeImage;
        private TrailPostManagers mTrailPostManager;
        private TypeTrailsData.Trail trailObject;
        private TrailPostManagers.LikeListener listener;
        private int loveCounter;
        private int loveCount;
        private TextView likeText;
        private Activity activity;

        /**
         * Same straight storage as TrailLikeVioletListener: loveCounter receives the like count
         * and loveCount the level.
         */
        TrailLikeRedListener(String type, ImageView likeImage, TrailPostManagers mTrailPostManager, TypeTrailsData.Trail trailObject, TrailPostManagers.LikeListener listener, int loveCounter, int loveCount, TextView likeText, Activity activity) {
            this.type = type;
            this.likeImage = likeImage;
            this.mTrailPostManager = mTrailPostManager;
            this.trailObject = trailObject;
            this.listener = listener;
            this.loveCounter = loveCounter;
            this.loveCount = loveCount;
            this.likeText = likeText;
            this.activity = activity;
        }

        @Override
        public void onStart() {
            switch (type) {
                case "FEED":
                case "STORY":
                case "STORY_FOOTER":
                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_RED_CLICK");
                    likeImage.setImageResource(R.drawable.ic_like_red);

                    break;

            }
            trailObject.setLikeCount(loveCounter + 1);
            trailObject.setLikeCounter(loveCount + 1);
            mTrailPostManager.postTrailLove(trailObject, "3", 0, listener);
        }

        @Override
        public void onEnd() {
            switch (type) {
                case "FEED":
                    if (trailObject.getLikeCount() == 0) {
                        likeText.setText("");
                    } else {
                        likeText.setText(String.valueOf(trailObject.getLikeCount()));
                    }
                    break;
                case "STORY":
                case "STORY_FOOTER":
                    switch (trailObject.getLikeCount()) {
                        case 0:
                            likeText.setText("Like");
                            break;
                        case 1:
                            likeText.setText(String.valueOf(trailObject.getLikeCount() + " Like"));
                            break;
                        default:
                            likeText.setText(String.valueOf(trailObject.getLikeCount() + " Likes"));
                    }
                    break;
            }
            if (SPUtils.getAppOpenCount() < 6) {
                Utils.showLoveToast(activity, 3);
            }
        }
    }

    /**
     * True when the handshake enables the language drop-off, the activity is resumed, either the
     * language-selected flag is off or no language id is stored, and the delivered flag is unset;
     * the flag must be stored as a Boolean.
     */
    public static boolean shouldShowLanguageDropOff(boolean isActivityResumed){
        return HandshakeHelper.handshake.getData().getNotifications().getDropOffNotifications().getLanguageDropOff().getEnabled()
                && (isActivityResumed && (!SPUtils.getLanguageIdSelection() || TextUtils.isEmpty(SPUtils.getLanguageId()))
                && !((Boolean)AppPreference.getPreference(Selravo.appContext, "LANGUAGE_DROPOFF_NOTIFICATION_DELIEVERED", Boolean.FALSE)));
    }

    /**
     * Sets the filled icon for level 1, 2 or 3 (blue, violet, red). For any other level FEED shows
     * the filled love vector, STORY and STORY_FOOTER the white outline, and USER hides the view;
     * only USER touches visibility, so a recycled view hidden there stays hidden if later set for
     * another type. An unknown type string changes nothing.
     */
    public static void setLoveIconForType(ImageView likeImageView,int trailType,String type) {
        switch (type){

            case "FEED":
                switch (trailType) {
                    case 1:
                        likeImageView.setImageResource(R.drawable.ic_like_blue);
                        break;
                    case 2:
                        likeImageView.setImageResource(R.drawable.ic_like_violet);
                        break;
                    case 3:
                        likeImageView.setImageResource(R.drawable.ic_like_red);
                        break;
                    default:
                        likeImageView.setImageResource(R.drawable.ic_vector_love_filled);

                }
                break;
            case "USER":
                switch (trailType) {
                    case 1:
                        likeImageView.setVisibility(View.VISIBLE);
                        likeImageView.setImageResource(R.drawable.ic_like_blue);
                        break;
                    case 2:
                        likeImageView.setVisibility(View.VISIBLE);
                        likeImageView.setImageResource(R.drawable.ic_like_violet);
                        break;
                    case 3:
                        likeImageView.setVisibility(View.VISIBLE);
                        likeImageView.setImageResource(R.drawable.ic_like_red);
                        break;
                    default:
                        likeImageView.setVisibility(View.GONE);
                }
                break;
            case "STORY":
            case "STORY_FOOTER":
                switch (trailType) {
                    case 1:
                        likeImageView.setImageResource(R.drawable.ic_like_blue);
                        break;
                    case 2:
                        likeImageView.setImageResource(R.drawable.ic_like_violet);
                        break;
                    case 3:
                        likeImageView.setImageResource(R.drawable.ic_like_red);
                        break;
                    default:
                        likeImageView.setImageResource(R.drawable.ic_like_white);

                }
                break;

        }
    }

    /**
     * Accepts anything Double.parseDouble does, including "1e3", "NaN", "Infinity", " 5 " and
     * "5f"; null throws NullPointerException, which is not caught.
     */
    public static boolean isNumeric(String strNum) {
        try {
            Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Like setupDescriptionView, but a tap on "Read more", or on the truncated row, rebuilds the
     * container with isReadMoreVisible false so the full caption appears, and a tap on the full
     * caption shows a tooltip labelled "Description". Here only the "... Read more" suffix is
     * clickable, not the whole text.
     */
    @ParametersAreNonnullByDefault
    public static void setupCaptionView(final Activity activity, final TrailFlowLayout captionContainer, final String captionText, final View captionContainerView, boolean isReadMoreVisible, final String source) {
        // Clearing first means each call, including the re-entry on expand, leaves at most one
        // row.
        captionContainer.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View descriptionView = inflater.inflate(R.layout.layout_description_trail_row, captionContainer, false);
        descriptionView.setLayoutParams(layoutParams);
        final TextView descriptionTextView = (TextView) descriptionView.findViewById(R.id.descriptionTextView);
        View moreDescriptionView = inflater.inflate(R.layout.layout_more_trail_row, captionContainer, false);
        moreDescriptionView.setLayoutParams(layoutParams);

        moreDescriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalyticsEvent.logEvent("Trails", "POST_EMOTION_MORE");
                // Re-entering with false swaps the truncated row for the full caption in the same
                // container.
                setupCaptionView(activity,captionContainer,captionText,captionContainerView,false,source);
            }
        });

        if(isReadMoreVisible) {
            if (StringUtils.isValid(captionText)) {
                // Same truncation rule as setupDescriptionView: over 70 characters or more than
                // two lines.
                if (captionText.length() > 70 || countLines(captionText) > 2) {
                    String tempString;
                    try {
                        tempString = captionText.substring(0, 70) + "... Read more";
                    } catch (Exception ex) {
                        tempString = captionText.substring(0, captionText.length()) + "... Read more";
                    }
                    String newCaptionText = tempString.replaceAll("\\n", " ");
                    SpannableString ss = new SpannableString(newCaptionText);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            FirebaseAnalyticsEvent.logEvent("Trails", "POST_EMOTION_MORE");
                            setupCaptionView(activity,captionContainer,captionText,captionContainerView,false,source);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(Color.WHITE);
                        }
                    };
                    Typeface strFont = ResourcesCompat.getFont(activity, R.font.lato_bold);

                    // "... Read more" spans characters 70 to 83
                    try {
                        // A caption truncated only for its line count is shorter than these
                        // indices, so they overrun and the catch styles the last 13 characters,
                        // which hold the same suffix.
                        ss.setSpan(new CustomTypefaceSpan("", strFont), 70,
                                83, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 70,
                                83, 0);
                        ss.setSpan(clickableSpan, 70, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception ex) {
                        ss.setSpan(new CustomTypefaceSpan("", strFont), newCaptionText.length()-13,
                                newCaptionText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), newCaptionText.length()-13,
                                newCaptionText.length(), 0);
                        ss.setSpan(clickableSpan, newCaptionText.length()-13, newCaptionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    descriptionTextView.setText(ss);
                    descriptionTextView.setMaxLines(2);
                    descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    descriptionTextView.setText(captionText);
                }

                // Tapping the truncated row outside the suffix also expands it.
                descriptionView.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View view) {
                                                           setupCaptionView(activity, captionContainer, captionText, captionContainerView, false, source);
                                                       }
                                                   }
                );

                descriptionView.setTag(captionContainer);
                // removeAllViews ran at the start, so the row is normally added here.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (captionContainer.getChildAt(0) == null)
                            captionContainer.addView(descriptionView);
                        else
                            captionContainer.removeView(descriptionView);
                    }
                });
            }
        }else {

            // Same transition swap as setupDescriptionView: the default transition covers an
            // inline add, then a zero-length one without removal animation takes over.
            captionContainer.setLayoutTransition(new LayoutTransition());

            if (StringUtils.isValid(captionText)) {

                descriptionTextView.setText(captionText);
                // In full mode a tap opens a tooltip anchored to this row, with
                // captionContainerView as its parent, so captionContainerView must be a ViewGroup
                // or the cast throws ClassCastException.
                descriptionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View descriptionLayout = activity.getLayoutInflater().inflate(R.layout.emotion_tag, null);

                        Tooltip.Builder builder = new Tooltip.Builder(activity);
                        builder.anchorView = descriptionView;
                        builder.gravity = 4;
                        builder.animation = new TooltipAnimation(1);
                        builder.clickToDismiss = true;
                        builder.contentView = descriptionLayout;
                        builder.showArrow = false;
                        builder.arrowEnabled = true;
                        builder.arrowOffset = 0;
                        builder.setPadding(10);
                        builder.parent = (ViewGroup) captionContainerView;
                        builder.dismissOnTouch = false;
                        builder.show();
                        // The label is set after show(); that works because the tooltip holds this
                        // same content view.
                        TextView descriptionTagTextView = (TextView) descriptionLayout.findViewById(R.id.tagsTextView);
                        descriptionTagTextView.setText("Description");
                    }
                });
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionView.setTag(captionContainer);

            }
            // An invalid caption adds nothing, leaving the container empty.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isValid(captionText)) {
                        if (captionContainer.getChildAt(0) == null)
                            captionContainer.addView(descriptionView);
                        else
                            captionContainer.removeView(descriptionView);
                    }
                }

            });
            // Later changes to the container use a zero-duration transition with no disappearing
            // animation.
            LayoutTransition transition = new LayoutTransition();
            transition.disableTransitionType(LayoutTransition.DISAPPEARING);
            transition.setDuration(0);
            captionContainer.setLayoutTransition(transition);
        }
    }

    /**
     * True when the package manager knows the package. For apps targeting Android 11 or later, the
     * lookup only sees packages the manifest's package visibility rules allow, and others report
     * false.
     */
    public static boolean isAppInstalled(String packageName) {
        PackageManager pm = Selravo.appContext.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    /**
     * Compares the class name against every running service the system reports; from Android O
     * that list holds only this app's own services.
     */
    public static boolean isServiceRunning(final Class<?> serviceClass) {
        final ActivityManager manager = (ActivityManager) Selravo.appContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            final List<ActivityManager.RunningServiceInfo> services = manager
                    .getRunningServices(Integer.MAX_VALUE);
            for (final ActivityManager.RunningServiceInfo service : services) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always appends the size suffix chosen by isConnectionFast, then loads at original size and
     * high priority with a grey colour placeholder and no animation.
     */
    public static void loadPlaceholderImage(ImageView holder, String urlString){

            if (Utils.isConnectionFast()){
                urlString= urlString + "?size=mini";
            }else{
                urlString= urlString + "?size=micro";
            }

        BaseRequestOptions<RequestOptions> glide
                = new RequestOptions()
                .placeholder(R.color.text_dark_light).dontAnimate()
                .override(Integer.MIN_VALUE,Integer.MIN_VALUE);

        Glide.with(Selravo.appContext)
                .load(urlString)
                .apply( glide.priority(
                        com.bumptech.glide.Priority.HIGH))
                .into(holder);
    }

    /**
     * Upper-cases only the first character: "hello" gives "Hello", "Hello" is returned as is and
     * "" stays "". Null throws NullPointerException.
     */
    public static String capitalize(final String line) {
        return line.length() == 0 ? ""
                : Character.isUpperCase(line.charAt(0)) ? line : Character.toUpperCase(line.charAt(0)) + line.substring(1);
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON, which keeps the screen on only while this window is
     * visible.
     */
    public static void setKeepScreenOn(final Window window, boolean keepScreenOn) {
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Opens a chooser for sharing a trail as text, with per-app variants placed first. Every app
     * handling text/plain ACTION_SEND gets a LabeledIntent carrying the text from its share-info
     * entry, except packages containing "android.email", which become the base intent's package.
     * After the loop the known keys are moved to the front one at a time, so the last one moved
     * ends up first, and Constants.IS_DM is reset so the DM order applies to one call only.
     */
    public static void shareTrailChooser(Context context, TrailShareDetails shareDetails) {

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,shareDetails.getData().getTrail().getName());

        String htmlString = shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText();
        // The default share text arrives as HTML and is flattened to plain text; the per-app texts
        // below are passed as they come.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlString).toString());

        sharingIntent.setType("text/plain");

        final PackageManager pm = context.getPackageManager();
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");

        Intent openInChooser = Intent.createChooser(sharingIntent, "Share Post Link");
        List<ResolveInfo> resInfo = pm.queryIntentActivities(emailIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
        HashMap<String,LabeledIntent> appsMap = new HashMap<String,LabeledIntent>();

        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            if (packageName.contains("android.email"))
            {
                sharingIntent.setPackage(packageName);
            }
            else
                {
                Intent shareIntent = new Intent();
                shareIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    shareDetails.getData().getTrail().getName());

                // appsMap entries are keyed by a fixed word, so when two installed packages
                // contain the same word only the last one found is kept; the final branch keys by
                // full package name instead.
                if (packageName.contains("whatsapp")){

                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        shareDetails.getData().getTrail().getShareInfo().getWhatsapp().getFullText());
                    shareIntent.setType("text/plain");
                    appsMap.put("whatsapp",new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));

                } else if (packageName.contains("instagram")){

                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        shareDetails.getData().getTrail().getShareInfo().getInstagram().getFullText());
                    shareIntent.setType("text/plain");
                    appsMap.put("instagram",new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));

                }else if (packageName.contains("messenger")){
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        shareDetails.getData().getTrail().getShareInfo().getMessenger().getFullText());
                    shareIntent.setType("text/plain");
                    appsMap.put("messenger",new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
                }else if (packageName.contains("twitter")){
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText());
                    shareIntent.setType("text/plain");
                    appsMap.put("twitter",new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
                } else if (packageName.contains("facebook")){
                    // This branch copies the caption to the clipboard and shows a toast while the
                    // chooser is still being built, shares only the link, and puts its intent
                    // straight into intentList in discovery order.
                    Utils.copyToClipboard(context,shareDetails.getData().getTrail().getShareInfo().getFacebook().getFullText(),"Share Post");
                    Utils.showToast(context,"Caption is copied to clipboard",false,false);
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        shareDetails.getData().getTrail().getShareInfo().getFacebook().getLink());
                    shareIntent.setType("text/plain");
                    intentList.add(new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
                }  else if (packageName.contains("mms")){
                    shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText());
                    shareIntent.setType("text/plain");
                    appsMap.put("mms",new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
                }
                else if (packageName.contains("com.google.android.apps.docs")){
                    shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText());
                    shareIntent.setType("text/plain");
                    intentList.add(new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
                }
                else {
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText());
                    shareIntent.setType("text/plain");
                    appsMap.put(packageName,new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
                }

            }
        }

        // DM order ends as "whatsapp", "instagram", "messenger", "twitter", "mms", then the
        // intents already in intentList. The "facebook" lookups find nothing, since that branch
        // never writes to appsMap.
        if(Constants.IS_DM){//DM

            if (appsMap.containsKey("facebook")) {
                intentList.add(0,appsMap.get("facebook"));
                appsMap.remove("facebook");
            }
            if (appsMap.containsKey("mms")) {
                intentList.add(0,appsMap.get("mms"));
                appsMap.remove("mms");
            }
            if (appsMap.containsKey("twitter")) {
                intentList.add(0,appsMap.get("twitter"));
                appsMap.remove("twitter");
            }
            if (appsMap.containsKey("messenger")) {
                intentList.add(0,appsMap.get("messenger"));
                appsMap.remove("messenger");
            }
            if (appsMap.containsKey("instagram")) {
                intentList.add(0,appsMap.get("instagram"));
                appsMap.remove("instagram");
            }

            if (appsMap.containsKey("whatsapp")) {
                intentList.add(0,appsMap.get("whatsapp"));
                appsMap.remove("whatsapp");
            }

        }else {//Non DM

            // Non-DM order ends as "instagram", "twitter", then intentList; "whatsapp",
            // "messenger" and "mms" stay in appsMap and follow below.
            if (appsMap.containsKey("twitter")) {
                intentList.add(0,appsMap.get("twitter"));
                appsMap.remove("twitter");
            }
            if (appsMap.containsKey("facebook")) {
                intentList.add(0,appsMap.get("facebook"));
                appsMap.remove("facebook");
            }
            if (appsMap.containsKey("instagram")) {
                intentList.add(0,appsMap.get("instagram"));
                appsMap.remove("instagram");
            }
        }
        // Remaining apps follow in HashMap iteration order, which is not fixed.
        intentList.addAll(appsMap.values());

        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[0]));
        context.startActivity(openInChooser);
        Constants.IS_DM = false;
    }

    /**
     * Starts a new analytics session when none is stored (the Long.MIN_VALUE default), when the
     * stored start is ahead of elapsedRealtime, as after a reboot resets that clock, or when more
     * than 30 whole minutes have passed since the start. Only startNewSession writes the start, so
     * this measures from the session's beginning, not from the last activity.
     */
    public static void refreshSessionIfExpired() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The stored value must be a Long for this cast.
        long sessionTime = (Long) AppPreference.getPreference(Selravo.appContext, "KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE);
        // A start at 1,000,000 ms with now at 2,900,000 ms is 31.67 minutes, truncated to 31,
        // which exceeds 30; 30 minutes 59 seconds truncates to 30 and keeps the session.
        if (sessionTime == Long.MIN_VALUE || sessionTime > elapsedRealtime
                || TimeUnit.MILLISECONDS.toMinutes(elapsedRealtime - sessionTime) > 30L) {
            startNewSession();
        }
    }

    /**
     * With the editor module installed, loads it by reflection and opens its capture screen for a
     * result. Otherwise it shows DownloadVeltatixFragment in uploadContainer, which needs activity
     * to be a HomeGenericActivity; any other activity throws an uncaught ClassCastException.
     */
    @RequiresApi
    public static void openVeltatixEditor(Activity activity,int requestCode){
        try {
            if(DynamicFeatureUtils.isInstalled()){
                // Records in the "dynamic_download" preferences that the editor was opened, before
                // loading it.
                SharedPreferences preferences=activity.getSharedPreferences("dynamic_download",Context.MODE_PRIVATE);
                preferences.edit().putBoolean("veltatix_opened",true).apply();
                // The loader is found by name because its class exists only once the module is
                // installed; a missing class raises ClassNotFoundException, which is only printed.
                // loadVeltatixApp runs before the capture activity, also resolved by name, is
                // started.
                MSAppLoader instance = (MSAppLoader) Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance();
                instance.loadVeltatixApp(Selravo.getInstance());

                Class cls = Class.forName(ClassNameWithPath.INSTANCE.getSelravoVideoCaptureActivity());
                Intent intent = new Intent(activity, cls);
                // The capture screen's result comes back to activity under requestCode.
                activity.startActivityForResult(intent,requestCode);
            }else{
                FragmentManager supportFragmentManager = ((HomeGenericActivity)activity).getSupportFragmentManager();
                Fragment fragment = new DownloadVeltatixFragment();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

                // Replaces whatever fragment is in uploadContainer without adding to the back
                // stack; commit runs later and throws IllegalStateException if the activity has
                // already saved its state.
                fragmentTransaction.replace(R.id.uploadContainer,
                        fragment,
                        null);
                fragmentTransaction.commit();
            }
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts PostShareActivity with the post, back flag and source as extras;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void openPostShare(Context context, String post, boolean isBack, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_selection_post", post);
        bundle.putBoolean("extra_selection_back", isBack);
        bundle.putString("extra_selection_source", source);
        Intent intent = new Intent(context, PostShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * True only when both storage permissions are granted.
     */
    public static boolean hasStoragePermissions(Context context) {
        int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi
    public static void openTrailById(Activity activity, String trailId) {
        try {
            if (HandshakeHelper.INSTANCE.hasEditorFlagTwo()) {
                if(DynamicFeatureUtils.isInstalled()) {
                    MSAppLoader instance = (MSAppLoader) Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance();
                    instance.loadVeltatixApp(Selravo.getInstance());

                    Class cls = Class.forName(ClassNameWithPath.INSTANCE.getSelravoVideoCaptureActivity());
                    Intent intent = new Intent(activity, cls);
                    intent.putExtra("trailId",trailId);
                    activity.startActivity(intent);
                }
            }else{
                openCreateGeneric(activity,!StringUtils.isValid(trailId) ? "": trailId,5,"");
            }
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares title and url as plain text through a chooser titled "Share Post Link".
     */
    public static void shareText(Context context, String title, String url) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(sharingIntent, "Share Post Link"));
    }

    /**
     * Shows the profile_image_options list; only the first option acts, opening an image picker
     * chooser whose result returns to activity under requestCode. Any other option just closes the
     * list.
     */
    public static void showImagePicker(final Activity activity, final int requestCode) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog);
        builder.setCancelable(true);
        builder.setItems(R.array.profile_image_options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
                }
            }
        });
        builder.create().show();
    }

    /**
     * The trail id and source travel as extras, and the result returns under requestCode.
     */
    public static void openCreateGeneric(Activity activity, String trailId, int requestCode, String src) {
        Intent intent = new Intent(activity,CreateGenericActivity.class);
        intent.putExtra("trailId", trailId);
        intent.putExtra("src", src);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Passes the DownloadModel as a Parcelable extra to TrailShareActivity in a new task.
     */
    public static void openTrailShare(Activity activity, DownloadModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_selection_model", model);
        Intent intent = new Intent(activity, TrailShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Deletes the app's five external-storage folders, including a story folder none of these
     * helpers create. Each deletion stops at its first failure and leaves the rest of that folder,
     * but the other folders are still attempted; the results are ignored.
     */
    public static void clearAppDirectories() {
        String rootPath = Environment.getExternalStorageDirectory().toString()
                + "/";
        File mediaDir = new File(rootPath + "Demoapp/demoappMedia");
        File sharedDir = new File(rootPath + "Demoapp/demoappShared");
        File storyDir = new File(rootPath + "Demoapp/demoappStory");
        File downloadDir = new File(rootPath + "Demoapp/Download");
        File tempDir = new File(rootPath + "Demoapp/demoappTemp");
        deleteRecursively(mediaDir);
        deleteRecursively(sharedDir);
        deleteRecursively(storyDir);
        deleteRecursively(downloadDir);
        deleteRecursively(tempDir);
    }

    /**
     * Opens WatchActivity for result under request code 1400 when online, otherwise shows a
     * no-internet toast. From a fragment the app behaviour passes as given; from an activity only
     * the DEEP_LINK value passes through and anything else becomes NEVER, so mAppBehaviour must
     * not be null there.
     */
    public static void openWatchActivity(Fragment fragment,Activity activity,TrailModel trail, int mCategoryId,String mTrailId,String mUserId, int mTrailSource,String mNextToken,ArrayList<Long> trailIdList,String mAppBehaviour,int currentFullAdapterPosition,boolean isDeepLink, View animateView){

            // A given fragment supplies the context; otherwise the activity does.
            Context context=fragment!=null?fragment.getContext():activity;
            if (NetUtil.isConnected(context)) {
                Intent intent = new Intent(context, WatchActivity.class);


                if (mTrailId != null) {
                    intent.putExtra("trail_id", mTrailId);
                }

                if (!TextUtils.isEmpty(Selravo.notificationConfigId)) {
                    intent.putExtra("notification_config_id", Selravo.notificationConfigId);
                }


                intent.putExtra("trail model", trail);
                intent.putExtra("next token",mNextToken);
                intent.putExtra("category id", mCategoryId);
                intent.putExtra("source", mTrailSource);
                intent.putExtra("trail_id_list", trailIdList);
                intent.putExtra("otherUserId", mUserId);
                intent.putExtra("current_l1_feed_adapter", currentFullAdapterPosition);
                intent.putExtra("IS_DEEP_LINK_TRAIL", isDeepLink);
                // The receiver learns only whether a shared-element view was given, not the view
                // itself.
                intent.putExtra("animateView", animateView!=null);

                String transitionName ="defaultTransitionName";
                if(fragment!=null) {
                    intent.putExtra("app behaviour", mAppBehaviour);

                    if (animateView != null) {
                        // The transition name falls back to "defaultTransitionName" when the view
                        // has none; the receiving screen needs the same name for the shared
                        // element to animate.
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                                animateView, animateView.getTransitionName()!=null?animateView.getTransitionName():transitionName);
                        Bundle bundle = options.toBundle();
                        // Started from the fragment's activity, so the result reaches the
                        // activity's onActivityResult, whereas the branch without animateView
                        // routes it to the fragment.
                        fragment.getActivity().startActivityForResult(intent, 1400, bundle);
                    } else {
                        fragment.startActivityForResult(intent, 1400);
                    }
                }
                else{

                    if(mAppBehaviour.equals(AutoLaunchTrailView.DEEP_LINK.getValue())) {//DeepLinking
                        intent.putExtra("app behaviour", mAppBehaviour);
                    }else {//Trail list case
                        intent.putExtra("app behaviour", AutoLaunchTrailView.NEVER.getValue());
                    }

                    if(animateView!=null){
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,animateView,animateView.getTransitionName()!=null?animateView.getTransitionName():transitionName);
                        activity.startActivityForResult(intent, 1400, options.toBundle());
                    }else {
                        activity.startActivityForResult(intent, 1400);
                    }
                }
            } else {
                Toast.makeText(Selravo.appContext, "No internet connection", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Shares the trail's share text to one fixed package; unlike shareMediaToWhatsapp nothing
     * checks it is installed, so a missing app ends in ActivityNotFoundException from
     * startActivity.
     */
    public static void shareToWhatsapp(Context context, TrailShareDetails shareDetails){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,shareDetails.getData().getTrail().getName());
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getWhatsapp().getFullText());
        context.startActivity(shareIntent);
    }

    /**
     * Dismisses and forgets the progress dialog only when it is showing; a created but hidden
     * dialog stays referenced. Exceptions, such as dismissing after the window is gone, are
     * swallowed.
     */
    public static void dismissProgressDialog() {
        try {
            Dialog dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Despite the name this opens WatchActivity through launchWatchActivity; the log text is the
     * only difference from launchTrailStoryById.
     */
    public static void launchTrailStory(Activity activity, String trailId, int source) {
        Log.d("Filter", "launchTrailStoryActivity");
        launchWatchActivity(activity, trailId, source);
    }

    /**
     * Shows a bottom sheet with a horizontal list of suggested users and a skip link. Each call
     * creates a new dialog and stores it in suggestDialog, so the skip link and
     * isSuggestDialogShowing act on the newest one, and each dismissal sends a "trail-view-event"
     * broadcast.
     */
    public static void showSuggestPeopleDialog(ArrayList<User> users, final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_suggest_people, null);
        suggestDialog = new Dialog(context, R.style.MaterialDialogSheet);
        suggestDialog.setContentView(view);
        suggestDialog.setCancelable(true);
        suggestDialog.setCanceledOnTouchOutside(true);
        suggestDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        suggestDialog.getWindow().setGravity(Gravity.BOTTOM);
        suggestDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // there in this process get it.
                Intent intent = new Intent("trail-view-event");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
        RecyclerView userRecyclerView = (RecyclerView) suggestDialog.findViewById(R.id.user_recycler_view);
        // The decoration adds 20 dp of space to the right of each user card.
        userRecyclerView.addItemDecoration(new RightSpaceDividerItemDecoration(app.lanravo.util.Utils.dpToPx(20)));
        userRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        userRecyclerView.setAdapter(new UserListRecyclerViewAdapter(context, users, true, true));
        ((TextView) suggestDialog.findViewById(R.id.skipTextView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isSuggestDialogShowing()) {
                    Utils.suggestDialog.dismiss();
                }
            }
        });
        if (!isSuggestDialogShowing()) {
            suggestDialog.show();
        }
    }

    /**
     * Scales the image at filePath to fit within 1240 x 900, applies the EXIF rotation and writes
     * a JPEG into the media directory under a millisecond timestamp name. When the image can't be
     * decoded, filePath itself is returned. The path is returned even when writing fails, so the
     * file may be missing or empty.
     */
    public static String compressImage(String filePath) {
        // The path is decoded twice: once for size only, then with a sample size chosen from that
        // size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds the first decode fills only the size fields and returns a null
        // bitmap.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        // 1.3777778 is 1240 / 900, the target box's ratio. A 4000 x 3000 photo has ratio 1.33,
        // below it, so height decides: 900 high and 900 / 3000 x 4000 = 1200 wide.
        float imgRatio = (float) actualWidth / actualHeight;
        float actualHeightF = actualHeight;
        int targetHeight;
        int targetWidth;
        // fit within 1240 x 900, keeping the aspect ratio
        if (!(actualHeightF > 900.0F) && !(actualWidth > 1240.0F)) {
            // An image already within 1240 x 900 keeps its size, so an 800 x 600 image is only
            // re-encoded.
            targetHeight = actualHeight;
            targetWidth = actualWidth;
        } else if (imgRatio < 1.3777778F) {
            targetWidth = (int) (900.0F / actualHeightF * actualWidth);
            targetHeight = (int) 900.0F;
        } else {
            // A wider image, such as 3000 x 1000 with ratio 3, is fitted by width: 1240 wide and
            // 1240 / 3000 x 1000 = 413 high after truncation.
            if (imgRatio > 1.3777778F) {
                targetHeight = (int) (1240.0F / actualWidth * actualHeightF);
            } else {
                targetHeight = (int) 900.0F;
            }
            targetWidth = (int) 1240.0F;
        }
        int inSampleSize;
        if (actualHeight <= targetHeight && actualWidth <= targetWidth) {
            inSampleSize = 1;
        } else {
            // The sample size starts as the smaller of the rounded height and width ratios; for
            // 4000 x 3000 into 1200 x 900 both round to 3.
            inSampleSize = Math.round((float) actualHeight / targetHeight);
            int widthRatio = Math.round((float) actualWidth / targetWidth);
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        float totalPixels = actualWidth * actualHeight;
        float totalReqPixelsCap = targetWidth * targetHeight * 2;
        // Raised until the sampled image has at most twice the target pixels: 12,000,000 / 9 is
        // about 1,333,333, under the 2,160,000 cap, so 3 stays.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        // The decoder may round this down to a power of two, so the decoded size can be larger
        // than the sample size alone suggests.
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A 16 KB scratch buffer for the decoder.
        options.inTempStorage = new byte[16384];
        try {
            // OutOfMemoryError leaves bitmap as the null from the bounds pass, so the method
            // returns filePath.
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
        }
        if (bitmap == null) {
            return filePath;
        }
        Bitmap scaledBitmap;
        try {
            scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            scaledBitmap = null;
        }
        float targetWidthF = targetWidth;
        // options.outWidth and outHeight now hold the decoded size, so these ratios scale whatever
        // the sampling produced to exactly the target.
        float ratioX = targetWidthF / options.outWidth;
        float targetHeightF = targetHeight;
        float ratioY = targetHeightF / options.outHeight;
        float middleX = targetWidthF / 2.0F;
        float middleY = targetHeightF / 2.0F;
        Matrix scaleMatrix = new Matrix();
        // Scaling about the target's centre, after drawing the bitmap centred there, maps it onto
        // the whole target: if the decoder returns 2000 x 1500 for a 1200 x 900 target, it is
        // drawn from (-400, -300) and the 0.6 scale brings it to (0, 0) through (1200, 900).
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        if (scaledBitmap != null) {
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // FILTER_BITMAP_FLAG smooths the downscale.
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        try {
            // The orientation is read from the original file's EXIF data, 0 when the tag is
            // absent.
            int orientation = new ExifInterface(filePath).getAttributeInt("Orientation", 0);
            Matrix rotateMatrix = new Matrix();
            // Mirrored values and a missing tag leave the image as is.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotateMatrix.postRotate(90.0F);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotateMatrix.postRotate(180.0F);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotateMatrix.postRotate(270.0F);
            }
            if (scaledBitmap != null) {
                // Rotating by 90 or 270 swaps the sides, so a 1200 x 900 bitmap becomes 900 x
                // 1200.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotateMatrix, true);
            }
        } catch (IOException e) {
        }
        File directory = getMediaDirectory();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Named by the current millisecond, so two calls within the same millisecond write the
        // same file.
        String outputPath = directory.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
        // try-with-resources closes the stream; the JPEG write is skipped when no scaled bitmap
        // could be allocated.
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            if (scaledBitmap != null) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            out.flush();
        } catch (IOException e) {
        }
        return outputPath;
    }

    /**
     * Also opens WatchActivity, as launchTrailStory does.
     */
    public static void launchTrailStoryById(Activity activity, String trailId, int source) {
        Log.d("Filter", "launchTrailStoryActivityByTrailId");
        launchWatchActivity(activity, trailId, source);
    }

    /**
     * Shows a custom toast for a reaction level, 1 "Like!", 2 "Super Like!", 3 "Woah!", anything
     * else "Like!", and cancels it after 500 ms. Layout problems fall back to a plain short toast
     * with the same text.
     */
    public static void showLoveToast(Activity activity, int type) {
        String text = "Like!";
        switch (type) {
            case 1:
                text = "Like!";
                break;
            case 2:
                text = "Super Like!";
                break;
            case 3:
                text = "Woah!";
                break;
        }
        try {
            LayoutInflater inflater = activity.getLayoutInflater();
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.custom_toast,
                    (LinearLayout) activity.findViewById(R.id.customToastLayout));
            TextView textView = (TextView) layout.findViewById(R.id.customToastTextView);
            layout.setBackgroundTintList(activity.getResources().getColorStateList(R.color.social_tint));
            textView.setText(text);
            final Toast toast = new Toast(activity);
            toast.setView(layout);
            toast.show();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();
                }
            }, 500);
        } catch (RuntimeException e) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** A count's digits grouped in threes with commas ("1130315" gives "1,130,315"); text that is no number stays as it is. */
    public static String groupDigitsWithCommas(String count) {
        // Locale.US fixes the grouping character to a comma whatever the device language.
        try {
            return String.format(Locale.US, "%,d", Long.parseLong(count));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /**
     * Joins the items with commas: ["7", "9"] builds ",7,9" and the leading comma is then cut,
     * giving "7,9"; null items appear as "null".
     */
    public static String joinWithComma(List<String> idStringList) {
        StringBuilder finalString = new StringBuilder();

        for (int i = 0; i < idStringList.size(); i++) {
            finalString.append(",");
            finalString.append(idStringList.get(i));
        }

        if (StringUtils.isValid(finalString.toString())) {
            finalString = new StringBuilder(finalString.substring(1, finalString.length()));
        }

        return finalString.toString();
    }

    /**
     * Opens WatchActivity for the trail id, after two log lines.
     */
    public static void launchWatchActivityByTrailId(Context context, String tId, int source) {

        Log.d("101010", "launchWatchActivityByTrailId: utils");
        Log.d("Filter", "launchTrailStoryActivityByTrailId");
        launchWatchActivity(context, tId, source);

    }

    /**
     * Shows a Snackbar with the social_tint background whose duration is then set to 2000 ms.
     */
    public static void showSnackbar(View view, String message, boolean isError) {
        int snackbarColor = R.color.social_tint;
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundResource(snackbarColor);
        snackbar.setDuration(2000);
        snackbar.show();
    }

    /**
     * Splits on commas without trimming: "1,2,,3" gives ["1", "2", "", "3"], a trailing comma adds
     * nothing, and input StringUtils.isValid rejects gives an empty list.
     */
    public static ArrayList<String> splitToList(String idinString) {
        ArrayList<String> idString = new ArrayList<>();

        if (StringUtils.isValid(idinString)) {
            Collections.addAll(idString, idinString.split(","));
        }
        return idString;
    }

    /**
     * Opens TrailStoryActivity focused on a featured comment. Offline it returns without any
     * message, unlike launchWatchActivity.
     */
    public static void launchTrailStoryFromRespond(Activity activity, String trailId,
                                                   String featuredCommentId, boolean isFromNotification) {
        Log.d("Filter", "launchTrailStoryActivityFromRespond");
        if (!NetUtil.isConnected(activity)) {
            return;
        }
        Intent intent = new Intent(activity, TrailStoryActivity.class);
        intent.putExtra("trailId", trailId);
        intent.putExtra("lanraVoId", featuredCommentId);
        intent.putExtra("responds", true);
        intent.putExtra("KEY_IS_FROM_NOTIFICATION", isFromNotification);
        activity.startActivity(intent);
    }

    /**
     * Shows a title-less, non-cancellable progress dialog with its empty-state text hidden and
     * stores it in progressDialog. Each call replaces the stored reference, so
     * dismissProgressDialog reaches only the latest dialog; a null context or any failure shows
     * nothing.
     */
    public static void showProgressDialog(Context context) {
        if (context != null) {
            try {
                progressDialog = new Dialog(context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.layout_progress);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.findViewById(R.id.emptyTextView).setVisibility(View.GONE);
                progressDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Copies sourcePath to targetDirectory + fileName in 1 KB chunks. The two strings are joined
     * directly, so targetDirectory needs a trailing separator: "/a/b/" and "c.jpg" make
     * "/a/b/c.jpg". Errors are swallowed.
     */
    public static void copyFile(String sourcePath, String targetDirectory, String fileName) {
        try {
            File directory = new File(targetDirectory);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            InputStream in = new FileInputStream(sourcePath);
            OutputStream out = new FileOutputStream(targetDirectory + fileName);

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.flush();
            out.close();
        } catch (FileNotFoundException ex) {
            ex.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens WatchActivity for one trail and source, or toasts when offline. No
     * FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
     */
    public static void launchWatchActivity(Context context, String tId, int source) {

        if (NetUtil.isConnected(context)) {
            Intent intent = new Intent(context, WatchActivity.class);
            intent.putExtra("trail_id", tId);
            intent.putExtra("source", source);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Same as showProgressDialog(Context) but isCancelable decides whether back closes it; outside
     * touches still don't.
     */
    public static void showProgressDialog(Context context, boolean isCancelable) {
        if (context != null) {
            try {
                progressDialog = new Dialog(context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.layout_progress);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(isCancelable);
                progressDialog.findViewById(R.id.emptyTextView).setVisibility(View.GONE);
                progressDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Puts text on the clipboard as plain text, with subject as the clip's label.
     */
    public static void copyToClipboard(Context context, String text,String subject){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(subject, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns a new bitmap with topBitmap above bottomBitmap, as wide as the top one. The bottom
     * one is stretched to that width at its own height: a 540 x 200 footer under a 1080 x 1920
     * image lands in 1080 x 200, giving 1080 x 2120.
     */
    public static Bitmap stackBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {

        int width, height;
        width = topBitmap.getWidth();
        height = topBitmap.getHeight() + bottomBitmap.getHeight();

        Bitmap cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas comboImage = new Canvas(cs);

        comboImage.drawBitmap(topBitmap, 0f, 0f, null);
        comboImage.drawBitmap(bottomBitmap, null, new RectF(0, topBitmap.getHeight(), width, height), null);

        return cs;
    }

    /**
     * Shows a rating dialog. A rating of 4 or more asks for a store rating and opens the store
     * page; a lower rating opens a feedback dialog with the user's email filled in. Either way the
     * rating is logged and submitted and the rating dialog closes.
     */
    public static void showRateUsDialog(final Context context) {
        final Dialog rateUsDialog = new Dialog(context, R.style.FullWidthDialogBox);
        rateUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateUsDialog.setContentView(R.layout.layout_custom_rate_us_dialog);
        rateUsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        rateUsDialog.setCancelable(true);
        rateUsDialog.setCanceledOnTouchOutside(true);
        rateUsDialog.show();

        RatingBar ratingBar = (RatingBar) rateUsDialog.findViewById(app.selravo.R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rating = ratingBar.getRating();
                // The rating goes into appEvents as text, so 4 stars logs "rate4.0".
                Utils.sendFilterAnalytics("rate_demoapp","","rate"+rating,"click","","","","","");
                ApiUtils.submitRating(rating);
                if (rating >= 4) {
                    UiUtils.showToastSafely("Please Rate 5 Star on Play Store");
                    final String appPackageName = context.getPackageName();
                    try {
                        // The store app is tried first; without it, ActivityNotFoundException
                        // leads to the store's web page.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    // below 4 stars ask for written feedback instead
                    Dialog feedbackDialog = new Dialog(context);
                    // A fresh feedback dialog is built on each low rating, with the edit field
                    // focused.
                    feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    feedbackDialog.setContentView(R.layout.layout_custom_feedback_dialog);
                    feedbackDialog.setCancelable(true);
                    feedbackDialog.setCanceledOnTouchOutside(true);
                    feedbackDialog.show();
                    TextView emailTextView = (TextView) feedbackDialog.findViewById(R.id.emailAddressTextView);
                    AppCompatEditText feedbackEditText = (AppCompatEditText) feedbackDialog.findViewById(R.id.feedbackTextEditText);
                    Button submitButton = (Button) feedbackDialog.findViewById(R.id.submitButton);
                    feedbackEditText.requestFocus();
                    // A "googleplus" login mode, in any case, shows the stored google_email_id;
                    // every other mode shows facebook_email_id.
                    if (SPUtils.getLoginMode().equalsIgnoreCase("googleplus")) {
                        emailTextView.setText(AppPreference.getPreference(context, "google_email_id", "").toString());
                    } else {
                        emailTextView.setText(AppPreference.getPreference(context, "facebook_email_id", "").toString());
                    }
                    // FeedbackSubmitListener receives the edit text, email view and dialog.
                    submitButton.setOnClickListener(new FeedbackSubmitListener(feedbackEditText, context, emailTextView, feedbackDialog));
                }
                rateUsDialog.dismiss();
            }
        });

        rateUsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                // Runs on every dismissal, whether by back press, outside touch or the dismiss()
                // call after a rating.
                ApiUtils.submitRating(-1f);
            }
        });
    }

    /**
     * Counts lines split on \r\n, \r or \n. split drops trailing empty parts, so "a\nb\n" counts
     * 2, "" counts 1 and "\n\n" counts 0.
     */
    public static int countLines(String string) {
        String[] lines = string.split("\r\n|\r|\n");
        return lines.length;
    }

    /**
     * Copies oldFilePath + fileName to newFilePath + fileName, deletes the original after a
     * complete copy, then asks the media scanner to index the new path. Both directory strings
     * need a trailing separator. Errors are swallowed, and the scan request goes out even when the
     * copy failed.
     */
    public static void moveFileAndScan(Activity activity,String oldFilePath, String fileName, String newFilePath) {

        try {
            File directory = new File(newFilePath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            InputStream in = new FileInputStream(oldFilePath+fileName);
            OutputStream out = new FileOutputStream(newFilePath+fileName);

            // Copy the bits from instream to outstream
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.flush();
            out.close();

            // Deleting only after the copy finished means a failure leaves the original in place.
            File from =  new File(oldFilePath+fileName);
            from.delete();
        }
        catch (FileNotFoundException ex){
            ex.getMessage();
        } catch(Exception e){
            e.getMessage();
        }

        // Tell the media scanner about the new file so that it is
        // immediately available to the user.

        MediaScannerConnection.scanFile(activity,
                new String[] { newFilePath + fileName }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        String message = "-> Uri = " + uri;
                    }
                });
    }

    /**
     * Shows a long, centred custom toast tinted with the error colour, the warning colour or
     * social_tint, with error taking precedence. context must be an Activity for the custom
     * layout; anything else hits ClassCastException and gets a plain centred long toast.
     */
    public static void showToast(Context context, String message, boolean isWarning, boolean isError) {
        try {
            Activity activity = (Activity) context;

            LayoutInflater inflater = activity.getLayoutInflater();
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.custom_toast,
                    (LinearLayout) activity.findViewById(R.id.customToastLayout));

            if (isError)
                layout.setBackgroundTintList(activity.getResources().getColorStateList(R.color.error));
            else if (isWarning)
                layout.setBackgroundTintList(activity.getResources().getColorStateList(R.color.warning));
            else
                layout.setBackgroundTintList(activity.getResources().getColorStateList(R.color.social_tint));

            TextView textView = (TextView) layout.findViewById(R.id.customToastTextView);
            textView.setText(message);
            textView.setGravity(Gravity.CENTER);
            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(layout);
            toast.show();
        } catch (RuntimeException e) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Copies the stream into a new media-folder file named by the current millisecond: a MIME type
     * starting with "video/" gives video_<ms>_temp.mp4 and anything else image_<ms>_temp.jpg,
     * whatever the real format. A null stream gives null, mimeTypeString must not be null, and the
     * input stream is left open for the caller.
     */
    public static File saveStreamToFile(InputStream is, String mimeTypeString) throws IOException {
        File file = null;
        if (is != null) {
            final int buffer_size = 8192;
            byte[] bytes = new byte[buffer_size];
            if(mimeTypeString.startsWith("video/")){
                file = new File(getMediaDirectory(), "video_" + System.currentTimeMillis() + "_temp.mp4");
            }else{
                file = new File(getMediaDirectory(), "image_" + System.currentTimeMillis() + "_temp.jpg");
            }
            OutputStream os = new FileOutputStream(file);
            int count;
            while ((count = is.read(bytes)) != -1) {
                os.write(bytes, 0, count);
            }
            os.flush();
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Logs a share click and starts sharing through AppManager, labelling the source by activity:
     * GenericActivity gives CATEGORY_FEED and "Feed", TrailStoryActivity or WatchActivity give
     * Trails and "TrailView", and any other activity gives POSTVIEW and "Postview".
     */
    public static void shareTrailLink(String trailId, Activity activity) {
        if (activity instanceof GenericActivity) {
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "POST_SHARE_CLICK");
            new AppManager(activity).onShareClicked(trailId, "", activity, "Feed");
        } else if (!(activity instanceof TrailStoryActivity) && !(activity instanceof WatchActivity)) {
            FirebaseAnalyticsEvent.logEvent("POSTVIEW", "POST_SHARE_CLICK");
            new AppManager(activity).onShareClicked(trailId, "", activity, "Postview");
        } else {
            FirebaseAnalyticsEvent.logEvent("Trails", "POST_SHARE_CLICK");
            new AppManager(activity).onShareClicked(trailId, "", activity, "TrailView");
        }
    }

    /**
     * Like showToast, but short and with the default toast position and text gravity.
     */
    public static void showCustomToast(Context context, String message, boolean isWarning, boolean isError) {
        try {
            Activity activity = (Activity) context;

            LayoutInflater inflater = activity.getLayoutInflater();
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.custom_toast,
                    (LinearLayout) activity.findViewById(R.id.customToastLayout));

            if (isError)
                layout.setBackgroundTintList(activity.getResources().getColorStateList(R.color.error));
            else if (isWarning)
                layout.setBackgroundTintList(activity.getResources().getColorStateList(R.color.warning));
            else
                layout.setBackgroundTintList(activity.getResources().getColorStateList(R.color.social_tint));

            TextView textView = (TextView) layout.findViewById(R.id.customToastTextView);
            textView.setText(message);
            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        } catch (RuntimeException e) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Formats the gap between date and now in its largest unit, using the absolute gap so a future
     * date reads like a past one. Under a minute gives "0m", 90 minutes "1h", 2 days "2d", 30 days
     * "30d", 45 days "4w" (one 30-day month times four), 365 days "48w" and 400 days "1y"; a null
     * date throws NullPointerException.
     */
    public static String formatTimeAgo(Date date) {
        long time = date.getTime();
        long minutes = Math.abs(System.currentTimeMillis() - time) / 60000L;
        String formatTime;
        if (minutes >= 60) {
            long hours = minutes / 60;
            if (hours >= 24) {
                long days = hours / 24;
                if (days > 30) {
                    long months = days / 30;
                    if (months > 12) {
                        long years = months / 12;
                        formatTime = years == 1 ? (years + "y") : (years + "y");
                    } else {
                        formatTime = months * 4 + "w";
                    }
                } else {
                    formatTime = days == 1 ? (days + "d") : (days + "d");
                }
            } else {
                formatTime = hours == 1 ? (hours + "h") : (hours + "h");
            }
        } else {
            formatTime = minutes == 1 ? (minutes + "m") : (minutes + "m");
        }
        return formatTime;
    }

    /**
     * Opens url inside one given package; when that package can't handle it, openUrlInBrowser
     * tries any handler.
     */
    public static void openUrlInPackage(String url, String googlePackageName, Activity activity) {
        try {
            Intent videoShareIntent = new Intent(Intent.ACTION_VIEW);
            videoShareIntent.setData(Uri.parse(url));
            videoShareIntent.setPackage(googlePackageName);
            activity.startActivity(videoShareIntent);
        } catch (ActivityNotFoundException anfe) {
            Utils.openUrlInBrowser(url, activity);
        }
    }

    /**
     * Opens TrailStoryActivity for a trail list id at a position; openTrailStoryList below builds
     * the same intent.
     */
    public static void launchTrailStoryList(Activity activity, String trailListId, int passedPosition){
        final Intent intent = new Intent(activity, TrailStoryActivity.class);
        intent.putExtra("trailId",trailListId);
        intent.putExtra("position",passedPosition);
        activity.startActivity(intent);
    }

    /** Opens one trail's story screen (the legacy feed's trail taps), at the tapped post's position. */
    public static void openTrailStoryList(Activity activity, String trailId, int position) {
        Intent intent = new Intent(activity, TrailStoryActivity.class);
        intent.putExtra("trailId", trailId);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    /**
     * Decodes %-escapes as UTF-8 and turns "+" into a space; malformed input, or null, is returned
     * unchanged.
     */
    public static String urlDecode(String string) {
        try {
            string = URLDecoder.decode(string, "UTF-8");
        } catch (Exception e) {
        }
        return string;
    }

    /**
     * Shares a local video through the Facebook share dialog when that app is installed, otherwise
     * shows an error toast. The path must lie inside the FileProvider paths declared for
     * "<package>.provider", or getUriForFile throws IllegalArgumentException; the dialog opens
     * only when canShow accepts the content.
     */
    public static void shareVideoToFacebook(Activity activity, String path) {

        if(isAppInstalled("com.facebook.katana")) {
            final ShareDialog dialog = new ShareDialog(activity);

            Uri finalUri = FileProvider.getUriForFile(activity,
                    activity.getApplicationContext().getPackageName() + ".provider",
                    new File(path));

            if (finalUri != null) {
                ShareVideo video = new ShareVideo.Builder()
                        .setLocalUrl(finalUri)
                        .build();

                ShareVideoContent content = new ShareVideoContent.Builder()
                        .setVideo(video)
                        .build();

                if (dialog.canShow(content)) {
                    dialog.show(content);
                }
            }
        }
            else{
            app.lanravo.util.Utils.showCustomToast(activity,"Facebook App not Found! Please install Facebook App to Share this Post.",false,true);
        }
    }

    /**
     * Shows a full-width message dialog with the tryout lock text and only an OK button; the
     * cancel button is made invisible, which keeps its space in the layout.
     */
    public static void showTryoutLockDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
        dialog.setContentView(R.layout.layout_custom_default_dialog);
        UiHelper.configureWindow(0, dialog.getWindow(), dialog, false, false);
        TextView messageTextView = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
        Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
        ((Button) dialog.findViewById(R.id.cancel_link_btn)).setVisibility(View.INVISIBLE);
        messageTextView.setText(activity.getResources().getString(R.string.tryout_lock_msg));
        okButton.setVisibility(View.VISIBLE);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Deletes a file or a directory tree depth first and reports success. The first child that
     * can't be deleted stops the walk and returns false, leaving the remaining entries; an
     * unreadable directory lists as null, so only its own delete is tried.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursively(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Opens a geo URI for the coordinates in the maps package, with the label URL-encoded as the
     * query; an empty or "null" label becomes an empty query. When that package can't handle the
     * intent nothing happens, and exceptions are swallowed.
     */
    public static void openInGoogleMaps(Context context, double latitude, double longitude, String label) {
        try {
            Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q="
                    + Uri.encode(!isNonEmptyString(label) ? "" : label));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.google.android.apps.maps");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends a system-wide broadcast asking an upload fragment to close: type 1 targets the adapter
     * action and type 2 the watch-activity action, each carrying the bundle and
     * "EditTrailFragment"; other types send nothing. Receivers must register through a Context,
     * since LocalBroadcastManager doesn't see these broadcasts.
     */
    public static void sendEditTrailBroadcast(Bundle bundle, int type) {
        Log.i("223344", "edit Trail Method called... Type -> " + type);
        if (type == 1) {
            Intent intent = new Intent();
            intent.setAction("action_destroy_upload_fragment_from_adapter");
            intent.putExtras(bundle);
            intent.putExtra("Fragment", "EditTrailFragment");
            Selravo.appContext.sendBroadcast(intent);
        } else if (type == 2) {
            Intent intent = new Intent();
            intent.setAction("action_destroy_upload_fragment_from_watch_activity");
            intent.putExtras(bundle);
            intent.putExtra("Fragment", "EditTrailFragment");
            Selravo.appContext.sendBroadcast(intent);
        }
    }

    /**
     * Converts with the system display density, truncating: 3 dp at density 2.625 is 7.875 and
     * gives 7.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void shareToInstagram(Context context, String path){
        if(isAppInstalled("com.instagram.android")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri URI = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".provider",new File(path));
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, URI);
            shareIntent.setPackage("com.instagram.android");
            context.startActivity(shareIntent);
            }
            else{
                app.lanravo.util.Utils.showCustomToast(context,"Instagram App not Found! Please install Instagram App to Share this Post.",false,true);
        }
    }

    /**
     * Opens the user profile fragment in GenericFullPageActivity with args as extras.
     */
    public static void openUserProfiles(Context context, Bundle args){
        Intent intent = new Intent(context, GenericFullPageActivity.class);
        intent.putExtras(args);
        intent.putExtra("Fragment","UserProfilesCloneFragment");
        context.startActivity(intent);
    }

    /**
     * Encodes as UTF-8 form data, so a space becomes "+", not "%20"; malformed input, or null, is
     * returned unchanged.
     */
    public static String urlEncode(String string) {
        try {
            string = URLEncoder.encode(string, "UTF-8");
        } catch (Exception e) {
        }
        return string;
    }

    /**
     * Logs an analytics event with value 0.0 and an empty bundle, shows the progress dialog and
     * queues the invite request under "fetch_invite_code". Nothing in this method dismisses the
     * dialog.
     */
    public static void inviteFriends(Activity activity) {

        Bundle fxPrams = new Bundle();

        Selravo.getAnalyticsHelper().logEvent("fb_mobile_add_to_cart",
                0.0,
                fxPrams);
        AppManager appManager = new AppManager(activity);
        Utils.showProgressDialog(activity);

        AppManager$28 postRequest = new AppManager$28(appManager, 1, "https://demoapp.example/expresso/directInvite.php",
                new AppManager$26(appManager), new AppManager$27(appManager));

        VolleyController.getInstance().addToRequestQueue(postRequest, "fetch_invite_code");
    }

    /**
     * Starts HomeGenericActivity as the root of a cleared task, and finishes InterestActivity
     * explicitly when it is the caller.
     */
    public static void sendToHomeTab(Context context) {

        Intent intent = new Intent(context,HomeGenericActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof InterestActivity) {
            ((InterestActivity) context).finish();
        }

    }

    /**
     * Renders the view over its background, or white, stacks the branding image from assets
     * beneath it and saves the result through saveSharedImage, returning the path. The view must
     * be laid out, since a zero width or height makes createBitmap throw; that and any other
     * failure return null.
     */
    public static String captureViewToFile(View view, Activity activity) {

        try {
            //Create a bitmap with the view dimensions
            Bitmap originalBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(originalBitmap);

            //If the view has a background, then draw it too
            Drawable bgDrawable = view.getBackground();
            // Without a background the capture gets a white base instead of transparency.
            if (bgDrawable != null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);

            view.draw(canvas);

            // stackBitmaps stretches this branding image to the view's width.
            Bitmap logoBitmap = BitmapFactory.decodeStream(activity.getAssets().open("imgs/userprofile_branding.png"));

            Bitmap stackedBitmap = stackBitmaps(originalBitmap, logoBitmap);

            // The millisecond name makes each capture a new file in the shared folder.
            return saveSharedImage(stackedBitmap, String.valueOf(System.currentTimeMillis()));

        } catch (Exception e) {

        }
        return null;

    }

    public static void shareToMessenger(Context context, String path, String content){
        if(isAppInstalled("com.facebook.orca")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri URI = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".provider",new File(path));
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_STREAM, URI);
            shareIntent.setType("video/*");
            shareIntent.setPackage("com.facebook.orca");
            context.startActivity(shareIntent);
            }
            else{
                app.lanravo.util.Utils.showCustomToast(context,"Messenger App not Found! Please install Messenger App to Share this Post.",false,true);
        }
    }

    /**
     * Opens the server-status screen in a cleared task with no animation, passing title,
     * description and both timing strings, and finishes HomeGenericActivity when that is the
     * caller.
     */
    public static void openServerStatus(Context context, String title, String description, String offlineTill, String onlineIn) {
        Intent intent = new Intent(context, ServerStatusActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("offline_till", offlineTill);
        intent.putExtra("online_in", onlineIn);
        context.startActivity(intent);
        if (context instanceof HomeGenericActivity) {
            ((HomeGenericActivity) context).finish();
        }
    }

    /**
     * Stores a random UUID as the session id and elapsedRealtime as its start;
     * refreshSessionIfExpired compares against this start, and sendFilterAnalytics attaches the id
     * to every row it builds.
     */
    public static void startNewSession() {
        AppPreference.putPreference(Selravo.appContext, "KEY_MATRIX_SESSION_ID", String.valueOf(UUID.randomUUID()));
        AppPreference.putPreference(Selravo.appContext, "KEY_MATRIX_SESSION_TIME", SystemClock.elapsedRealtime());
    }

    /**
     * Opens the comments fragment for a trail in GenericFullPageActivity.
     */
    public static void openComments(Context context, String trailId, boolean isTrailList) {
        Intent intent = new Intent(context, GenericFullPageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("trailId", trailId);
        bundle.putBoolean("isTrailList", isTrailList);
        intent.putExtras(bundle);
        intent.putExtra("Fragment", "SelravoCommentsFragment");
        context.startActivity(intent);
    }

    /**
     * Reports the screen to Google Analytics and sets it as Firebase's current screen, using name
     * for both the screen name and the class override.
     */
    public static void trackScreen(final Activity activity, String name) {
        sendScreenView(name);
        Selravo.getFirebaseAnalytics().setCurrentScreen(activity, name, name);
    }

    /**
     * Collects the trail ids of entries with staggered info, from the start when position is 0 or
     * less, otherwise from position to the end. A position past the end gives an empty list, and a
     * non-numeric trail id throws NumberFormatException.
     */
    public static ArrayList<Long> collectTrailIds(List<Feed> feedsList, int position) {
        ArrayList<Long> trailIds = new ArrayList<>();
        if(position<=0){
            for (Feed item : feedsList) {
                if(item.getStaggeredInfo()!=null) {
                    trailIds.add(Long.parseLong(item.getStaggeredInfo().getTrailId()));
                }
            }
        }else {
            for (int i = position; i < feedsList.size(); i++) {
                Feed item = feedsList.get(i);
                if(item.getStaggeredInfo()!=null) {
                    trailIds.add(Long.parseLong(item.getStaggeredInfo().getTrailId()));
                }
            }
        }
        return trailIds;
    }

    public static void shareToTwitter(Context context, String path, String content){
        if(isAppInstalled("com.twitter.android")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri URI = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".provider",new File(path));
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_STREAM, URI);
            shareIntent.setType("image/*");
            shareIntent.setPackage("com.twitter.android");

            context.startActivity(shareIntent);
        }else{
            app.lanravo.util.Utils.showCustomToast(context,"Twitter App not Found! Please install Twitter App to Share this Post.",false,true);
        }
    }

    /**
     * Sends a screen view hit when the tracker exists and asks GoogleAnalytics to dispatch queued
     * hits now instead of at the next dispatch cycle.
     */
    public static void sendScreenView(String screenName) {
        Selravo application = Selravo.getInstance();
        Tracker mTracker = Selravo.getTracker();
        if (mTracker != null){
            mTracker.setScreenName(screenName);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            GoogleAnalytics.getInstance(application).dispatchLocalHits();
        }
    }

    /**
     * Returns the app's version code, or 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        PackageInfo pinfo;
        try {
            pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Opens url with any app that handles ACTION_VIEW. Offline it shows the no-internet warning
     * toast, with no handler the browser-not-found error toast, and any exception, including from
     * a null url, is swallowed.
     */
    public static void openUrlInBrowser(String url, @NonNull Context context) {
        try {
            if (NetworkManager.isNetworkAvailable(context)) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse(url));
                if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(sendIntent);
                } else {
                    Utils.showToast(context, context.getString(R.string.browser_not_found), false, true);
                }
            } else {
                Utils.showToast(context, context.getString(R.string.no_internet_connection), true, false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends a Google Analytics event with label as the category, category as the action and event
     * as the label, enabling advertising id collection on each call; nothing is sent without a
     * tracker.
     */
    public static void sendTrackerEvent(String label, String category, String event) {
        Tracker mTracker = Selravo.getTracker();
        if (mTracker != null) {
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(label)
                    .setAction(category)
                    .setLabel(event)
                    .build());
        }
    }

    /**
     * Returns the app's version name, or "" when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        PackageInfo pinfo;
        try {
            pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens http and https links to hosts other than the app's own in BrowserActivity, passing the
     * URL as DEEP_LINKING_TARGET, and hands every other link to the system. Offline it shows the
     * no-internet toast; an invalid url does nothing and exceptions are swallowed.
     */
    public static void openUrlInAppBrowser(@NonNull Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String[] webSchemes = {"http", "https"};
            String[] ownHosts = {"app.demoapp.example"};
            if (NetworkManager.isNetworkAvailable(context)) {
                if (StringUtils.isValid(url)) {
                    // external web links open in the in-app browser, everything else goes to the system
                    if (Arrays.asList(webSchemes).contains(scheme) && !Arrays.asList(ownHosts).contains(host)) {
                        // Host matching is exact, so a subdomain of the app's host counts as
                        // external, and an upper-case scheme such as "HTTP" doesn't match and goes
                        // to the system.
                        Bundle bundle = new Bundle();
                        bundle.putString("DEEP_LINKING_TARGET", url);
                        ActivityUtils.startActivityIfOnline(context, BrowserActivity.class, bundle);
                    } else {
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setData(Uri.parse(url));
                        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(sendIntent);
                        } else {
                            showToast(context, context.getString(R.string.browser_not_found), false, true);
                        }
                    }
                }
            } else {
                showToast(context, context.getString(R.string.no_internet_connection), true, false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Logs CREATION_SESSION_END with the action source.
     */
    public static void trackCreationSessionEnd(String src){

        Bundle notificationBundle = new Bundle();
        notificationBundle.putString(FireBaseAnalyticsParamKey.action_src.name(),src);

        FireBaseAnalytics fireBaseAnalytics = FireBaseAnalytics.INSTANCE;
        fireBaseAnalytics.logCreationEvents(FireBaseAnalyticsCustomEventName.CREATION_SESSION_END, notificationBundle, EventTriggerType.manual);

    }

    /** Downloads and decodes the image at url on the calling thread; null when it can't be fetched or decoded. */
    public static Bitmap getBitmapFromUrl(String url) {
        // Called on the main thread, the platform's NetworkOnMainThreadException is caught here
        // and null returned.
        try (InputStream in = new java.net.URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks Glide to load url as a bitmap into a target whose callback fills result[0], and returns
     * result[0] as it stands when into() returns. Glide requires into() on the main thread; from
     * another thread it throws IllegalArgumentException, which returns null here.
     */
    public static Bitmap loadBitmap(String url, Context context) {
        final Bitmap[] result = {null};
        try {
            Glide.with(context).asBitmap().load(url).into(new CustomTarget() {
                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    result[0] = bitmap;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return result[0];
        } catch (Exception e) {
            return null;
        }
    }

    public static void shareMediaToWhatsapp(Context context, String path, String content){
        if(isAppInstalled("com.whatsapp")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri URI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_STREAM, URI);
            shareIntent.setType("image/*");
            shareIntent.setPackage("com.whatsapp");
            context.startActivity(shareIntent);
        }else{
            app.lanravo.util.Utils.showCustomToast(context,"Whatsapp App not Found! Please install Whatsapp App to Share this Post.",false,true);
        }
    }

    /**
     * Logs ITEM_CLICK for the follow button at itemLocation with the target id and whether the
     * follow succeeded.
     */
    public static void trackFollowItemClick(String itemLocation, String targetId, boolean isSuccessful) {
        Bundle bundle = new Bundle();
        bundle.putString(FireBaseAnalyticsParamKey.item_type.name(), AnalyticsValues.button.name());
        bundle.putString(FireBaseAnalyticsParamKey.item_name.name(), AnalyticsValues.btn_follow_user.name());
        bundle.putString(FireBaseAnalyticsParamKey.item_location.name(), itemLocation);
        bundle.putString(FireBaseAnalyticsParamKey.target_id_str.name(), targetId);
        bundle.putString(FireBaseAnalyticsParamKey.click_action.name(), AnalyticsValues.follow_user.name());
        bundle.putBoolean(FireBaseAnalyticsParamKey.is_successful.name(), isSuccessful);
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle, EventTriggerType.manual);
    }

    /**
     * Bolds the text before the first space, or the whole text when it has no space.
     */
    public static SpannableString boldFirstWord(String feedText, Context context) {
        SpannableString feedContent = new SpannableString(feedText);
        // lato_black comes from resources and is applied with a bold style: "Someone liked your
        // trail" bolds "Someone", characters 0 to 7.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.lato_black);
        int spanEnd = feedText.indexOf(" ") < 0 ? feedText.length() : feedText.indexOf(" ");
        feedContent.setSpan(new CustomTypefaceSpan("", typeface)
                , 0, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        feedContent.setSpan(new StyleSpan(Typeface.BOLD), 0, spanEnd, 0);

        return feedContent;
    }

    /**
     * Builds the same intent as shareMediaToWhatsapp.
     */
    public static void shareImageToWhatsapp(Context context, String path, String content){
        if(isAppInstalled("com.whatsapp")) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri URI = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".provider",new File(path));
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_STREAM, URI);
            shareIntent.setType("image/*");
            shareIntent.setPackage("com.whatsapp");
            context.startActivity(shareIntent);
            }
            else{
                app.lanravo.util.Utils.showCustomToast(context,"Whatsapp App not Found! Please install Whatsapp App to Share this Post.",false,true);
        }
    }

    /**
     * Logs FOLLOW_SUCCESSFUL with the follow source and target id.
     */
    public static void trackFollowSuccess(String followSource, String targetId) {
        Bundle bundle = new Bundle();
        bundle.putString(FireBaseAnalyticsParamKey.follow_src.name(), followSource);
        bundle.putString(FireBaseAnalyticsParamKey.target_id_str.name(), targetId);
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.FOLLOW_SUCCESSFUL, bundle, EventTriggerType.auto);
    }
}

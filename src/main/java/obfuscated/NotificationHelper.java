/*
 * Builds and posts the app's local notifications and runs silent notification commands.
 * handleLocalNotification branches on the silent flag. Silent payloads run an action chosen by
 * screen type: a paged button notification, sign-out, a trail share request, a browser screen or
 * an app relaunch. Other payloads become a standard notification whose tap intent and request code
 * depend on screen type and login state. The paged notification is cut by getButtonPage and drawn
 * by bindCustomNotificationViews, which wires each view to broadcast PendingIntents from
 * buildCustomPendingIntent, while the page counter and refresh listener live in the shared
 * RefreshCount. The "notiPrefs" preferences hold the last custom notification id, a rotating group
 * slot and the id stored for each slot, so earlier notifications can be cancelled.
 */
package obfuscated;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.one.GSBrowserActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.CustomNotificationButtonModel;
import app.lanravo.revamp.model.CustomNotificationModel;
import app.lanravo.revamp.model.LocalNotificationData;
import app.lanravo.revamp.model.RefreshCount;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.moengage.DropOffNotificationReceiver;
import app.lanravo.revamp.moengage.PendingIntentBroadcastReceiver;
import app.lanravo.revamp.notificationHelper.NotificationSwipedBroadcastReceiver;
import app.lanravo.revamp.notificationHelper.NotificationSwipedHelper;
import app.lanravo.revamp.watch.util.CacheVideoCallback;
import app.lanravo.revamp.watch.util.VideoCacheHelper;
import app.selravo.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import dagger.Lazy;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Stack;

import javax.inject.Inject;

/**
 * Holds no mutable state of its own; the state it depends on lives in shared preferences,
 * RefreshCount and the activity stack.
 */
public final class NotificationHelper implements LocalNotificationHandler {

    /**
     * Lazy defers creating the VideoCacheHelper until the first get(), which only the trail-type
     * cases of a non-silent notification call.
     */
    public final Lazy<VideoCacheHelper> repositoryProvider;
    /**
     * Used only on the logged-in sign-out path, where its stored paths are cleared.
     */
    public final MediaFileStore sessionManager;

    @Inject
    public NotificationHelper(Lazy<VideoCacheHelper> repositoryProvider, MediaFileStore sessionManager) {
        this.repositoryProvider = repositoryProvider;
        this.sessionManager = sessionManager;
    }

    /**
     * Returns at once; NotificationRunnable, given this helper, the context and the message, runs
     * on a new thread, so the caller's thread does not wait for it.
     */
    @Override
    public final void showNotification(final Context context, String message) {
        new Thread(new NotificationRunnable(this, context, message)).start();
    }

    /**
     * Makes a broadcast PendingIntent to DropOffNotificationReceiver under the ACTION_APP_OPEN
     * action, carrying i as the notification id, str as the drop-off type, str2 as the title and
     * str3 as the description.
     */
    public final PendingIntent buildDropOffPendingIntent(Context context, int i, String str, String str2, String str3) {
        // The request code is drawn from 0 to 200.
        // Two calls with the same action that draw the same code share one PendingIntent, and the
        // later call's extras replace the earlier ones.
        int random = (int) (Math.random() * 201.0d);
        Intent intent = new Intent(context, DropOffNotificationReceiver.class);
        intent.setAction("ACTION_APP_OPEN");
        intent.putExtra("DROPOFF_NOTIFICATION_ID", i);
        intent.putExtra("DROPOFF_TYPE", str);
        intent.putExtra("DROPOFF_NOTIFICATION_TITLE", str2);
        intent.putExtra("DROPOFF_NOTIFICATION_DESCRIPTION", str3);
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code and
        // matching intent keeps its identity but takes these new extras.
        return PendingIntent.getBroadcast(context.getApplicationContext(), random, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Parameters as the call sites use them: str is the campaign name, str2 the screen type, str3
     * the target id, str4 the CTA text, str5 the config id, str6 the action and id the posted
     * notification id.
     */
    public final PendingIntent buildCustomPendingIntent(Context context, String str, String str2, String str3, String str4, String str5, String str6, int id) {
        // The request code is drawn from the whole int range and the flag is FLAG_UPDATE_CURRENT.
        // Buttons all use the action "BTN_ACTION", so two buttons that draw the same code end up as
        // one PendingIntent carrying the last button's extras.
        int random = new Random().nextInt();
        Intent intent = new Intent(context.getApplicationContext(), PendingIntentBroadcastReceiver.class);
        Bundle bundle = new Bundle();
        // Type and target are added only as a pair, when both are non-empty; str2 and str3 must be
        // non-null because equals is called on them. The close and refresh intents pass an empty
        // target, so they carry neither.
        if (!str2.equals("") && !str3.equals("")) {
            intent.putExtra("FCM_NOTIFICATION_TYPE", str2);
            intent.putExtra("FCM_NOTIFICATION_TARGET", str3);
            bundle.putString("FCM_NOTIFICATION_TYPE", str2);
            bundle.putString("FCM_NOTIFICATION_TARGET", str3);
        }
        // TextUtils.isEmpty treats null and empty alike, so each optional extra is left out in
        // either case.
        if (!TextUtils.isEmpty(str4)) {
            intent.putExtra("FCM_NOTIFICATION_CTA_TEXT", str4);
        }
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra("FCM_NOTIFICATION_CAMPAIGN_NAME", str);
        }
        if (!TextUtils.isEmpty(str5)) {
            intent.putExtra("FCM_NOTIFICATION_CONFIG_ID", str5);
        }
        // The action tells the receiver whether this was a button tap, a refresh or a close
        // (BTN_ACTION, ACTION_REFRESH, ACTION_CLOSE), and it also takes part in PendingIntent
        // matching.
        intent.setAction(str6);
        // putExtras merges the bundle into the extras already set; type and target get the same
        // values again, and the marker is added to every intent built here.
        bundle.putString("DAILY_LOCAL_NOTIFICATION", "DAILY_LOCAL_NOTIFICATION");
        intent.putExtras(bundle);
        // Tells the receiver which posted notification the tap came from;
        // bindCustomNotificationViews passes the id it notifies under.
        intent.putExtra("CUSTOM_NOTIFICATION_ID", id);
        return PendingIntent.getBroadcast(context.getApplicationContext(), random, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns one page of buttons from the JSON model. page is 1-based, each page holds
     * button_group_size buttons and the last page takes the remainder. With 5 buttons and group
     * size 2, 5/2 = 2: page 1 gives indexes 0-1, page 3 gives index 4 (end clamped to 5), and page
     * 4 fails the check and returns null.
     */
    public final CustomNotificationModel getButtonPage(int page, String str) {
        int i = page - 1;
        ArrayList arrayList = new ArrayList();
        // The JSON is parsed afresh on every call, so cutting the button list below leaves other
        // pages and the caller's string untouched.
        CustomNotificationModel data = JsonEncoder.gson.fromJson(str, CustomNotificationModel.class);
        ArrayList<CustomNotificationButtonModel> buttons = data.getButtons();
        int button_group_size = data.getButton_group_size();
        // Integer division, so button_group_size must be non-zero. When the size divides the count
        // evenly, the page after the last full one still passes: with 4 buttons and size 2, page 3
        // yields a model with an empty list.
        if (buttons == null || i <= buttons.size() / button_group_size) {
            int i3 = (i + 1) * button_group_size;
            // Only the page whose index equals buttons.size()/size is clamped to the list end;
            // earlier pages are always full.
            if (buttons != null && i == buttons.size() / button_group_size) {
                i3 = buttons.size();
            }
            for (int i4 = i * button_group_size; i4 < i3; i4++) {
                arrayList.add(buttons.get(i4));
            }
            // The returned model is the parsed one with its list replaced by this page; every
            // other field is kept.
            data.setButtons(arrayList);
            return data;
        }
        return null;
    }

    /**
     * Entry point for a local notification payload. When isSilent() is 1 it runs a command that
     * shows nothing, except for the custom button layout; any other value builds and posts a
     * standard notification. A blank screen type does nothing in either branch.
     */
    public final void handleLocalNotification(Context context, LocalNotificationData.LocalNotificationsList localNotificationData){
        if(localNotificationData.isSilent()==1){
            if(StringChecks.isNonBlankString(localNotificationData.getScreenType())){
                AppDbHelper dbHelper = AppDbHelper.getInstance(context);
                boolean isLoggedIn = DeviceInfo4.isLoggedIn();
                String screenType = localNotificationData.getScreenType();
                String targetId = localNotificationData.getTargetId();
                // Screen types not listed here return without doing anything.
                switch (screenType) {
                    default:
                        return;
                    case "CUSTOM_NOTIFICATION_UI":
                        String pkg = context.getPackageName();
                        RemoteViews view1 = new RemoteViews(pkg, R.layout.custom_notification_ui_unexpanded);
                        RemoteViews view2 = new RemoteViews(pkg, R.layout.custom_notification_ui);
                        // Each custom notification gets a fresh random id. The id is saved so the
                        // next custom notification cancels this one instead of stacking next to
                        // it.
                        int randomNotifIdentifier =  new Random().nextInt();
                        SharedPreferences notificationPrefs = context.getSharedPreferences("notiPrefs", Context.MODE_PRIVATE);
                        int prevNotifId = notificationPrefs.getInt("custom_notification_id", -1);
                        // -1 is the default, meaning no custom notification id has been stored
                        // yet, so nothing is cancelled the first time.
                        if (prevNotifId != -1) {
                            NotificationManagerCompat.from(context).cancel(prevNotifId);
                        }
                        SharedPreferences.Editor editor = notificationPrefs.edit();
                        editor.putInt("custom_notification_id",
                                randomNotifIdentifier);
                        editor.apply();

                        // Here targetId holds the full button model as JSON, not an id; the same
                        // string is handed to the refresh listener so later pages can be cut from
                        // it.
                        CustomNotificationModel buttonModel = JsonEncoder.gson.fromJson(targetId, CustomNotificationModel.class);
                        ArrayList<CustomNotificationButtonModel> buttonLists = buttonModel.getButtons();
                        int sizeOfButtonGroup = buttonModel.getButton_group_size();
                        int[] buttonIds = {R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree, R.id.buttonFour};
                        // This is the same quotient getButtonPage uses as its last allowed 0-based
                        // page index; 5 buttons in groups of 2 give 2. A group size of zero throws
                        // here.
                        RefreshCount.setMaxRefreshCount(buttonLists.size() / sizeOfButtonGroup);
                        RefreshCount.resetRefreshCount();
                        // The listener receives everything bindCustomNotificationViews needs for
                        // this notification: the JSON, the button ids, both views, the
                        // notification id and the context.
                        RefreshCount.setListener(new RefreshListener(this, targetId, buttonIds, view2, view1, randomNotifIdentifier, context));
                        CustomNotificationModel customNotificationModel = null
                                ;
                        // Page 1 is cut and posted only when the counter reads 1 right after the
                        // reset; otherwise, or when getButtonPage returns null, the branch ends
                        // with nothing shown.
                        if (RefreshCount.getRefreshCount() == 1) {
                            customNotificationModel =  getButtonPage(RefreshCount.getRefreshCount(), targetId);
                        }
                        if (customNotificationModel != null) {
                            // view2 goes in as collapsedView and view1 as bigView1. Inside,
                            // bigView1 becomes the normal content view and collapsedView the
                            // expanded one. The empty campaign name selects the default channel
                            // id.
                            bindCustomNotificationViews(customNotificationModel, buttonIds, view2, view1, randomNotifIdentifier, context,"");
                            return;
                        } else
                            return;
                    case "SIGN_OUT":
                        // A logged-out user skips all cleanup; the task restart below is the only
                        // step taken.
                        if (isLoggedIn) {
                            // Stores these six keys as true and the session id and time keys as
                            // empty and Long.MIN_VALUE, all through PrefsUtil's asynchronous
                            // setter.
                            PrefsUtil.putValueAsync(context, "is_tour_viewed", true);
                            PrefsUtil.putValueAsync(context, "all_tryouts", true);
                            PrefsUtil.putValueAsync(context, "TryoutTut", true);
                            PrefsUtil.putValueAsync(context, "contacsUpload", true);
                            PrefsUtil.putValueAsync(context, "ScrolView", true);
                            PrefsUtil.putValueAsync(context, "isAutoStartShown", true);
                            PrefsUtil.putValueAsync(context, "KEY_MATRIX_SESSION_ID", "");
                            PrefsUtil.putValueAsync(context, "KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE);
                            // Local upload and download records and the media store's paths are
                            // cleared before any notification or activity is touched.
                            dbHelper.clearUploads();
                            dbHelper.clearDownloads();
                            this.sessionManager.clearPaths();
                            // cancelAll removes every notification this app has posted, including
                            // the custom one whose id stays stored in notiPrefs.
                            NotificationManager it = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            if (it != null) {
                                it.cancelAll();
                            }
                            String loginType = DeviceInfo4.getLoginType();
                            // The switch on hashCode narrows the candidates and equals confirms
                            // the exact string; a login type matching no case signs out of no
                            // provider.
                            switch (loginType.hashCode()) {
                                case -1534318765:
                                    if (loginType.equals("googleplus")) {
                                        Selravo.signOutGoogle();
                                        break;
                                    }
                                    break;
                                case -672597501:
                                    if (loginType.equals("mobileNo")) {
                                        Selravo.signOutFirebase();
                                        break;
                                    }
                                    break;
                                case 497130182:
                                    if (loginType.equals("facebook")) {
                                        Selravo.logOutFacebook();
                                        break;
                                    }
                                    break;
                            }
                            Intent intent1 = new Intent();
                            intent1.setComponent(AppUtils2.getGenericActivityName(context));
                            // CLEAR_TASK only takes effect together with NEW_TASK, and NEW_TASK is
                            // needed because the context may not be an activity.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            // Preferences are cleared after the activity start is requested. Then
                            // every tracked activity except GenericActivity instances is finished.
                            PrefsUtil.clearPrefs(Selravo.getContext());
                            ActivityStack.getInstance().finishAllExcept(GenericActivity.class);
                            return;
                        }
                        // Not logged in: the same task restart as above, without sign-out or any
                        // clearing.
                        Intent intent = new Intent();
                        intent.setComponent(AppUtils2.getGenericActivityName(context));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        ActivityStack.getInstance().finishAllExcept(GenericActivity.class);
                        return;
                    case "DOWNLOAD_TRAIL":
                        // A blank trail id skips the request entirely.
                        if (StringChecks.isNonBlankString(targetId)) {
                            TrailShareHelper trailShareHelper =new TrailShareHelper(context);
                            HashMap<String, String> params = new HashMap<>();
                            String userId = DeviceInfo4.getUserId();
                            params.put("userId", userId);
                            params.put("trailId", targetId);
                            params.put("source", "notification");
                            // ios and version are sent as fixed values with every share request.
                            params.put("ios", "1");
                            params.put("version", "2");
                            // The request is asynchronous: ShareResponseCallback gets the helper
                            // and the trail id to handle the response, and this method returns
                            // before the response arrives.
                            trailShareHelper.shareApi.post("https://app.example/expresso/trail/share.php",params).enqueue(new ShareResponseCallback(
                                    trailShareHelper, targetId));
                            return;
                        }
                        return;
                    case "CALENDAR":
                        Selravo instance = Selravo.getInstance();
                        // Acts only while the application reports being in the background; in the
                        // foreground the payload is ignored.
                        if (!instance.isBackgrounded()) {
                            return;
                        }
                        // Finish every activity on the stack before opening the browser screen
                        ActivityStack activityStack = ActivityStack.getInstance();
                        // size is read once before the loop and null entries are skipped; the
                        // stack is emptied only after every entry has had finish called.
                        int size = ((Stack) activityStack.activities).size();
                        for (int i = 0; i < size; i++) {
                            if (((Stack) activityStack.activities).get(i) != null) {
                                ((Activity) ((Stack) activityStack.activities).get(i)).finish();
                            }
                        }
                        ((Stack) activityStack.activities).clear();
                        Intent intent2 = new Intent(context, GSBrowserActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Extras are added only for a non-empty target, which is passed as
                        // extra_minute with empty NAME and CLASSTYPE values.
                        if (AppUtils5.isNonEmpty(targetId)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_minute", targetId);
                            bundle.putString("NAME", "");
                            bundle.putString("CLASSTYPE", "");
                            intent2.putExtras(bundle);
                        }
                        // addNextIntentWithParentStack puts any parent activities declared for the
                        // browser activity ahead of it, so a synthetic back stack starts together
                        // with it.
                        TaskStackBuilder.create(context).addNextIntentWithParentStack(intent2).startActivities();
                        return;
                    case "APP_OPEN":
                        // A non-blank target is stored as the session id before the relaunch.
                        if (StringChecks.isNonBlankString(targetId)) {
                            DeviceInfo4.setSessionId(targetId);
                        }
                        Intent intent1 = new Intent();
                        intent1.setComponent(AppUtils2.getGenericActivityName(context));
                        // Both flags are set at once here, so the existing task is replaced. Every
                        // tracked activity other than GenericActivity is then finished.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent1);
                        ActivityStack.getInstance().finishAllExcept(GenericActivity.class);
                        return;
                }
            }
        }else {

            // Non-silent path: builds and posts a visible notification.
            if(StringChecks.isNonBlankString(localNotificationData.getScreenType())) {

                // The timestamp becomes the intent action below. Actions take part in Intent
                // matching, so each notification gets its own PendingIntent even when request
                // codes repeat.
                long notifId = System.currentTimeMillis();
                boolean isLoggedIn = DeviceInfo4.isLoggedIn();
                // This random request code is kept when the screen type is unlisted or its login
                // condition fails; in that case the intent opens HomeGenericActivity with no case
                // extras and no action.
                int notificationId = (new Random()).nextInt();
                Intent intent = new Intent(context, HomeGenericActivity.class);
                // Each case sets extras, a timestamp action and a fixed request code only when the
                // user is logged in, except SIGN_UP, which acts only when logged out. GPTT, PYMF
                // and REWARDS share 1014, and WEB and WEBVIEW share 1013; their distinct actions
                // keep the PendingIntents apart.
                switch (localNotificationData.getScreenType()) {
                    case "USER":
                    case "PROFILE":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1006;
                        }
                        break;
                    case "PROFILE_UPDATE":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1007;
                        }
                        break;
                    case "MY_BUCKET_LIST":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1008;
                        }
                        break;
                    case "TRAILVIEW":
                    case "TRAIL":
                    case "POSTVIEW":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            // get() creates the VideoCacheHelper on first use. It is handed to
                            // CacheVideoCallback, which receives the trail details fetched
                            // asynchronously here.
                            VideoCacheHelper it = this.repositoryProvider.get();
                            String trailId = localNotificationData.getTargetId();
                            ApiInterface apiInterface = ApiClient.getClient("https://app.example/").create(ApiInterface.class);
                            // hashMapOf builds the request parameters from these four pairs;
                            // pageNo and clickSrc are fixed values.
                            Pair[] pairs = new Pair[4];
                            pairs[0] = new Pair<>("trailId", trailId);
                            pairs[1] = new Pair<>("userId", DeviceInfo4.getUserId());
                            pairs[2] = new Pair<>("pageNo", 1);
                            pairs[3] = new Pair<>("clickSrc", 4);
                            apiInterface.fetchTrailDetails(MapsKt.hashMapOf(pairs)).enqueue(new CacheVideoCallback(it));
                            notificationId = 1009;
                        }
                        break;
                    case "NOTIFICATION":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1005;
                        }
                        break;
                    case "FEED":
                    case "HOME":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1001;
                        }
                        break;
                    case "EXPLORE":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1002;
                        }
                        break;
                    case "COMMENT":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1012;
                        }
                        break;
                    case "SHARE_TRAIL":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1010;
                        }
                        break;
                    case "GAMESHOW":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1016;
                        }
                        break;
                    case "SHARE_POST":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1011;
                        }
                        break;
                    case "SIGN_UP":
                        if (!isLoggedIn) {
                            notificationId = 1000;
                            // SIGN_UP replaces the home intent with one for the generic activity,
                            // setting type and target directly instead of through ErrorConsumer.
                            intent = new Intent();
                            intent.setComponent(AppUtils2.getGenericActivityName(context));
                            intent.putExtra("FCM_NOTIFICATION_TYPE", localNotificationData.getScreenType());
                            intent.putExtra("FCM_NOTIFICATION_TARGET", localNotificationData.getTargetId());
                            intent.setAction(Long.toString(notifId));
                        }
                        break;
                    case "CREATE":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1004;
                        }
                        break;
                    case "GPTT":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1014;
                        }
                        break;
                    case "TRENDING_HASHTAG":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1030;
                        }
                        break;
                    case "WEB":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1013;
                        }
                        break;
                    case "DEEP_LINK":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1015;
                        }
                        break;
                    case "Creation_editor":
                        if (isLoggedIn) {

                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1018;
                        }
                        break;
                    case "Creation_publisher":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1017;
                        }
                        break;
                    case "PYMF":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1014;
                        }
                        break;
                    case "REWARDS":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1014;
                        }
                        break;
                    case "WEBVIEW":
                        if (isLoggedIn) {
                            ErrorConsumer.putNotificationExtras(localNotificationData, intent, "FCM_NOTIFICATION_TYPE", "FCM_NOTIFICATION_TARGET");
                            intent.setAction(Long.toString(notifId));
                            notificationId = 1013;
                        }
                        break;
                }

                // Channel setup runs for every non-silent notification on API 26 and above.
                // Creating a channel that already exists again does not change its importance.
                NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= 26) {
                    String CHANNEL_ID =  "app.lanravo";
                    String CHANNEL_NAME = "Daily Notifications";
                    android.app.NotificationChannel notificationChannel = new android.app.NotificationChannel(CHANNEL_ID, CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setShowBadge(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                // These extras are added in every case, so type, target and the marker reach the
                // activity even when the case above skipped its own extras.
                Bundle bundle = new Bundle();
                bundle.putString("FCM_NOTIFICATION_TYPE", localNotificationData.getScreenType());
                bundle.putString("FCM_NOTIFICATION_TARGET", localNotificationData.getTargetId());

                bundle.putString("DAILY_LOCAL_NOTIFICATION", "DAILY_LOCAL_NOTIFICATION");

                intent.putExtras(bundle);


                // notificationId serves only as the request code here; the notification itself is
                // posted under the payload's id further down.
                PendingIntent notifyPendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                String id = "app.lanravo";

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id);

                SharedPreferences notiPrefs = context.getSharedPreferences("notiPrefs", Context.MODE_PRIVATE);

                // Up to eight group slots are used in rotation; each slot remembers the posted
                // notification id last stored for it.
                int oldGroupid = notiPrefs.getInt("target_group_id", 0);

                // The key is built from the slot index, so each of the eight slots keeps its own
                // stored id.
                String notifKey = ErrorConsumer.appendIndex("notification_id_", oldGroupid);

                // -1 when this slot has not been used yet.
                int oldNotificationId = notiPrefs.getInt(notifKey, -1);

                // Cancel the notification previously shown in this group slot
                NotificationManagerCompat notificationCanceller = NotificationManagerCompat.from(context);
                notificationCanceller.cancel(oldNotificationId);

                // The group key is the slot index as text; slot 3, for example, groups under "3".
                builder.setGroup(String.valueOf(oldGroupid));
                int newGroupId;

                // Group ids cycle from 0 to 7
                if (oldGroupid + 1 >= 8) {
                    newGroupId = 0;
                } else {
                    newGroupId = oldGroupid + 1;
                }

                SharedPreferences.Editor editor = notiPrefs.edit();
                // Advances the slot and records this notification's id in one apply. After slot 7
                // comes slot 0, so the ninth notification cancels the id stored by the first.
                editor.putInt("target_group_id", newGroupId);
                // The value saved under the slot key is the payload id the notification is posted
                // under, and it is what the next use of this slot passes to cancel.
                editor.putInt(notifKey, Integer.valueOf(localNotificationData.getNotificationId()));
                editor.apply();

                // Title and body come from the payload. BigTextStyle shows the full main content
                // when expanded, and no separate content text is set.
                builder.setContentTitle(localNotificationData.getTitle());
                builder.setSmallIcon(R.drawable.new_notification_small_icon);
                builder.setColor(ContextCompat.getColor(context, R.color.red_variant));
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(localNotificationData.getMainContent());
                builder.setStyle(style);
                builder.setAutoCancel(true);
                // No sound is set, and setOnlyAlertOnce stops a repeat alert when the same id is
                // notified again.
                builder.setSound(null);
                builder.setOnlyAlertOnce(true);
                builder.setPriority(Notification.PRIORITY_HIGH);
                builder.setWhen(System.currentTimeMillis());
                // This second setColor replaces the red_variant set above, so colorPrimary is the
                // accent used.
                builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

                builder.setContentIntent(notifyPendingIntent);

                // The delete intent is attached only when the handshake feature flag for cleared
                // events is on. Its broadcast carries notificationId, the request-code value, as
                // its id extra.
                if (HandshakeConfig.handshake.getData().getFeatureConfig().getNotificationClearedEventEnabled()) {
                    Intent broadCastIntent = new Intent(context, NotificationSwipedBroadcastReceiver.class);
                    broadCastIntent.putExtra("id", notificationId);
                    // With flags 0, an existing matching PendingIntent is reused unchanged; its id
                    // extra equals the request code, so the reused one carries the same value.
                    PendingIntent notifClearedPendingintent = PendingIntent.getBroadcast(context, notificationId, broadCastIntent, 0);
                    builder.setDeleteIntent(notifClearedPendingintent);
                }

                if (notificationManager != null) {

                    // Looper.prepare throws if this thread already has a Looper, for example the
                    // main thread DailyNotificationReceiver runs on, so it is guarded as in
                    // bindCustomNotificationViews.
                    if (Looper.myLooper() == null)
                        Looper.prepare();

                    // markSwiped receives the payload id, which is also the id passed to notify
                    // next.
                    NotificationSwipedHelper.INSTANCE.markSwiped(context, Integer.valueOf(localNotificationData.getNotificationId()));

                    // Because the payload id is used, a payload that repeats an id replaces the
                    // notification already shown under it.
                    notificationManager.notify(Integer.valueOf(localNotificationData.getNotificationId()).intValue(), builder.build());

                }
                return;
            }
        }
    }

    /**
     * Fills both RemoteViews from one page of buttons and posts the notification under
     * notificationId. Buttons are placed by index into buttonIds, so a page may hold at most four;
     * the first two also go on bigView1. campaignName picks the channel, with an empty value
     * falling back to the default id.
     */
    public final void bindCustomNotificationViews(CustomNotificationModel buttonModel, int[] buttonIds, RemoteViews collapsedView, RemoteViews bigView1,
                                            int notificationId, Context context, String campaignName) {
        ArrayList<CustomNotificationButtonModel> buttonLists = buttonModel.getButtons();
        int sizeOfButtonGroup = buttonModel.getButton_group_size();
        // Group size 2 hides the third and fourth button slots on collapsedView; any other size
        // shows them.
        if (sizeOfButtonGroup == 2) {
            collapsedView.setViewVisibility(buttonIds[2], View.GONE);
            collapsedView.setViewVisibility(buttonIds[3], View.GONE);
        } else {
            collapsedView.setViewVisibility(buttonIds[2], View.VISIBLE);
            collapsedView.setViewVisibility(buttonIds[3], View.VISIBLE);
        }
        int buttonSize = buttonLists.size();
        for (int i = 0; i < buttonSize; i++) {
            collapsedView.setTextViewText(buttonIds[i], buttonLists.get(i).getText());
            // Each button gets its own broadcast with a fresh random request code, carrying its
            // screen type, target, its text as CTA text, and its config id.
            PendingIntent pendingIntent = buildCustomPendingIntent(context.getApplicationContext(), buttonModel.getCampaign_name(), buttonLists.get(i).getScreenType(), buttonLists.get(i).getTargetId(), buttonLists.get(i).getText(), buttonLists.get(i).getFeedConfigId(), "BTN_ACTION", notificationId);
            collapsedView.setOnClickPendingIntent(buttonIds[i], pendingIntent);
            // Only the first two buttons are wired on bigView1.
            if (i <= 1) {
                bigView1.setTextViewText(buttonIds[i], buttonLists.get(i).getText());
                bigView1.setOnClickPendingIntent(buttonIds[i], pendingIntent);
            }
        }
        // The refresh control is hidden when the model's list fits in one group. Otherwise it
        // sends ACTION_REFRESH; the empty target keeps the type and target extras off that intent.
        if (buttonLists.size() <= sizeOfButtonGroup) {
            collapsedView.setViewVisibility(R.id.layout_refresh, View.GONE);
        } else {
            collapsedView.setOnClickPendingIntent(R.id.refresh_notif, buildCustomPendingIntent(context.getApplicationContext(), buttonModel.getCampaign_name(), "SCREENTYPE_DUMMY", "", "", "", "ACTION_REFRESH", notificationId));
        }
        // INVISIBLE keeps the close button's space in the layout, whereas the GONE calls below
        // remove their views from layout.
        if (!buttonModel.getShowCloseButton()) {
            collapsedView.setViewVisibility(R.id.close_custom_notification, View.INVISIBLE);
            bigView1.setViewVisibility(R.id.close_custom_notification, View.INVISIBLE);
        }
        if (!buttonModel.getBottomCtaVisibility()) {
            collapsedView.setViewVisibility(R.id.bottom_cta, View.GONE);
        }
        if (!buttonModel.getTrendingArrowVisibility()) {
            collapsedView.setViewVisibility(R.id.iv_grow, View.GONE);
            bigView1.setViewVisibility(R.id.iv_grow, View.GONE);
        }

        bigView1.setTextViewText(R.id.text_top, buttonModel.getTitle());
        collapsedView.setTextViewText(R.id.text_top, buttonModel.getTitle());
        // Bottom text is set only when non-empty; otherwise the layout's own text stays.
        if(!TextUtils.isEmpty(buttonModel.getBottomText())) {
            collapsedView.setTextViewText(R.id.text_bottom_layout, buttonModel.getBottomText());
        }


        int maxRefreshCount = RefreshCount.getMaxRefreshCount();
        int refreshCount = RefreshCount.getRefreshCount();
        // Empty type and target leave the close intent with only the campaign name, action, marker
        // and id.
        PendingIntent pendingIntentClose = buildCustomPendingIntent(context.getApplicationContext(), buttonModel.getCampaign_name(), "", "", "", "", "ACTION_CLOSE", notificationId);
        collapsedView.setOnClickPendingIntent(R.id.close_custom_notification, pendingIntentClose);
        bigView1.setOnClickPendingIntent(R.id.close_custom_notification, pendingIntentClose);

        // The top and bottom areas send fixed CTA texts with their own screen type and target. The
        // bottom intent is wired on collapsedView only.
        PendingIntent topClickpendingIntent = buildCustomPendingIntent(context.getApplicationContext(), buttonModel.getCampaign_name(), buttonModel.getTitle_screentype(), buttonModel.getTitle_targetid(), "top section", buttonModel.getFeedConfigId(), "BTN_ACTION", notificationId);
        PendingIntent bottomClickPendingIntent = buildCustomPendingIntent(context.getApplicationContext(), buttonModel.getCampaign_name(), buttonModel.getBottomScreenType(), buttonModel.getBottomTargetId(), "explore more", buttonModel.getFeedConfigId(), "BTN_ACTION", notificationId);
        collapsedView.setOnClickPendingIntent(R.id.iv_grow, topClickpendingIntent);
        collapsedView.setOnClickPendingIntent(R.id.icon_selravo, topClickpendingIntent);
        collapsedView.setOnClickPendingIntent(R.id.text_top, topClickpendingIntent);
        collapsedView.setOnClickPendingIntent(R.id.text_bottom_layout, bottomClickPendingIntent);

        bigView1.setOnClickPendingIntent(R.id.iv_grow, topClickpendingIntent);
        bigView1.setOnClickPendingIntent(R.id.icon_selravo, topClickpendingIntent);
        bigView1.setOnClickPendingIntent(R.id.text_top, topClickpendingIntent);
        // On API 26 and above a notification shows only on an existing channel, and this method
        // creates none, so a non-empty campaign name must name a channel created elsewhere.
        String channelId = campaignName.equals("") ? "app.lanravo" : campaignName;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
        builder.setContentTitle(buttonModel.getTitle());
        builder.setSmallIcon(R.drawable.new_notification_small_icon);
        builder.setColor(ContextCompat.getColor(context, R.color.red_variant));
        builder.setPriority(Notification.PRIORITY_MAX);
        // The normal view is bigView1 and the expanded view is collapsedView, the reverse of what
        // the parameter names suggest.
        builder.setCustomContentView(bigView1);
        builder.setCustomBigContentView(collapsedView);

        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        // Sticky models become ongoing notifications, which the user cannot swipe away.
        builder.setOngoing(buttonModel.isSticky());

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // With the cleared-event flag on, a Looper is prepared only if the thread lacks one,
            // markSwiped is called, and a delete intent is attached before the final build.
            if (HandshakeConfig.handshake.getData().getFeatureConfig().getNotificationClearedEventEnabled()) {
                if (Looper.myLooper() == null)
                    Looper.prepare();


                NotificationSwipedHelper.INSTANCE.markSwiped(context,notificationId);

                Intent broadCastIntent = new Intent(context, NotificationSwipedBroadcastReceiver.class);
                broadCastIntent.putExtra("id", notificationId);
                PendingIntent notifClearedPendingintent = PendingIntent.getBroadcast(context, notificationId, broadCastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setDeleteIntent(notifClearedPendingintent);
            }
            // notify builds again from the builder, so the delete intent set above is part of what
            // gets posted; reusing an id replaces the notification already shown under it.
            notificationManager.notify(notificationId, builder.build());
        }
    }
}

/*
 * Turns push payloads from the MoEngage push library into app behaviour: it decides whether a
 * payload is handled here or becomes a normal notification, builds the notification's look, and
 * routes taps to screens. isNotificationRequired reads SCREENTYPE and TARGETID and passes them to
 * handleScreenType, which acts at once for a set of screen types and returns false, or returns
 * true for the rest. n picks one of three looks for the builder, then adds timeout, stickiness, a
 * rotating group and a swipe delete intent. p sends a tapped notification to HomeGenericActivity
 * through launchScreenTarget and logs analytics. The shared state is the "notiPrefs" preferences,
 * the RefreshCount statics and the pendingName and classType fields.
 */
package app.lanravo.revamp.moengage;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.one.GSBrowserActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.deeplink.DeepLinkHandler;
import app.lanravo.revamp.model.CustomNotificationButtonModel;
import app.lanravo.revamp.model.CustomNotificationModel;
import app.lanravo.revamp.model.RefreshCount;
import app.lanravo.revamp.notificationHelper.NotificationSwipedBroadcastReceiver;
import app.lanravo.revamp.notificationHelper.NotificationSwipedHelper;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.watch.util.VideoCacheHelper;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.handshake.HandshakeHelper;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;
import com.moengage.core.Properties;
import com.moengage.pushbase.push.PushMessageListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import obsfuctaed.BackgroundPayloadRunnable;
import obsfuctaed.CustomNotificationRefreshListener;
import obfuscated.DeviceInfo4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A custom Push Message Callback @PushMessageListener is responsible to
 * perform tasks like
 * <ul>
 * <li>Extracting required information from the push notification payload.</li>
 * <li>Building Notification.</li>
 * <li>Registering for Push notification clicked event.</li>
 * </ul>
 */
public class CustomPushListener extends PushMessageListener {

    /**
     * Filled by isNotificationRequired from the NAME and CLASSTYPE extras and read later by the
     * CALENDAR branch of handleScreenType. They are overwritten only when a payload carries a
     * valid value, so a payload without them keeps the values from an earlier payload.
     */
    public String pendingName = "", classType = "";

    public String defaultGroupId = "38";
    public final VideoCacheHelper videoCacheHelper;

    /**
     * Built by dependency injection, which supplies the video cache helper.
     */
    @Inject
    public CustomPushListener(VideoCacheHelper videoCacheHelper) {
        this.videoCacheHelper = videoCacheHelper;
    }

    /**
     * Rotates notifications through eight group slots, 0 to 7, kept in the "notiPrefs"
     * preferences. The current slot's last notification is cancelled, the builder joins that
     * slot's group, and the new id is stored under the slot. For example, with target_group_id at
     * 7, the id under "notification_id_7" is cancelled, the group becomes "7", the slot wraps to
     * 0, and notificationId is saved under "notification_id_7". A notification posted through here
     * is therefore cancelled when its slot comes round again, eight calls later.
     */
    public final NotificationCompat.Builder assignGroupNotificationId(Context context, NotificationCompat.Builder builder, int notificationId) {

        SharedPreferences prefs = context.getSharedPreferences("notiPrefs", Context.MODE_PRIVATE);
        int targetGroupId = prefs.getInt("target_group_id", 0);
        String notificationKey = "notification_id_" + targetGroupId;
        // -1 is the default when this slot has never stored an id.
        int oldNotificationId = prefs.getInt(notificationKey, -1);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(oldNotificationId);

        // The group is set from the slot value before it is advanced, so the group matches the key
        // whose old notification was just cancelled.
        builder.setGroup(String.valueOf(targetGroupId));
        // Wraps after slot 7, so only the groups "0" through "7" are ever used.
        targetGroupId++;
        if (targetGroupId >= 8) {
            targetGroupId = 0;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("target_group_id", targetGroupId);
        // notificationKey was built from the slot before the increment, so the new id replaces the
        // one cancelled above.
        editor.putInt(notificationKey, notificationId);
        editor.apply();

        return builder;

    }

    /**
     * Builds a broadcast to PendingIntentBroadcastReceiver for a button on the custom
     * notification. The intent carries the screen type and target, CTA text, campaign name, feed
     * config id, the notification id and an action. buildCustomNotification passes "BTN_ACTION",
     * "ACTION_REFRESH" or "ACTION_CLOSE" as that action.
     */
    public PendingIntent buildActionPendingIntent(Context context, String campaignName, String notiType, String notiTarget, String ctaText,
                                                  String feedConfigId, String action, int notificationId) {
        Intent intent;
        Bundle bundle = new Bundle();
        // Drawn from the whole int range. PendingIntents with the same action and receiver are
        // told apart only by this code, since extras play no part in matching; with
        // FLAG_UPDATE_CURRENT a match takes on the newest extras.
        int notificationRequestID = new Random().nextInt();
        intent = new Intent(context.getApplicationContext(), PendingIntentBroadcastReceiver.class);

        // Type and target are added only as a pair, and only when neither is empty. The refresh
        // button passes "SCREENTYPE_DUMMY" with an empty target, so its intent carries neither.
        if (!notiType.equals("") && !notiTarget.equals("")) {
            intent.putExtra("FCM_NOTIFICATION_TYPE", notiType);
            intent.putExtra("FCM_NOTIFICATION_TARGET", notiTarget);
            bundle.putString("FCM_NOTIFICATION_TYPE", notiType);
            bundle.putString("FCM_NOTIFICATION_TARGET", notiTarget);
        }

        // Empty or null optional values are left out of the intent, so the receiver finds those
        // extras absent rather than empty.
        if (!TextUtils.isEmpty(ctaText)) {
            intent.putExtra("FCM_NOTIFICATION_CTA_TEXT", ctaText);
        }
        if (!TextUtils.isEmpty(campaignName)) {
            intent.putExtra("FCM_NOTIFICATION_CAMPAIGN_NAME", campaignName);
        }
        if (!TextUtils.isEmpty(feedConfigId)) {
            intent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
        }

        intent.setAction(action);
        // Every intent from here carries the DAILY_LOCAL_NOTIFICATION marker, whether or not type
        // and target were added.
        bundle.putString("DAILY_LOCAL_NOTIFICATION", "DAILY_LOCAL_NOTIFICATION");
        // The bundle repeats the type and target keys already put on the intent with the same
        // values, so merging it changes nothing for them and adds the marker.
        intent.putExtras(bundle);
        // The notification id goes in last. The receiver can use it to act on the notification
        // that was posted with this same id.
        intent.putExtra("CUSTOM_NOTIFICATION_ID", notificationId);

        return PendingIntent.getBroadcast(context.getApplicationContext(), notificationRequestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns at once and runs BackgroundPayloadRunnable on a new thread, handing it this
     * listener, the context and the payload. No reference to the thread is kept.
     */
    public void runInBackground(Context context, String playload) {
        new Thread(new BackgroundPayloadRunnable(this, context, playload)).start();
    }

    /**
     * Fetches the URL through a connection wrapped by Firebase Performance Monitoring and decodes
     * the body as a bitmap. The stream is closed by try-with-resources. IOException goes to the
     * caller; every caller in this class catches Exception around it.
     */
    private Bitmap downloadBitmap(String url) throws IOException {
        try (InputStream in = ((URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection())).getInputStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Centre-crops to a square whose side is the shorter dimension. For a 300×200 bitmap the crop
     * is 200×200 starting at x = (300−200)/2 = 50. With recycle true the source bitmap is freed,
     * so it must not be used afterwards.
     */
    public final Bitmap cropToSquare(Bitmap bitmap, boolean recycle) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap cropped_bitmap;

        if (width > height) {
            cropped_bitmap = Bitmap.createBitmap(bitmap, (width - height) / 2, 0, height, height);
        } else {
            cropped_bitmap = Bitmap.createBitmap(bitmap, 0, (height - width) / 2, width, width);
        }

        if (recycle) {
            bitmap.recycle();
        }
        return cropped_bitmap;
    }

    /**
     * Centre-crops to a square and masks it to a circle on a new ARGB_8888 bitmap. For 200×300,
     * the side is 200, top = (300−200)/2 = 50, the source rect is (0,50,200,250), and the circle
     * has centre (100,100) and radius 100. The centre comes from integer division, so an odd side
     * such as 201 gives a centre of 100. Transparent pixels outside the circle need ARGB_8888.
     * recycle frees the source bitmap as in cropToSquare.
     */
    public final Bitmap toCircleBitmap(Bitmap bitmap, boolean recycle) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap rect_bitmap, circle_bitmap;
        Rect rect;      // bounds of original bitmap
        Rect rect_dest;     // bounds of destination for resizing
        float center_x, center_y;

        if (width > height) {
            rect_bitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
            int left = (width - height) / 2;
            rect = new Rect(left, 0, left + height, height);
            rect_dest = new Rect(0, 0, height, height);
            center_x = center_y = height / 2;
        } else {
            rect_bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            int top = (height - width) / 2;
            rect = new Rect(0, top, width, top + width);
            rect_dest = new Rect(0, 0, width, width);
            center_x = center_y = width / 2;
        }

        // circular cropping
        Canvas canvas = new Canvas(rect_bitmap);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Starts fully transparent, so everything outside the circle stays clear.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this colour matters. Under SRC_IN the source pixels replace the
        // circle's colour wherever the circle is opaque.
        paint.setColor(0xff424242);
        canvas.drawCircle(center_x, center_y, center_x, paint);
        // SRC_IN keeps the source bitmap only where the canvas already has alpha, which is the
        // circle just drawn. Drawing the circle first is what makes the mask work.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect_dest, paint);
        circle_bitmap = rect_bitmap;

        if (recycle) {
            bitmap.recycle();
        }
        return circle_bitmap;
    }

    /**
     * Fills the collapsed and expanded custom views with one page of buttons, the title, bottom
     * text and click intents, then posts the notification under notificationId. Reposting the same
     * id replaces the previous page in place. viewIds holds the four button view ids, so a page
     * with more than four buttons would index past it. The refresh button is wired to an
     * ACTION_REFRESH broadcast that has no screen type or target.
     */
    public final void buildCustomNotification(CustomNotificationModel customNotificationModel, int[] viewIds, RemoteViews notificationExpandedView,
                                              RemoteViews notificationView, int notificationId, Context context, String channelId) {
        ArrayList<CustomNotificationButtonModel> buttonModels = customNotificationModel.getButtons();
        int buttonGroupSize = customNotificationModel.getButton_group_size();
        // A group size of 2 hides the third and fourth button slots in the expanded view. Any
        // other size shows them, and they keep their layout text if the page has fewer buttons.
        if (buttonGroupSize == 2) {
            notificationExpandedView.setViewVisibility(viewIds[2], View.GONE);
            notificationExpandedView.setViewVisibility(viewIds[3], View.GONE);
        } else {
            notificationExpandedView.setViewVisibility(viewIds[2], View.VISIBLE);
            notificationExpandedView.setViewVisibility(viewIds[3], View.VISIBLE);
        }
        // Each button gets its own BTN_ACTION broadcast with its screen type, target and label.
        // The label also travels as the CTA text.
        for (int i = 0; i < buttonModels.size(); i++) {
            notificationExpandedView.setTextViewText(viewIds[i], buttonModels.get(i).getText());
            PendingIntent pendingIntent = buildActionPendingIntent(context.getApplicationContext(), customNotificationModel.getCampaign_name(),
                    buttonModels.get(i).getScreenType(), buttonModels.get(i).getTargetId(),
                    buttonModels.get(i).getText(), buttonModels.get(i).getFeedConfigId(), "BTN_ACTION", notificationId);
            notificationExpandedView.setOnClickPendingIntent(viewIds[i], pendingIntent);

            // The collapsed view has room for only the first two buttons, so buttons with index 2
            // and 3 appear only when the notification is expanded.
            if (i <= 1) {
                notificationView.setTextViewText(viewIds[i], buttonModels.get(i).getText());
                notificationView.setOnClickPendingIntent(viewIds[i], pendingIntent);
            }
        }

        // pending intent for refresh button
        notificationExpandedView.setOnClickPendingIntent(R.id.refresh_notif, buildActionPendingIntent(context.getApplicationContext(), customNotificationModel.getCampaign_name(),
                "SCREENTYPE_DUMMY", "", "", "", "ACTION_REFRESH", notificationId));

        // INVISIBLE keeps the close button's space in the layout. The button is never hidden when
        // the flag is true.
        if (!customNotificationModel.getShowCloseButton()) {
            notificationExpandedView.setViewVisibility(R.id.close_custom_notification, View.INVISIBLE);
            notificationView.setViewVisibility(R.id.close_custom_notification, View.INVISIBLE);
        }
        notificationView.setTextViewText(R.id.text_top, customNotificationModel.getTitle());
        notificationExpandedView.setTextViewText(R.id.text_top, customNotificationModel.getTitle());

        // An empty bottom text leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(customNotificationModel.getBottomText())) {
            notificationExpandedView.setTextViewText(R.id.text_bottom_layout, customNotificationModel.getBottomText());
        }

        int maxCount = RefreshCount.getMaxRefreshCount();
        int refreshCount = RefreshCount.getRefreshCount();

        // The close intent has no type or target, so the receiver only gets ACTION_CLOSE and the
        // notification id.
        PendingIntent pendingIntentClose = buildActionPendingIntent(context.getApplicationContext(), customNotificationModel.getCampaign_name(),
                "", "", "", "", "ACTION_CLOSE", notificationId);
        notificationExpandedView.setOnClickPendingIntent(R.id.close_custom_notification, pendingIntentClose);
        notificationView.setOnClickPendingIntent(R.id.close_custom_notification, pendingIntentClose);

        // The CTA labels "top section" and "explore more" tell the receiver which area was tapped.
        // The title area opens the title target, and the bottom link opens the bottom target.
        PendingIntent pendingIntentTitle = buildActionPendingIntent(context.getApplicationContext(), customNotificationModel.getCampaign_name(),
                customNotificationModel.getTitle_screentype(), customNotificationModel.getTitle_targetid(), "top section",
                customNotificationModel.getFeedConfigId(), "BTN_ACTION", notificationId);

        PendingIntent pendingIntentExplore = buildActionPendingIntent(context.getApplicationContext(), customNotificationModel.getCampaign_name(),
                customNotificationModel.getBottomScreenType(), customNotificationModel.getBottomTargetId(), "explore more",
                customNotificationModel.getFeedConfigId(), "BTN_ACTION", notificationId);

        // Avatar, app icon and title all open the title target. Only the expanded view has the
        // bottom "explore" link.
        notificationExpandedView.setOnClickPendingIntent(R.id.iv_grow, pendingIntentTitle);
        notificationExpandedView.setOnClickPendingIntent(R.id.icon_selravo, pendingIntentTitle);
        notificationExpandedView.setOnClickPendingIntent(R.id.text_top, pendingIntentTitle);
        notificationExpandedView.setOnClickPendingIntent(R.id.text_bottom_layout, pendingIntentExplore);

        notificationView.setOnClickPendingIntent(R.id.iv_grow, pendingIntentTitle);
        notificationView.setOnClickPendingIntent(R.id.icon_selravo, pendingIntentTitle);
        notificationView.setOnClickPendingIntent(R.id.text_top, pendingIntentTitle);


        // An empty channel id falls back to "app.lanravo".
        if (channelId.equals("")) {
            channelId = "app.lanravo";
        }
        // The builder's channel is either the payload's channel or the "app.lanravo" fallback set
        // just above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
        builder.setContentTitle(customNotificationModel.getTitle());
        builder.setSmallIcon(R.drawable.ic_moengage_small_icon_default);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setCustomContentView(notificationView);
        builder.setCustomBigContentView(notificationExpandedView);
        builder.setAutoCancel(true);  // cancel on click
        // Repeated posts under the same id, such as refreshed pages, make sound or vibration only
        // the first time.
        builder.setOnlyAlertOnce(true);  // sound / vibration / LED only once

        // mark as ongoing if isSticky = true
        builder.setOngoing(customNotificationModel.isSticky());

        // Nothing is posted when the notification service is unavailable.
        NotificationManager NotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (NotificationManager != null) {
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            // Swipe reporting depends on a feature flag from the handshake data.
            if (HandshakeHelper.handshake.getData().getFeatureConfig().getNotificationClearedEventEnabled()) {
                // A looper is prepared only if this thread has none, because Looper.prepare throws
                // when called twice on one thread.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                NotificationSwipedHelper.INSTANCE.markSwiped(context, notificationId);
                Intent deleteIntent = new Intent(context, NotificationSwipedBroadcastReceiver.class);
                deleteIntent.putExtra("id", notificationId);
                // Using the notification id as the request code gives each notification its own
                // delete PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when the same id
                // is reused.
                PendingIntent pendingIntentDelete = PendingIntent.getBroadcast(context, notificationId,
                        deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setDeleteIntent(pendingIntentDelete);
            }

            // The builder is built again here, so the delete intent set above is part of the
            // posted notification.
            NotificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Parses the payload JSON and returns a model holding only page `round`, counted from 1. For
     * example, with 5 buttons and a group size of 2 there are 5/2 = 2 full pages. Round 1 gives
     * buttons 0–1, round 2 gives 2–3, round 3 (index 2 equals 2) gives the remainder, button 4,
     * and round 4 (index 3 > 2) returns null. With exactly 4 buttons, round 3 returns a model with
     * an empty list, not null.
     */
    public final CustomNotificationModel getButtonGroup(int round, String data) {
        CustomNotificationModel customNotificationModel;
        int index = round - 1;      // index is round's group number - 1
        ArrayList<CustomNotificationButtonModel> buttonModels = new ArrayList<>();
        // The JSON is parsed fresh on each call, so every page can be cut from the full button
        // list. Only the returned copy has its buttons replaced.
        customNotificationModel = GsonUtils.INSTANCE.fromJson(data, CustomNotificationModel.class);

        ArrayList<CustomNotificationButtonModel> list = customNotificationModel.getButtons();
        int buttonGroupSize = customNotificationModel.getButton_group_size();
        if (list != null && index > list.size() / buttonGroupSize) {
            return null;
        }
        int end = (index + 1) * buttonGroupSize;

        // The page whose index equals the count of full pages takes whatever buttons are left,
        // which may be none.
        if (list != null && index == list.size() / buttonGroupSize) {
            end = list.size();
        }

        for (int i = index * buttonGroupSize; i < end; i++) {
            buttonModels.add(list.get(i));
        }
        customNotificationModel.setButtons(buttonModels);

        return customNotificationModel;
    }

    /**
     * Builds an intent for the tapped screen and sends it at once as a PendingIntent. Most screens
     * need a logged-in user and get the type, target and config id as extras. SIGN_UP is the
     * reverse: it needs a logged-out user and goes to the launcher alias component instead. If the
     * login state does not fit, or the screen is unknown, a bare HomeGenericActivity intent with a
     * random request code is still sent. An invalid screen sends nothing.
     */
    public final void launchScreenTarget(Activity context, String screen, String target, String feedConfigId) throws PendingIntent.CanceledException {
        if (StringUtils.isValid(screen)) {
            Intent newIntent;
            // The current time becomes the intent action. Because the action takes part in
            // PendingIntent matching, taps at different moments never share a PendingIntent, even
            // when their fixed request codes are the same.
            long time = System.currentTimeMillis();
            boolean isloggedin = SPUtils.isLoggedIn();
            // This random code is used only when no case below sets a fixed one.
            int notificationRequestID = new Random().nextInt();
            newIntent = new Intent(context, HomeGenericActivity.class);
            switch (screen) {
                case "FEED":
                case "HOME":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1001;
                    }
                    break;
                case "EXPLORE":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1002;
                    }
                    break;
                case "BUCKET":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1003;
                    }
                    break;
                case "CREATE":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1004;
                    }
                    break;

                // Request code 1014 is shared by PYMF, GPTT and REWARDS. Their intents stay
                // distinct through the time-based action.
                case "PYMF":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1014;
                    }

                    break;

                case "USER":
                case "PROFILE":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1006;
                    }
                    break;

                case "PROFILE_UPDATE":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1007;
                    }
                    break;

                case "GPTT":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1014;
                    }
                    break;

                case "MY_BUCKET_LIST":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1008;
                    }
                    break;

                case "TRAIL":
                case "TRAILVIEW":
                case "POSTVIEW":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1009;
                    }
                    break;

                case "NOTIFICATION":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1005;
                    }
                    break;

                case "SIGN_UP":
                    if (!isloggedin) {
                        // The intent is replaced so the launcher alias from Utils opens, not
                        // HomeGenericActivity.
                        newIntent = new Intent();
                        newIntent.setComponent(Utils.getActivityAliasComponent(context));

                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1000;
                    }
                    break;

                case "COMMENT":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1012;
                    }
                    break;

                case "GAMESHOW":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1016;
                    }
                    break;

                case "REWARDS":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1014;
                    }
                    break;

                case "WEB":
                case "WEBVIEW":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1013;
                    }
                    break;

                case "SHARE_TRAIL":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1010;
                    }
                    break;

                case "SHARE_POST":
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1011;
                    }
                    break;

                case "DEEP_LINK": {
                    if (isloggedin) {
                        newIntent.putExtra("FCM_NOTIFICATION_TYPE", screen);
                        newIntent.putExtra("FCM_NOTIFICATION_TARGET", target);
                        newIntent.putExtra("FCM_NOTIFICATION_CONFIG_ID", feedConfigId);
                        newIntent.setAction(Long.toString(time));
                        notificationRequestID = 1015;
                    }
                    break;
                }

            }
            // CLEAR_TOP with SINGLE_TOP brings back an existing HomeGenericActivity and delivers
            // the intent to it through onNewIntent, closing the activities above it, instead of
            // stacking a new instance.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationRequestID, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // send() can throw CanceledException. The caller p catches it and ignores it.
            pendingIntent.send();
        }
    }

    /**
     * Builds the notification for the push payload, starting from the builder
     * supplied by the base listener.
     */
    @Override
    public NotificationCompat.Builder n(Context context, Bundle extras, ConfigurationProvider configurationProvider) {

        // -1 marks a payload without MOE_NOTIFICATION_ID. In that case the id comes from f with
        // this configuration.
        int notificationId = extras.getInt("MOE_NOTIFICATION_ID", -1);
        if (notificationId == -1) {
            notificationId = f(configurationProvider, false);
        }
        // The chosen id is written back under "notificationId". a reads that key later for its
        // delete intent's extra.
        extras.putInt("notificationId", notificationId);

        NotificationCompat.Builder builder = o();
        // With the defaults "false" and "1", a payload that has neither key takes the plain
        // picture/icon branch below.
        String messagingStyle = extras.getString("messaging_style", "false");

        String uiType = extras.getString("UI_TYPE", "1");
        // Messaging style needs API 28 (P) or newer; older devices fall through to the UI_TYPE
        // check. A messaging_style payload whose large_icon is missing or fails to load goes out
        // without the style.
        if (messagingStyle.equalsIgnoreCase("true") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            applyMessagingStyle(extras, builder);
        } else if (uiType.equalsIgnoreCase("2")) {

            // Three layouts are used: a collapsed view, a heads-up view, and an expanded view that
            // is set as the big content view.
            RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_new_ui);
            RemoteViews largeView = new RemoteViews(context.getPackageName(), R.layout.notification_new_ui_preview);
            RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.notification_new_expanded_ui);

            // Missing title or alert keys fall back to fixed default strings.
            String title = extras.getString("gcm_title", "Roamr");
            String subTitle = extras.getString("gcm_alert", "Message");
            String bigIcon = extras.getString("large_icon", "");
            String userIconShape = extras.getString("USER_ICON_SHAPE", "CIRCLE");

            // The avatar is downloaded once and shaped twice. The first call passes recycle false
            // so the source survives for the second call, which passes true and frees it. Any
            // shape other than "CIRCLE" (case-insensitive) gets a square crop. A failed download,
            // or a null bitmap from decoding, throws inside the try, and both avatar views keep
            // their layout image.
            if (!bigIcon.equals("")) {
                try {
                    Bitmap userImage = downloadBitmap(bigIcon);
                    Bitmap smallImage;
                    if (userIconShape.equalsIgnoreCase("CIRCLE"))  // if shape is circle -> convert to circle bitmap
                        smallImage = toCircleBitmap(userImage, false);
                    else   // else give a square cropped image
                        smallImage = cropToSquare(userImage, false);

                    smallView.setImageViewBitmap(R.id.imgAvatar, smallImage);

                    largeView.setImageViewBitmap(R.id.imgAvatar_preview,
                            userIconShape.equalsIgnoreCase("CIRCLE") ? toCircleBitmap(userImage, true) : cropToSquare(userImage, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // toggling the CTA button visibility
            if (extras.getString("CTA_BUTTON", "true").equals("true")) {
                smallView.setViewVisibility(R.id.textView, View.VISIBLE);
                largeView.setViewVisibility(R.id.textView, View.VISIBLE);
                String CTA_text = extras.getString("CTA_TEXT", "VIEW");
                smallView.setTextViewText(R.id.textView, CTA_text);
                largeView.setTextViewText(R.id.textView, CTA_text);
            }

            smallView.setTextViewText(R.id.textTitle, title);
            largeView.setTextViewText(R.id.textTitle, title);
            smallView.setTextViewText(R.id.textSubTitle, subTitle);
            largeView.setTextViewText(R.id.textSubTitle, subTitle);

            // The play icon exists only on the expanded view.
            if (extras.getString("PLAY_CTA", "false").equalsIgnoreCase("true"))
                expandedView.setViewVisibility(R.id.imgPlayIcon, View.VISIBLE);

            builder.setCustomContentView(smallView);
            builder.setCustomHeadsUpContentView(largeView);

            // The expanded image comes from big_large_icon. If it is empty or the download fails,
            // the image view stays as in the layout while the texts are still set.
            String imageUrl = extras.getString("big_large_icon", "");
            if (!imageUrl.equals("")) {
                try {
                    Bitmap image = downloadBitmap(imageUrl);
                    expandedView.setImageViewBitmap(R.id.imgExpandedView, image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            expandedView.setTextViewText(R.id.textExpandedViewTitle, title);
            expandedView.setTextViewText(R.id.textExpandedViewSubTitle, subTitle);

            builder.setCustomBigContentView(expandedView);
            builder.setSmallIcon(R.drawable.ic_moengage_small_icon_default);

            // Clearing the large icon and the timestamp keeps the custom views as the only visible
            // content.
            builder.setLargeIcon((Bitmap) null);
            builder.setShowWhen(false);
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            // The public version is a snapshot built at this point. Changes made later in n, such
            // as the timeout, group and delete intent, are not part of it.
            builder.setPublicVersion(builder.build());
        } else {
            // images
            if (extras.containsKey("image_url")) {
                String imageURl = extras.getString("image_url", "");
                if (!imageURl.equals("")) {
                    Bitmap image;
                    try {
                        image = downloadBitmap(imageURl);

                        // BigPictureStyle shows the downloaded image when the notification is
                        // expanded.
                        NotificationCompat.BigPictureStyle shndl = new NotificationCompat.BigPictureStyle();
                        shndl.bigPicture(image);

                        // input null instead of image so that the icon does not appear on notification
                        shndl.bigLargeIcon((Bitmap) null);

                        builder.setStyle(shndl);
                        builder.setLargeIcon(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (extras.containsKey("big_large_icon")) {
                String imageURl = extras.getString("big_large_icon", "");
                if (!imageURl.equals("")) {
                    Bitmap image;
                    try {
                        image = downloadBitmap(imageURl);

                        NotificationCompat.BigPictureStyle shndl = new NotificationCompat.BigPictureStyle();
                        shndl.bigPicture(image);

                        // input null instead of image so that the icon does not appear on notification
                        shndl.bigLargeIcon((Bitmap) null);

                        builder.setStyle(shndl);
                        // setLargeIcon receives null here, unlike in the image_url block above.
                        image = null;
                        builder.setLargeIcon(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // large_icon only sets the collapsed large icon and does not touch the style.
            if (extras.containsKey("large_icon")) {
                String imageURl = extras.getString("large_icon", "");
                if (!imageURl.equals("")) {
                    Bitmap image;
                    try {
                        image = downloadBitmap(imageURl);
                        builder.setLargeIcon(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        //timeout in minutes
        if (extras.containsKey("timeout")) {
            // The payload gives minutes, so "5" becomes 5 × 60 × 1000 = 300000 ms. A non-numeric
            // value makes parseInt throw NumberFormatException, which is not caught in n. Values
            // above 35791 minutes overflow int.
            int timeout = Integer.parseInt(extras.getString("timeout")) * 60 * 1000;
            builder.setTimeoutAfter(timeout);
        }

        // Only the exact string "1" makes the notification ongoing. Other values leave it as it
        // was.
        if (extras.containsKey("isSticky") && extras.getString("isSticky").equals("1")) {
            builder.setOngoing(true);
        }

        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        // The group rotation is applied to every look, so older notifications in the reused slot
        // are cancelled whichever branch ran.
        builder = assignGroupNotificationId(context, builder, notificationId);

        // report the notification when it is swiped away
        if (HandshakeHelper.handshake.getData().getFeatureConfig().getNotificationClearedEventEnabled()) {
            // The notification id serves as both the request code and the "id" extra, so each
            // posted notification reports its own swipe.
            Intent deleteIntent = new Intent(context, NotificationSwipedBroadcastReceiver.class);
            deleteIntent.putExtra("id", notificationId);
            PendingIntent pendingIntentDelete = PendingIntent.getBroadcast(context, notificationId,
                    deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setDeleteIntent(pendingIntentDelete);
        }

        // Looper.prepare would throw if this thread already had a looper, hence the check.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // Unlike in buildCustomNotification, markSwiped here runs whether or not the feature flag
        // is set.
        NotificationSwipedHelper.INSTANCE.markSwiped(context, notificationId);

        return builder;
    }

    /**
     * Applies a {@link NotificationCompat.MessagingStyle} built from the payload's title,
     * alert text and large icon. The large icon must be present.
     */
    public final void applyMessagingStyle(Bundle extras, NotificationCompat.Builder builder) {
        // The same default title and alert strings as the UI_TYPE "2" path are used when keys are
        // missing.
        String title = extras.getString("gcm_title", "Roamr");
        String message = extras.getString("gcm_alert", "Message");
        String bigIconUrl = extras.getString("large_icon", "");
        Bitmap userImage;
        // An empty URL skips the download. Both that case and a failed download end with a null
        // image and the early return below.
        if (!bigIconUrl.equals("")) {
            try {
                userImage = downloadBitmap(bigIconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                userImage = null;
            }
        } else {
            userImage = null;
        }

        Person.Builder personBuilder = new Person.Builder();
        // The payload title becomes the sender name shown beside the message.
        personBuilder.setName(title);
        // Checked before any style is attached, so without a bitmap the builder is left without
        // this style.
        if (userImage == null) {
            return;
        }
        IconCompat icon = IconCompat.createWithBitmap(userImage);
        personBuilder.setIcon(icon);
        // A random key keeps each notification's Person distinct from any earlier one.
        personBuilder.setKey(String.valueOf(Math.random()));
        Person person = personBuilder.build();

        // The message is stamped with the current time and attributed to the same person who is
        // set as the style's user.
        NotificationCompat.MessagingStyle.Message msg = new NotificationCompat.MessagingStyle.Message(
                message,
                System.currentTimeMillis(),
                person
        );

        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(person);
        style.getMessages().add(msg);
        List<NotificationCompat.MessagingStyle.Message> messagesList = style.getMessages();

        if (messagesList.size() > 25) {
            messagesList.remove(0);
        }

        // The style is attached only after the icon and message are set, so a partly built style
        // never reaches the builder.
        builder.setStyle(style);
    }

    @Override
    public void onNotificationReceived(Context context, Bundle bundle) {
        // Runs on delivery. It refreshes the session, logs an APP_OPEN event to each analytics
        // sink, then either records a data sync for CALENDAR payloads or records delivery
        // analytics for all others.
        Logger.e("PushBase_4.2.02_PushMessageListener onNotificationReceived() : Callback for notification received.");

        Utils.refreshSessionIfExpired();

        /*Firebase*/
        FireBaseAnalytics.INSTANCE.logItemEvent("App Start Events", "APP_OPEN",
                EventTriggerType.auto, null);

        /*Facebook*/
        if (Selravo.getAnalyticsHelper() != null) {
            // The analytics helper may be absent, so its event is skipped rather than failing.
            Selravo.getAnalyticsHelper().logEvent(FireBaseAnalyticsCustomEventName.APP_OPEN.name());
        }

        FireBaseAnalyticsCustomEventName fireBaseAnalyticsCustomEventName = FireBaseAnalyticsCustomEventName.APP_OPEN;
        Utils.sendTrackerEvent("App Start Events", fireBaseAnalyticsCustomEventName.name(), fireBaseAnalyticsCustomEventName.name());

        // Missing keys become the literal string "NULL", which is what the analytics calls below
        // receive.
        String screenName = bundle.containsKey("SCREENTYPE") ? bundle.getString("SCREENTYPE") : "NULL";
        String screenId = bundle.containsKey("TARGETID") ? bundle.getString("TARGETID") : "NULL";

        // CALENDAR payloads are counted only as data syncs and return before the delivery events.
        if (screenName.equals("CALENDAR")) {
            Utils.sendTrackerEvent("DATA_SYNC", "D_DATA_SYNC", "D_DATA_SYNC");
            FireBaseAnalytics.INSTANCE.logItemEvent("DATA_SYNC", "D_DATA_SYNC",
                    EventTriggerType.auto, null);
            if (Selravo.getAnalyticsHelper() != null)
                Selravo.getAnalyticsHelper().logEvent("D_DATA_SYNC");
            return;
        }

        // Delivery is reported with the "delivered" action and the screen type and target, or
        // "NULL".
        Utils.sendFilterAnalytics("push_notification", "", "", "delivered", screenName, screenId, "", "", "");

        // These parameters have the same keys as the click parameters in p, so delivery and click
        // events can be matched.
        Bundle params = new Bundle();

        params.putString(FireBaseAnalyticsParamKey.notification_screen_type.name(),
                bundle.containsKey("SCREENTYPE") ? bundle.getString("SCREENTYPE") : "NULL");
        params.putString(FireBaseAnalyticsParamKey.notification_target_id.name(),
                bundle.containsKey("TARGETID") ? bundle.getString("TARGETID") : "NULL");
        params.putString(FireBaseAnalyticsParamKey.notification_campaign_name.name(), getCampaignName(bundle));

        params.putString(FireBaseAnalyticsParamKey.notification_title.name(),
                bundle.containsKey("gcm_title") ? bundle.getString("gcm_title") : "NULL");
        params.putString(FireBaseAnalyticsParamKey.notification_description.name(),
                bundle.containsKey("gcm_alert") ? bundle.getString("gcm_alert") : "NULL");
        params.putString(FireBaseAnalyticsParamKey.notification_subtitle.name(),
                bundle.containsKey("gcm_subtext") ? bundle.getString("gcm_subtext") : "NULL");

        // Both events get the same parameter bundle.
        FireBaseAnalytics.INSTANCE.logItemEvent("Notifications", "NOTI_Push_DELIVERED",
                EventTriggerType.auto, params);
        FireBaseAnalytics.INSTANCE.logItemEvent("Notifications", "C_NOTI_Push_DELIVERED",
                EventTriggerType.auto, params);

    }

    @Override
    public void p(Activity context, Bundle extras) {
        // Handles a tap. The payload's screen, target and config id are routed first, then
        // session, click-flag and analytics work follows. Empty strings are used when a key is
        // missing or invalid, so launchScreenTarget sends nothing for an invalid screen.
        DeepLinkHandler.isDeepLinkOpened = true;
        String target_screen = "";
        String target_id = "";
        String configID = "";
        if (extras.containsKey("SCREENTYPE") && StringUtils.isValid(extras.getString("SCREENTYPE"))) {
            target_screen = extras.getString("SCREENTYPE");
        }

        if (extras.containsKey("TARGETID") && StringUtils.isValid(extras.getString("TARGETID"))) {
            target_id = extras.getString("TARGETID");
        }
        // A payload that carries a feed config id also empties the cached category-following data.
        if (extras.containsKey("FEED_CONFIG_ID") && StringUtils.isValid(extras.getString("FEED_CONFIG_ID"))) {
            configID = extras.getString("FEED_CONFIG_ID");
            AppPreference.putPreference(Selravo.appContext, "CACHE_CATEGORY_FOLLOWING_DATA", "");
        }

        // A cancelled PendingIntent is swallowed, so analytics still run after a failed launch.
        try {
            /* Routing the click to specific screen */
            launchScreenTarget(context, target_screen, target_id, configID);
        } catch (PendingIntent.CanceledException e) {
        }

        Utils.refreshSessionIfExpired();
        /* Firebase Event */
        String screen_type = extras.containsKey("SCREENTYPE") ? extras.getString("SCREENTYPE") : "NULL";
        // Analytics use "NULL" for missing keys, unlike the empty strings used for routing above.
        String target = extras.containsKey("TARGETID") ? extras.getString("TARGETID") : "NULL";

        // Records that the app was reached from a push.
        app.lanravo.revamp.model.beans.SharedPreferences.instance().setPushClicked(1);
        Utils.sendFilterAnalytics("push_notification", "", "", "click", screen_type, target, "", "", "");

        // The whole extras bundle, as text, is logged as the session-start screen value.
        Utils.sendFilterAnalytics("session start", "", "session_start", "click", extras.toString(), "", "", "", "");

        // Event names are built from payload values. SCREENTYPE "FEED" with TARGETID "42" gives
        // "NOTI_FEED_CLICK" and "C_NOTI_42_CLICK".
        FirebaseAnalyticsEvent.logEvent("Notifications", "NOTI_" + screen_type + "_CLICK");
        FirebaseAnalyticsEvent.logEvent("Notifications", "C_NOTI_" + target + "_CLICK");

        Bundle params = new Bundle();

        /* Custom Event */
        params.putString(FireBaseAnalyticsParamKey.notification_screen_type.name(),
                extras.containsKey("SCREENTYPE") ? extras.getString("SCREENTYPE") : "NULL");
        params.putString(FireBaseAnalyticsParamKey.notification_target_id.name(),
                extras.containsKey("TARGETID") ? extras.getString("TARGETID") : "NULL");
        params.putString(FireBaseAnalyticsParamKey.notification_campaign_name.name(), getCampaignName(extras));

        params.putString(FireBaseAnalyticsParamKey.notification_title.name(),
                extras.containsKey("gcm_title") ? extras.getString("gcm_title") : "NULL");
        params.putString(FireBaseAnalyticsParamKey.notification_description.name(),
                extras.containsKey("gcm_alert") ? extras.getString("gcm_alert") : "NULL");
        params.putString(FireBaseAnalyticsParamKey.notification_subtitle.name(),
                extras.containsKey("gcm_subtext") ? extras.getString("gcm_subtext") : "NULL");

        FireBaseAnalytics.INSTANCE.logItemEvent("Notifications", "NOTI_Push_CLICK", EventTriggerType.auto, params);
        FireBaseAnalytics.INSTANCE.logItemEvent("Notifications", "C_NOTI_Push_CLICK", EventTriggerType.auto, params);
    }

    /**
     * Reads moe_campaign_name from the JSON in moe_cid_attr. For {"moe_campaign_name":"spring"} it
     * returns "spring". An absent or empty attribute, malformed JSON, or JSON without that key all
     * give "NULL", so analytics always get a non-null string.
     */
    public final String getCampaignName(Bundle extras) {
        String mCampaignDetailJson = extras.getString("moe_cid_attr");
        if (!TextUtils.isEmpty(mCampaignDetailJson)) {
            try {
                JSONObject jsonObject = new JSONObject(mCampaignDetailJson);
                return jsonObject.getString("moe_campaign_name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "NULL";
    }

    /**
     * Request code 0 to 200.
     */
    public final PendingIntent buildDropOffPendingIntent(Context context, int notificationId, String dropOffType, String title, String description) {
        // Math.random() lies in [0,1), so the product is below 201 and the cast gives 0 to 200.
        // Two intents that draw the same code share one PendingIntent, because extras play no part
        // in matching, and FLAG_UPDATE_CURRENT gives it the newer extras.
        int requestCode = (int) (Math.random() * 201.0);
        Intent intent = new Intent(context, DropOffNotificationReceiver.class);
        // The receiver gets the fixed action "ACTION_APP_OPEN" plus the drop-off id, type, title
        // and description.
        intent.setAction("ACTION_APP_OPEN");
        intent.putExtra("DROPOFF_NOTIFICATION_ID", notificationId);
        intent.putExtra("DROPOFF_TYPE", dropOffType);
        intent.putExtra("DROPOFF_NOTIFICATION_TITLE", title);
        intent.putExtra("DROPOFF_NOTIFICATION_DESCRIPTION", description);
        return PendingIntent.getBroadcast(context.getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public boolean isNotificationRequired(Context context, Bundle extras) {
        //Code to decide whether Activity specific message or not
        e = true;
        // Decides whether a payload goes on as a normal notification. Screen-type handling runs
        // only when status starts true. Its result then replaces status, so handled types return
        // false.
        Logger.e("PushBase_4.2.02_PushMessageListener isNotificationRequired() : ");

        boolean status = !k(c);
        if (status) {
            String screenType;
            // A missing or invalid screen type becomes "", which handleScreenType treats as
            // unhandled and answers with true.
            if (extras.containsKey("SCREENTYPE") && StringUtils.isValid(extras.getString("SCREENTYPE"))) {
                screenType = extras.getString("SCREENTYPE");
            } else {
                screenType = "";
            }
            String targetId;
            if (extras.containsKey("TARGETID") && StringUtils.isValid(extras.getString("TARGETID"))) {
                targetId = extras.getString("TARGETID");
            } else {
                targetId = "";
            }
            String type;
            if (extras.containsKey("type") && StringUtils.isValid(extras.getString("type"))) {
                type = extras.getString("type", "");
            }

            // Stored in fields, not locals, because the CALENDAR branch of handleScreenType reads
            // them.
            if (extras.containsKey("NAME") && StringUtils.isValid(extras.getString("NAME"))) {
                pendingName = extras.getString("NAME");
            }
            if (extras.containsKey("CLASSTYPE") && StringUtils.isValid(extras.getString("CLASSTYPE"))) {
                classType = extras.getString("CLASSTYPE");
            }

            // The payload's channel, or "moe_default_channel", is passed on to the custom
            // notification it may build.
            String channelId = extras.getString("moe_channel_id", "moe_default_channel");
            // Any exception from handleScreenType is ignored. Status then stays true, so the
            // payload goes on as a normal notification.
            try {
                status = handleScreenType(context, screenType, targetId, channelId);
            } catch (Exception ignored) {
            }
        }
        return status;
    }

    public final boolean handleScreenType(Context context, String screenType, String targetId, String channelId) {
        // Sets the deep-link flag even for types that are not handled. Handled types act at once
        // and return false. An empty or unknown type returns true.
        DeepLinkHandler.isDeepLinkOpened = true;
        if (StringUtils.isValid(screenType)) {
            Intent verInt;
            DBHelper dbh = DBHelper.getInstance(context);
            boolean isloggedin = SPUtils.isLoggedIn();

            switch (screenType) {
                // A valid target is stored as the session id. The app then restarts through the
                // launcher alias in a fresh task, and every tracked activity except
                // GenericActivity is finished.
                case "APP_OPEN": {
                    if (StringUtils.isValid(targetId))
                        DeviceInfo4.setSessionId(targetId);

                    verInt = new Intent();
                    verInt.setComponent(Utils.getActivityAliasComponent(context));
                    verInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(verInt);
                    SelravoActivityManager.getInstance().finishAllActivitiesExcept(GenericActivity.class);
                    return false;
                }

                // When logged in, the order is: onboarding flags and the matrix session are reset,
                // uploads, downloads and app folders are cleared, all notifications are cancelled,
                // the social login is signed out, the MoEngage user is logged out, and the login
                // screen opens in a fresh task. Preferences are cleared only after that screen has
                // been started.
                case "SIGN_OUT": {
                    if (isloggedin) {
                        AppPreference.putPreference(context, "is_tour_viewed", Boolean.TRUE);
                        AppPreference.putPreference(context, "all_tryouts", Boolean.TRUE);
                        AppPreference.putPreference(context, "TryoutTut", Boolean.TRUE);
                        AppPreference.putPreference(context, "contacsUpload", Boolean.TRUE);
                        AppPreference.putPreference(context, "ScrolView", Boolean.TRUE);
                        AppPreference.putPreference(context, "isAutoStartShown", Boolean.TRUE);

                        // clear matrix session info
                        AppPreference.putPreference(context, "KEY_MATRIX_SESSION_ID", "");
                        // Long.MIN_VALUE is stored as the session time together with the empty
                        // session id.
                        AppPreference.putPreference(context, "KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE);

                        dbh.clearUploads();
                        dbh.clearDownloads();
                        Utils.clearAppDirectories();

                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }

                        // logout all social activity
                        String mode = SPUtils.getLoginMode();
                        // Only the three known login modes trigger a provider sign-out. Any other
                        // mode skips this step.
                        switch (mode) {
                            case "facebook":
                                Selravo.logOutFacebook();
                                break;
                            case "googleplus":
                                Selravo.signOutGoogle();
                                break;
                            case "mobileNo":
                                Selravo.signOutFirebase();
                                break;
                        }
                        MoEHelper.getInstance(Selravo.appContext).logoutUser();
                        /* To exit from app */
                        verInt = new Intent();
                        verInt.setComponent(Utils.getActivityAliasComponent(context));
                        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                        // FLAG_ACTIVITY_NEW_TASK, which is why both are set. The extra asks for
                        // the login fragment.
                        context.startActivity(verInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                                putExtra("Fragment", "LoginFragment"));

                        AppPreference.clearPreferences(Selravo.appContext);
                        SelravoActivityManager.getInstance().finishAllActivitiesExcept(GenericActivity.class);

                    } else {
                        // When nobody is logged in, the app just restarts in a fresh task.
                        verInt = new Intent();
                        verInt.setComponent(Utils.getActivityAliasComponent(context));
                        context.startActivity(verInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        SelravoActivityManager.getInstance().finishAllActivitiesExcept(GenericActivity.class);
                    }
                    return false;
                }

                // A valid target queues a Volley POST (method 1) tagged "TrailShare", with
                // CreateTrailInApp for the response and ErrorNotification for errors. An invalid
                // target does nothing, but false is still returned.
                case "DOWNLOAD_TRAIL": {
                    if (StringUtils.isValid(targetId)) {
                        AppManager appManager = new AppManager(context);
                        AppManager.TrailShareForTrail trailShare = appManager.new TrailShareForTrail(1, "https://share-api.example/expresso/trail/share.php",
                                appManager.new CreateTrailInApp(targetId, true), appManager.new ErrorNotification(), targetId);
                        VolleyController.getInstance().addToRequestQueue(trailShare, "TrailShare");
                    }
                    return false;
                }

                case "CALENDAR": {
                    // Nothing is done, though false is still returned, unless the app is in the
                    // background.
                    if (Selravo.getInstance().isBackgrounded()) {
                        // finish every tracked activity before opening the browser screen
                        SelravoActivityManager activityManager = SelravoActivityManager.getInstance();
                        // The size is read once, so the loop finishes exactly the activities
                        // tracked at this moment. The list is then cleared.
                        int size = activityManager.activities.size();
                        for (int i = 0; i < size; i++) {
                            if (activityManager.activities.get(i) != null) {
                                activityManager.activities.get(i).finish();
                            }
                        }
                        activityManager.activities.clear();
                        Intent calendarIntent = new Intent(context, GSBrowserActivity.class);
                        calendarIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Extras are added only for a non-empty target. They include pendingName
                        // and classType as last set by isNotificationRequired.
                        if (Utils.isNonEmptyString(targetId)) {
                            Bundle extras = new Bundle();
                            extras.putString("extra_minute", targetId);
                            extras.putString("NAME", pendingName);
                            extras.putString("CLASSTYPE", classType);
                            calendarIntent.putExtras(extras);
                        }
                        // addNextIntentWithParentStack places any declared parent activities of
                        // GSBrowserActivity under it before starting.
                        TaskStackBuilder builder = TaskStackBuilder.create(context);
                        builder.addNextIntentWithParentStack(calendarIntent);
                        builder.startActivities();
                    }
                    return false;
                }

                // TARGETID holds the notification's JSON here. Only one custom notification is
                // kept: the id stored under "custom_notification_id" is cancelled and replaced by
                // a new random id.
                case "CUSTOM_NOTIFICATION_UI": {
                    RemoteViews notificationView;
                    RemoteViews notificationExpandedView;

                    String packageName = context.getPackageName();
                    notificationView = new RemoteViews(packageName, R.layout.custom_notification_ui_unexpanded);
                    notificationExpandedView = new RemoteViews(packageName, R.layout.custom_notification_ui);

                    int notificationId = new Random().nextInt();

                    SharedPreferences prefs = context.getSharedPreferences("notiPrefs", Context.MODE_PRIVATE);
                    int oldNotificationId = prefs.getInt("custom_notification_id", -1);

                    if (oldNotificationId != -1) {
                        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                        notificationManager.cancel(oldNotificationId);
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("custom_notification_id", notificationId);
                    editor.apply();

                    CustomNotificationModel customNotificationModel = GsonUtils.INSTANCE.fromJson(targetId, CustomNotificationModel.class);
                    ArrayList<CustomNotificationButtonModel> buttonModels = customNotificationModel.getButtons();
                    int buttonGroupSize = customNotificationModel.getButton_group_size();

                    int[] viewIds = new int[]{
                            R.id.buttonOne,
                            R.id.buttonTwo,
                            R.id.buttonThree,
                            R.id.buttonFour
                    };
                    CustomNotificationModel buttonSet;

                    // The max refresh count is the number of full pages, for example 6 buttons in
                    // groups of 2 gives 3.
                    RefreshCount.setMaxRefreshCount(buttonModels.size() / buttonGroupSize);
                    RefreshCount.resetRefreshCount();
                    // The listener keeps the JSON, view ids, views, id, context and channel,
                    // everything needed to build another page later.
                    RefreshCount.setListener(new CustomNotificationRefreshListener(this, targetId, viewIds, notificationExpandedView,
                            notificationView, notificationId, context, channelId));
                    // The first page is built only if the count reads 1 right after the reset.
                    // Otherwise buttonSet is null and nothing is posted.
                    buttonSet = (RefreshCount.getRefreshCount() == 1) ? getButtonGroup(RefreshCount.getRefreshCount(), targetId) : null;

                    if (buttonSet != null)
                        buildCustomNotification(buttonSet, viewIds, notificationExpandedView, notificationView, notificationId, context, channelId);

                    String campaignName = customNotificationModel.getCampaign_name();
                    Bundle params = new Bundle();
                    if (!TextUtils.isEmpty(campaignName)) {
                        params.putString(FireBaseAnalyticsParamKey.notification_campaign_name.name(), campaignName);
                    }
                    // The delivery is logged to Firebase and to MoEngage. The campaign name is
                    // included only when present.
                    FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.CUSTOM_NOTIFICATION_DELIEVERED,
                            params, EventTriggerType.manual);

                    String campaign_name = customNotificationModel.getCampaign_name();
                    Properties props = new Properties();

                    // The MoEngage event carries the current time in milliseconds as text.
                    props.addAttribute("timestamp", String.valueOf(System.currentTimeMillis()));
                    if (!TextUtils.isEmpty(campaign_name)) {
                        props.addAttribute("notification_campaign_name", campaign_name);
                    }

                    MoEHelper.getInstance(Selravo.appContext).trackEvent("CUSTOM_NOTIFICATION_DELIEVERED", props);

                    return false;
                }
                default:
                    return true;
            }
        }
        // An empty or invalid screen type is not handled here, so true is returned.
        return true;
    }

    @Override
    public void onNotificationCleared(Context context, Bundle bundle) {
        // Only logs. No cleanup or analytics run on clear.
        Logger.e("PushBase_4.2.02_PushMessageListener onNotificationCleared() : Callback for notification cleared.");
    }

    @Override
    public void a(Notification notification, Context ctx, Bundle extras) {
        // Works out the notification id the same way n does. The delete intent's request code uses
        // that id, while its "id" extra comes from the "notificationId" key that n wrote, with 0
        // if absent.
        ConfigurationProvider configurationProvider = ConfigurationProvider.getInstance(ctx);
        int notificationId = extras.getInt("MOE_NOTIFICATION_ID", -1);
        if (notificationId == -1) {
            notificationId = f(configurationProvider, false);
        }


        if (HandshakeHelper.handshake.getData().getFeatureConfig().getNotificationClearedEventEnabled()) {
            Intent deleteIntent = new Intent(ctx, NotificationSwipedBroadcastReceiver.class);
            deleteIntent.putExtra("id", extras.getInt("notificationId"));
            PendingIntent pendingIntentDelete = PendingIntent.getBroadcast(ctx, notificationId,
                    deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The delete intent is set directly on the built Notification.
            notification.deleteIntent = pendingIntentDelete;
        }

        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // markSwiped runs whether or not the feature flag is set, as in n.
        NotificationSwipedHelper.INSTANCE.markSwiped(ctx, notificationId);

    }
}

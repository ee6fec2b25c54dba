/*
 * Gathers the app's server calls around one Context and its DBHelper: server config, banners, user
 * activity, reports, and post and trail sharing. Most calls are Volley POST StringRequests queued
 * through VolleyController, with form fields built in getParams at send time. Banners instead use
 * a Retrofit ApiInterface, and startApiRequest goes through ApiUtils, whose result comes back in
 * onShareResult. Trail sharing runs from onShareClicked to requestTrailShare, then, by the
 * server's popup flag and type, to shared text, a dialog, or a stored DownloadModel handed to
 * DownloadIntentService.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.lanravo.R;
import app.lanravo.dump.managers.LoginManager;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.share.DownloadIntentService;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpShareCallback;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.ABTest;
import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.revamp.model.ServerConfig;
import app.lanravo.revamp.model.TrailShareDetails;
import app.lanravo.revamp.model.beans.APiResponse;
import app.lanravo.revamp.model.beans.Banner;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import obfuscated.AppUtils2;
import obsfuctaed.UiHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppManager implements HttpShareCallback {
    /**
     * Used for toasts, services, notifications and instanceof checks; the screen-specific
     * callbacks act only when this is the expected activity type.
     */
    public Context context;
    /**
     * Taken from DBHelper.getInstance in the constructor; onShareClicked checks it for null, while
     * the share listeners use it directly.
     */
    public DBHelper dbHelper;
    /**
     * Holds the share dialog built most recently; the click handlers read this field when clicked,
     * not when their dialog was built.
     */
    public Dialog popupDialog;

    /**
     * Binds the manager to one context and fetches its DBHelper; the SharedPreferences bean
     * instance is requested but not kept.
     */
    public AppManager(Context context) {
        this.context = context;
        SharedPreferences.instance();
        dbHelper = DBHelper.getInstance(context);
    }


    /**
     * Builds a ServerConfig from the server config JSON, reading the top-level flags and strings
     * through JSONUtils, then the optional downtime_text object and abTests array. A JSONException
     * in that second part is caught, so a malformed abTests entry drops the whole A/B list while
     * the fields already read stay set. Every run that completes returns a new, non-null config.
     */
    public static ServerConfig parseServerConfig(JSONObject jsonObject) {
        ServerConfig serverConfig = new ServerConfig();
        serverConfig.setServer_online(JSONUtils.getJsonBoolean(jsonObject, "server_online"));
        serverConfig.setStickyNotification(JSONUtils.getJsonBoolean(jsonObject, "stickyNotification"));
        serverConfig.setBatteryOptimisation(JSONUtils.getJsonBoolean(jsonObject, "batteryOptimisation"));
        serverConfig.setCreationGuide(JSONUtils.getJsonBoolean(jsonObject, "creationGuide"));
        serverConfig.setOffline_till(JSONUtils.getJsonString(jsonObject, "offline_till"));
        serverConfig.setOnline_in(JSONUtils.getJsonString(jsonObject, "online_in"));
        serverConfig.setMinimum_app_version(JSONUtils.getJsonString(jsonObject, "minimum_app_version"));
        serverConfig.setUnstable_app_version(JSONUtils.getJsonString(jsonObject, "unstable_app_version"));
        serverConfig.setOptional_app_version(JSONUtils.getJsonString(jsonObject, "optional_app_version"));
        serverConfig.setBack_pressed_text(JSONUtils.getJsonString(jsonObject, "backPressedText"));


        try {
            // A missing downtime_text leaves the downtime fields unset and abTests is still read.
            JSONObject downtimeTextObject = jsonObject.optJSONObject("downtime_text");
            if (downtimeTextObject != null) {
                serverConfig.setDowntime_title(JSONUtils.getJsonString(downtimeTextObject, "title"));
                serverConfig.setDowntime_description(JSONUtils.getJsonString(downtimeTextObject, "description"));
            }

            // Example: a two-entry abTests array yields two ABTest objects in array order; without
            // the key the list setter is never called.
            if (jsonObject.has("abTests")) {
                JSONArray abTestArray = jsonObject.getJSONArray("abTests");
                ArrayList<ABTest> abTestArrayList = new ArrayList<>();
                for (int counter = 0; counter < abTestArray.length(); counter++) {
                    JSONObject abTestObject = abTestArray.getJSONObject(counter);
                    ABTest abTest = new ABTest();
                    abTest.setTestId(JSONUtils.getJsonString(abTestObject, "id"));
                    abTest.setTestName(JSONUtils.getJsonString(abTestObject, "name"));
                    abTest.setTestSegment(JSONUtils.getJsonInt(abTestObject, "segment"));
                    abTestArrayList.add(abTest);
                }

                serverConfig.setAbTestArrayList(abTestArrayList);
            }
        } catch (JSONException e) {

        }

        return serverConfig;
    }

    /**
     * Turns a trail share reply into a PENDING DownloadModel whose download id and trail id are
     * both the given trailId. It needs data.trail with video.hd, video.sd and msg objects inside,
     * and data.popup. Any of these missing throws JSONException and the method returns null, as it
     * also does for a null string.
     */
    public static DownloadModel parseDownloadModel(String string, String trailId, String source, boolean goToHome) {

        if (string != null) {
            try {
                DownloadModel model = new DownloadModel();
                JSONObject res = new JSONObject(string);
                JSONObject dataObject = res.getJSONObject("data");

                JSONObject trailObject = dataObject.getJSONObject("trail");
                JSONObject videoObj = trailObject.getJSONObject("video");
                JSONObject msgObj = trailObject.getJSONObject("msg");
                JSONObject popupObj = dataObject.getJSONObject("popup");

                // Using the trail id as the download id lets callers find and delete a stored
                // download by trail id alone.
                model.setDownloadId(trailId);
                model.setDownloadStatus("PENDING");
                model.setTrailId(trailId);
                model.setTrailName(JSONUtils.getJsonString(trailObject, "name"));
                model.setTrailImage(JSONUtils.getJsonString(trailObject, "image"));
                model.setTrailLink(JSONUtils.getJsonString(trailObject, "link"));

                model.setVideoHDLink(JSONUtils.getJsonString(videoObj.getJSONObject("hd"), "url"));
                model.setVideoHDSize(JSONUtils.getJsonString(videoObj.getJSONObject("hd"), "size"));

                model.setVideoSDLink(JSONUtils.getJsonString(videoObj.getJSONObject("sd"), "url"));
                model.setVideoSDSize(JSONUtils.getJsonString(videoObj.getJSONObject("sd"), "size"));

                model.setDefaultMessage(JSONUtils.getJsonString(msgObj, "default"));
                model.setWhatsappMessage(JSONUtils.getJsonString(msgObj, "whatsapp"));
                model.setInstagramMessage(JSONUtils.getJsonString(msgObj, "instagram"));

                // Stored as the text "true" or "false", which is why requestTrailShare and
                // CreateTrailInApp compare against String.valueOf of a boolean; goToHome below is
                // stored the same way.
                model.setPopupShow(String.valueOf(JSONUtils.getJsonBoolean(popupObj, "show")));
                model.setPopupType(JSONUtils.getJsonString(popupObj, "type"));


                model.setGoToHome(String.valueOf(goToHome));
                model.setSource(source);

                return model;
            } catch (JSONException e) {
            }
        }
        return null;
    }

    /**
     * Asks the server for its config (the old splash calls this at every start): AppManager$1
     * saves it while the server is online, or opens the server status page when it is offline.
     */
    public void initialize() {
        StringRequest request = new AppManager$3(this, Request.Method.POST, "https://server.example/expresso/serverConfig.php",
                new AppManager$1(this), new AppManager$2(this));
        VolleyController.getInstance().addToRequestQueue(request, "serverConfig");
    }

    /**
     * Acts only while KEY_RATED_STATUS is false and the user has either created a first post or
     * opened the app at least 3 times. KEY_RATED_STATUS is written by storeUserActivity from the
     * server's userSpecificReview. When both conditions hold and the context is a
     * HomeGenericActivity that is not finishing, a timer of 5000 ms ticking every 1000 ms starts.
     * Example: an open count of 2 with no first post starts no timer.
     */
    public void checkRatingPrompt() {
        Boolean userSpecificReview = (Boolean) AppPreference.getPreference(Selravo.appContext, "KEY_RATED_STATUS", false);
        if (!userSpecificReview) {

            Boolean isFirstpostcreated = (Boolean) AppPreference.getPreference(Selravo.appContext, "KEY_FIRST_POST_CREATED", false);
            if (isFirstpostcreated || (SPUtils.getAppOpenCount() >= 3)) {

                if (context instanceof HomeGenericActivity && !((HomeGenericActivity) context).isFinishing()) {
                    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            ((HomeGenericActivity) context).isFinishing();
                        }
                    };

                    countDownTimer.start();
                }
            }
        }
    }

    /**
     * Posts the user id, fixed version and feature flags, device brand and model, and screen size
     * and density to the campaign URL through Retrofit. It hands the result to
     * HomeGenericActivity.showBanner when the context is that activity. A failed call, a null
     * body, or an exception from showBanner leaves the screen unchanged.
     */
    public void fetchBanners() {
        String url = "https://server.example/expresso/fetchCampaign.php";
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.getUserId());
        params.put("version", "5");
        params.put("authEnabled", "true");
        params.put("settingHandled", "1");
        params.put("userAgentManufacturer", Build.BRAND);
        params.put("screenWidth", Integer.toString(Resources.getSystem().getDisplayMetrics().widthPixels));
        params.put("screenHeight", Integer.toString(Resources.getSystem().getDisplayMetrics().heightPixels));
        // screenPpi carries the density scale factor, for example "3.0", while screenDpi carries
        // densityDpi formatted as a float, for example 480 becomes "480.0".
        params.put("screenPpi", Float.toString(Resources.getSystem().getDisplayMetrics().density));
        params.put("screenDpi", Float.toString(Resources.getSystem().getDisplayMetrics().densityDpi));
        params.put("userAgentModel", Build.MODEL);
        params.put("apiVersion", "2.0.7");

        // sessionCounter is sent only on the second app open, always with the value "2"; other
        // counts omit the field.
        if (SPUtils.getAppOpenCount() == 2) {
            params.put("sessionCounter", String.valueOf(SPUtils.getAppOpenCount()));
        }

        Call<APiResponse<Banner>> call = apiService.getBannerData(url, params);

        call.enqueue(new Callback<APiResponse<Banner>>() {
            @Override
            public void onResponse(@NonNull Call<APiResponse<Banner>> call, @NonNull Response<APiResponse<Banner>> response) {
                response.toString();
                try {
                    if (context instanceof HomeGenericActivity) {
                        ((HomeGenericActivity) context).showBanner(context, response.body().result);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(@NonNull Call<APiResponse<Banner>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Posts the user id and trail id to the trail share URL, tagged "TrailShare", and acts on the
     * popup flag and type of a reply that parseDownloadModel accepts. With the popup shown,
     * COPY_LINK shares the trail link as text, VIDEO_IN_PROGRESS stores the download and shows the
     * progress dialog, and ADD_MORE_POSTS shows a dialog with add-post and share-link options.
     * With no popup, VIDEO_PREPARED does the same as VIDEO_IN_PROGRESS and also starts
     * DownloadIntentService. A network error closes the progress dialog and shows
     * something_went_wrong.
     */
    public final void requestTrailShare(Activity activity, String trailId, String source, boolean goToHome) {

        final StringRequest request = new StringRequest(Request.Method.POST, "https://server.example/expresso/trail/share.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The progress dialog is closed before parsing, so it goes away even when
                        // the reply is unusable or its type matches no case.
                        Utils.dismissProgressDialog();
                        DownloadModel model = parseDownloadModel(response, trailId, source, goToHome);
                        if (model != null) {

                            // The popup type from the server decides how the share continues
                            if (model.getPopupShow().equalsIgnoreCase(String.valueOf(true))) {

                                String popupType = model.getPopupType();
                                switch (popupType) {
                                    case "COPY_LINK":
                                        FirebaseAnalyticsEvent.logEvent("TRAIL_SHARE", "POPUP_COPY_LINK");
                                        Utils.shareText(activity,
                                                model.getTrailName(),
                                                model.getTrailLink());

                                        break;
                                    case "VIDEO_IN_PROGRESS":

                                        Utils.sendFilterAnalytics("popup_processing", "", "", "impression", UiHelper.buildModelLabel(model, new StringBuilder(), ""), "", "", "", "");

                                        // Stored with status PENDING, and unlike VIDEO_PREPARED no
                                        // download service is started. If onShareClicked later
                                        // finds this row with no file path, that status makes it
                                        // reopen the progress dialog instead of requesting again.
                                        dbHelper.insertDownload(model);
                                        showDownloadProgressDialog(activity, model);
                                        break;

                                    case "ADD_MORE_POSTS":
                                        FirebaseAnalyticsEvent.logEvent("TRAIL_SHARE", "POPUP_ADD_MORE_POST");
                                        Utils.sendFilterAnalytics("popup_add_more", "", "", "impression", UiHelper.buildModelLabel(model, new StringBuilder(), ""), "", "", "", "");

                                        popupDialog = new Dialog(activity, R.style.FullWidthDialogBox);
                                        popupDialog.setContentView(R.layout.layout_share_less_post_dialog);

                                        UiHelper.setupDialogWindow(0, popupDialog.getWindow());
                                        // Every way the dialog closes, including the buttons'
                                        // dismiss calls, posts "ShareDialogDismiss" on RxBus.
                                        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                RxBus.get().post("ShareDialogDismiss");
                                            }
                                        });

                                        ImageView closeImageView = popupDialog.findViewById(R.id.closeImageView);
                                        TextView okTextView = popupDialog.findViewById(R.id.okTextView);
                                        RelativeLayout copyLinkLayout = popupDialog.findViewById(R.id.copyLinkLayout);

                                        closeImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.sendFilterAnalytics("popup_add_more", "", "close", "click", UiHelper.buildModelLabel(model, UiHelper.newEventBuilder("TRAIL_SHARE", "POPUP_ADD_MORE_POST_CLOSE"), ""), "", "", "", "");
                                                popupDialog.dismiss();
                                            }
                                        });

                                        okTextView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.sendFilterAnalytics("popup_add_more", "", "add_more_post", "click", UiHelper.buildModelLabel(model, UiHelper.newEventBuilder("TRAIL_SHARE", "POPUP_ADD_MORE_POST_OK"), ""), "", "", "", "");
                                                Intent intent = new Intent(activity, CreateGenericActivity.class);
                                                // CreateGenericActivity receives the trail id under
                                                // the key trailId, and the dialog closes after the
                                                // activity is started.
                                                intent.putExtra("trailId", model.getTrailId());
                                                activity.startActivity(intent);
                                                popupDialog.dismiss();
                                            }
                                        });

                                        copyLinkLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.sendFilterAnalytics("popup_add_more", "", "share_link", "click", UiHelper.buildModelLabel(model, UiHelper.newEventBuilder("TRAIL_SHARE", "POPUP_ADD_MORE_POST_COPY_LINK"), ""), "", "", "", "");

                                                // Only the link goes to the clipboard, while the
                                                // shared text is the default message followed
                                                // directly by the link with no separator.
                                                Utils.copyToClipboard(activity, model.getTrailLink(), "Post Share");
                                                Utils.shareText(activity, model.getTrailName(), model.getDefaultMessage() + model.getTrailLink());
                                                Utils.showToast(activity, activity.getString(R.string.text_copied), false, false);

                                                popupDialog.dismiss();
                                            }
                                        });
                                        popupDialog.show();

                                        break;
                                }
                            } else if (model.getPopupShow().equalsIgnoreCase(String.valueOf(false))) {
                                String popupType = model.getPopupType();
                                switch (popupType) {
                                    // VIDEO_PREPARED is the only type handled without a popup; the
                                    // service is started from the manager's context, while the
                                    // dialog uses the given activity.
                                    case "VIDEO_PREPARED":

                                        dbHelper.insertDownload(model);
                                        showDownloadProgressDialog(activity, model);
                                        Intent intent = new Intent(context, DownloadIntentService.class);
                                        intent.putExtra("download_model", model);
                                        context.startService(intent);
                                        break;
                                }

                            }
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.dismissProgressDialog();
                Utils.showToast(activity, activity.getString(R.string.something_went_wrong), false, true);
            }
        }) {
            // Read by Volley when the body is built, so the current user id is sent; unlike
            // AppManager$25, no source field is included.
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("userId", SPUtils.getUserId());
                parms.put("trailId", trailId);
                parms.put("ios", "1");
                parms.put("version", "2");
                return parms;
            }
        };
        VolleyController.getInstance().addToRequestQueue(request, "TrailShare");
    }

    /** The trail share request of a DOWNLOAD_TRAIL notification: the same form fields as requestTrailShare. */
    public class TrailShareForTrail extends StringRequest {
        public final String trailId;

        /**
         * As an inner class it can only be created from an AppManager instance; trailId is fixed
         * here and sent as the trailId form field.
         */
        public TrailShareForTrail(int method, String url, com.android.volley.Response.Listener<String> listener,
                                  com.android.volley.Response.ErrorListener errorListener, String trailId) {
            super(method, url, listener, errorListener);
            this.trailId = trailId;
        }

        @Override
        public Map<String, String> getParams() {
            HashMap<String, String> parms = new HashMap<>();
            parms.put("userId", SPUtils.getUserId());
            parms.put("trailId", trailId);
            parms.put("ios", "1");
            parms.put("version", "2");
            return parms;
        }
    }

    /**
     * The reply to a notification's trail share, with no screen to show a popup on: a prepared video
     * is stored and its download started, as requestTrailShare does for VIDEO_PREPARED.
     */
    public class CreateTrailInApp implements com.android.volley.Response.Listener<String> {
        public final String trailId;
        public final boolean goToHome;

        public CreateTrailInApp(String trailId, boolean goToHome) {
            this.trailId = trailId;
            this.goToHome = goToHome;
        }

        @Override
        public void onResponse(String response) {
            // The source is the lowercase "notification", whereas AppManager$23 passes
            // "Notification"; the model keeps whichever text it is given.
            DownloadModel model = parseDownloadModel(response, trailId, "notification", goToHome);
            // Only a reply with popup show "false" and type VIDEO_PREPARED is acted on; unlike
            // AppManager$23, an existing row for the trail is not deleted before inserting.
            if (model != null && model.getPopupShow().equalsIgnoreCase(String.valueOf(false)) && "VIDEO_PREPARED".equals(model.getPopupType())) {
                dbHelper.insertDownload(model);
                context.startService(new Intent(context, DownloadIntentService.class).putExtra("download_model", model));
            }
        }
    }

    /** Errors of the notification's trail share are dropped, as there is no screen to report them on. */
    public class ErrorNotification implements com.android.volley.Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
        }
    }

    /**
     * Posts the user id, the fixed ios and version values, and whichever of trailId and postId are
     * non-empty to the share URL, tagged "socialShare". It hands the reply's post and trail
     * objects to dataListener. A reply missing either object or failing to parse reaches
     * onShareDataFailed, as does a network error, while an invalid reply calls neither method. The
     * progress dialog is closed on any reply but not on a network error, and a null dataListener
     * drops every result.
     */
    public void requestShareData(String trailId, String postId, final ShareDataListener dataListener) {
        final StringRequest request = new StringRequest(Request.Method.POST, "https://server.example/expresso/share.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            Utils.dismissProgressDialog();
                            if (StringUtils.isValid(response)) {
                                JSONObject dataObject = new JSONObject(response);
                                JSONObject postObject = dataObject.getJSONObject("post");
                                JSONObject trailObject = dataObject.getJSONObject("trail");
                                if (dataListener != null) {
                                    dataListener.onShareDataLoaded(postObject, trailObject);
                                }
                            }
                        } catch (Exception e) {
                            if (dataListener != null) {
                                dataListener.onShareDataFailed();
                            }
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dataListener != null) {
                    dataListener.onShareDataFailed();
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("userId", SPUtils.getUserId());
                parms.put("ios", "1");
                parms.put("version", "2");

                // Example: trailId "12" with an empty postId sends trailId only; both empty sends
                // just userId, ios and version.
                if (Utils.isNonEmptyString(trailId)) {
                    parms.put("trailId", trailId);
                }
                if (Utils.isNonEmptyString(postId)) {
                    parms.put("postId", postId);
                }

                return parms;
            }
        };
        VolleyController.getInstance().addToRequestQueue(request, "socialShare");
    }

    /**
     * Shows the progress dialog on the context and asks ApiUtils to share the trail with this
     * manager as callback. The result arrives in onShareResult, which closes the dialog on a
     * network error or, for request type 46, on status 0 or 1.
     */
    public void startApiRequest(String trailId, boolean goToHome) {
        Utils.showProgressDialog(context);
        ApiUtils.shareTrail(this, trailId, goToHome);
    }


    /**
     * Posts a "Preparing the video" notification with an indeterminate progress bar and the trail
     * image as large icon. It then shows a dialog on the given context whose close and okay
     * buttons broadcast "trail-view-event" and whose share button copies and shares the link. The
     * notification id is the trail id parsed as an int, so the trail id must be decimal digits
     * within int range, and a second call for the same trail replaces its earlier notification.
     */
    public final void showDownloadProgressDialog(Context context, DownloadModel model) {
        FirebaseAnalyticsEvent.logEvent("TRAIL_SHARE", "POPUP_PROCESSING");

        // The notification uses the manager's context, while the dialog below uses the context
        // parameter, which callers pass as their activity.
        NotificationManager mNotifyManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context, "default");

        if (mNotifyManager != null) {

            // Notification channels exist only from API 26; creating the "default" channel again
            // on later calls keeps the existing one, so this runs on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel("default", "Downloading", importance);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            Bitmap image = AppUtils2.loadBitmapSync(model.getTrailImage(), this.context);
            mBuilder.setColor(ContextCompat.getColor(this.context, R.color.accent));
            mBuilder.setSmallIcon(R.drawable.ic_moengage_small_icon_default);
            mBuilder.setContentTitle("Preparing the video");
            mBuilder.setContentText(model.getTrailName());
            // With indeterminate set to true, the max of 100 and progress of 10 are not shown as a
            // fraction.
            mBuilder.setProgress(100, 10, true);
            mBuilder.setOnlyAlertOnce(true);
            // A tap removes the notification, and setOnlyAlertOnce keeps a repost under the same
            // id from alerting again.
            mBuilder.setAutoCancel(true);
            mBuilder.setLargeIcon(image);
            mNotifyManager.notify(Integer.parseInt(model.getTrailId()), mBuilder.build());
        }

        popupDialog = new Dialog(context, R.style.FullWidthDialogBox);
        popupDialog.setContentView(R.layout.layout_share_download_progress_dialog);

        UiHelper.setupDialogWindow(0, popupDialog.getWindow());

        ImageView closeImageView = popupDialog.findViewById(R.id.closeImageView);
        TextView okTextView = popupDialog.findViewById(R.id.okTextView);
        RelativeLayout copyLinkLayout = popupDialog.findViewById(R.id.copyLinkLayout);

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("popup_processing", "", "close", "click", UiHelper.buildModelLabel(model, UiHelper.newEventBuilder("TRAIL_SHARE", "POPUP_PROCESSING_CLOSE"), ""), "", "", "", "");
                // Close and okay broadcast the same "trail-view-event" through
                // LocalBroadcastManager, so only receivers inside this app get it; the two buttons
                // differ only in their analytics labels.
                Intent intent = new Intent("trail-view-event");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                popupDialog.dismiss();
            }
        });

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("popup_processing", "", "okay", "click", UiHelper.buildModelLabel(model, UiHelper.newEventBuilder("TRAIL_SHARE", "POPUP_PROCESSING_OK"), ""), "", "", "", "");
                Intent intent = new Intent("trail-view-event");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                popupDialog.dismiss();
            }
        });

        copyLinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("popup_processing", "", "share_link", "click", UiHelper.buildModelLabel(model, UiHelper.newEventBuilder("TRAIL_SHARE", "POPUP_PROCESSING_COPY_LINK"), ""), "", "", "", "");
                // The clipboard gets the bare link, while the shared text is the default message
                // with the link appended directly.
                Utils.copyToClipboard(context, model.getTrailLink(), "Post Share");
                Utils.shareText(context, model.getTrailName(), model.getDefaultMessage() + model.getTrailLink());
                Utils.showToast(context, context.getString(R.string.text_copied), false, false);
                popupDialog.dismiss();
            }
        });

        // An exception from show is caught and ignored; the notification above has already been
        // posted by then.
        try {
            popupDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Reports the app open, sending the user id, advertising id, open count, version name and
     * platform, tagged "appOpen". It stores the reply's userSpecificReview flag under
     * KEY_RATED_STATUS, which checkRatingPrompt reads. DeviceBandwidthSampler samples from this
     * call until a reply or an error arrives.
     */
    public void storeUserActivity() {
        DeviceBandwidthSampler.getInstance().startSampling();

        final StringRequest request = new StringRequest(Request.Method.POST, "https://server.example/expresso/storeUserActivity.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        DeviceBandwidthSampler.getInstance().stopSampling();

                        if (StringUtils.isValid(response)) {
                            try {
                                boolean userSpecificReview = false;
                                JSONObject jsonObject = new JSONObject(response);
                                // A reply without the key stores false, which lets
                                // checkRatingPrompt act again; an unparsable reply leaves the
                                // stored value untouched.
                                if (jsonObject.has("userSpecificReview")) {
                                    userSpecificReview = jsonObject.getBoolean("userSpecificReview");
                                }
                                AppPreference.putPreference(Selravo.appContext, "KEY_RATED_STATUS", userSpecificReview);
                            } catch (JSONException ignore) {
                            }
                        }

                    }

                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DeviceBandwidthSampler.getInstance().stopSampling();

            }

        }) {

            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("userId", SPUtils.getUserId());
                parms.put("deviceId", SPUtils.getGoogleAdvertisingId());
                parms.put("appOpenCount", String.valueOf(SPUtils.getAppOpenCount()));
                parms.put("appVersion", String.valueOf(Utils.getVersionName(context)));
                parms.put("platform", "android");
                return parms;
            }


        };

        VolleyController.getInstance().addToRequestQueue(request, "appOpen");
    }

    /**
     * Reports the user userId, together with the reporter's own id and the comment, tagged
     * "report_profile". A status of exactly "Success" shows the server's message as a toast, any
     * other status shows something_went_wrong, and network errors or exceptions show nothing.
     */
    public void reportUser(final String comment, final String userId) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://server.example/expresso/reportUser.php", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    String status = LoginManager.getStatus(response);
                    String message = LoginManager.getMessage(response);
                    if (status.equals("Success")) {
                        Utils.showToast(context, message, false, false);
                    } else {
                        Utils.showToast(context, context.getString(R.string.something_went_wrong), false, true);
                    }
                } catch (Exception ignored) {
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }) {
            @Override
            public Map<String, String> getParams() {

                HashMap<String, String> parms = new HashMap<>();

                // Concatenating with "" turns a null argument into the text "null" rather than a
                // null field value.
                parms.put("userId", "" + userId);
                parms.put("reporterId", SPUtils.getUserId());
                parms.put("comment", "" + comment);
                return parms;
            }
        };
        VolleyController.getInstance().addToRequestQueue(request, "report_profile");
    }

    /**
     * Picks the share path for a click. A valid postId opens the post share screen, flagged true
     * for the Create and Emotion sources. Otherwise a valid trailId, with storage permission
     * granted, either reuses a stored download or requests a new trail share. Without permission
     * it only calls requestStoragePermissions and does not retry. Any exception, for example a
     * null source with a valid postId, is caught, and the click then has no effect.
     */
    public void onShareClicked(String trailId, String postId, Activity activity, String source) {

        try {

            if (StringUtils.isValid(postId)) {
                if (source.equalsIgnoreCase("Create") || source.equalsIgnoreCase("Emotion")) {
                    Utils.openPostShare(activity, postId, true, source);
                } else {
                    Utils.openPostShare(activity, postId, false, source);
                }
            } else if (StringUtils.isValid(trailId)) {
                if (Utils.hasStoragePermissions(activity)) {

                    // With no DBHelper the trail branch does nothing, not even a server request.
                    if (dbHelper != null) {
                        // For a stored download, a saved SD or HD path, or status SUCCESS, opens
                        // the share screen. FAILED deletes the row and asks the server again, and
                        // any other status, such as PENDING, reopens the progress dialog. A null
                        // model from getDownload does nothing.
                        if (dbHelper.isDownloaded(trailId)) {
                            DownloadModel model = dbHelper.getDownload(trailId);
                            if (model != null) {
                                if (StringUtils.isValid(model.getDownloadedSDPath()) || StringUtils.isValid(model.getDownloadedHDPath())) {
                                    Utils.openTrailShare(activity, model);
                                } else {
                                    if (model.getDownloadStatus().equalsIgnoreCase("SUCCESS")) {
                                        Utils.openTrailShare(activity, model);
                                    } else if (model.getDownloadStatus().equalsIgnoreCase("FAILED")) {
                                        // This retry always passes goToHome false and runs without
                                        // first showing the progress dialog that the fresh request
                                        // below shows.
                                        dbHelper.deleteDownload(model.getTrailId());

                                        requestTrailShare(activity, trailId, source, false);

                                    } else {

                                        showDownloadProgressDialog(activity, model);
                                    }
                                }
                            }


                        } else {
                            // This dialog is closed by requestTrailShare's listener or error
                            // listener.
                            Utils.showProgressDialog(activity);
                            // goToHome is true only for the Create and Emotion sources, and it is
                            // carried into the stored DownloadModel as text.
                            if (source.equalsIgnoreCase("Create") || source.equalsIgnoreCase("Emotion")) {
                                requestTrailShare(activity, trailId, source, true);
                            } else {
                                requestTrailShare(activity, trailId, source, false);
                            }
                        }

                    }

                } else {
                    Utils.requestStoragePermissions(activity);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Receives the ApiUtils share started by startApiRequest. A network error closes the progress
     * dialog and shows something_went_wrong whatever the request type. For request type 46, status
     * 0 does the same and status 1 shares a TrailShareDetails result. Status 2 and any other value
     * return without closing the dialog.
     */
    @Override
    public void onShareResult(int requestType, int apiType, int statusCode, int responseCode, Object result, boolean shareToWhatsApp) {
        if (ApiUtils.handleNetworkError(result)) {
            Utils.dismissProgressDialog();
            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
            return;
        }
        // Only request type 46 delivers TrailShareDetails here
        if (requestType != 46) {
            return;
        }
        switch (statusCode) {
            case 0:
                Utils.dismissProgressDialog();
                UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                break;
            case 2:
            default:
                return;
            case 1:
                Utils.dismissProgressDialog();
                // A status 1 result of another type still closes the dialog but shares nothing.
                if (result instanceof TrailShareDetails) {
                    TrailShareDetails response = (TrailShareDetails) result;
                    // Example: shareToWhatsApp true shares straight to WhatsApp only when the
                    // com.whatsapp package is installed; otherwise the trail share chooser is
                    // used.
                    if (shareToWhatsApp && Utils.isAppInstalled("com.whatsapp")) {
                        Utils.shareToWhatsapp(context, response);
                    } else {
                        Utils.shareTrailChooser(context, response);
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Both methods run inside requestShareData's try, so if onShareDataLoaded throws,
     * onShareDataFailed is called for the same reply.
     */
    public interface ShareDataListener {
        void onShareDataLoaded(JSONObject postObject, JSONObject trailObject);

        void onShareDataFailed();
    }
}

/*
 * Shares a trail in one of three ways: it hands an already downloaded video to the share flow,
 * shows a processing popup with a notification while a download is pending, or asks the server for
 * share text and builds a system share chooser from it. shareTrail is the entry point and picks
 * the route from a download id, the stored download record and the calling screen.
 * requestShareLink and fetchTrailShareLink post to the server and enqueue callbacks that receive
 * this helper. handleShareResponse turns a server result into either a direct send intent or a
 * chooser with per-app texts. The constructor's context is shared by the notification and chooser
 * code, while the global progress dialog is shown and hidden through AppUtils2.
 */
package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.revamp.model.TrailShareDetails;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.selravo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TrailShareHelper implements ShareTarget {
    /**
     * Holds the popup from the most recent showProcessingPopup call; the click handlers dismiss
     * this field, so a later call makes earlier handlers dismiss the newer dialog.
     */
    public Dialog progressDialog;
    /**
     * Used for the notification, the direct send intent and the chooser, rather than the context
     * or activity passed to individual methods.
     */
    public Context context;
    public StoreActivityApi shareApi;
    public AppDbHelper downloadDatabase;

    public interface ShareEventListener {
    }

    /**
     * SharedPreferences.instance() is called only for its effect and its result is dropped; the
     * database helper and the share API are built once here and reused by every request.
     */
    public TrailShareHelper(Context context) {
        this.context = context;
        SharedPreferences.instance();
        this.downloadDatabase = AppDbHelper.getInstance(context);
        shareApi = ApiClient.newClient("https://api.example/").create(StoreActivityApi.class);
    }

    /**
     * trailId is always sent empty with fixed ios and version values; shareType and
     * requestFromServer are not sent but handed to ShareDownloadCallback together with this helper
     * and the activity.
     */
    public final void requestShareLink(final Activity activity, String shareType, boolean requestFromServer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", DeviceInfo4.getUserId());
        params.put("trailId", "");
        params.put("ios", "1");
        params.put("version", "2");
        shareApi.postShare("https://api.example/expresso/trail/share.php", params)
                .enqueue(new ShareDownloadCallback(this, requestFromServer, shareType, activity));
    }

    /**
     * The progress dialog shown here is not hidden again anywhere in this method.
     */
    public final void fetchTrailShareLink(String trailId) {
        AppUtils2.showProgressDialog(context);
        HashMap params = MapFactory.of("userId", DeviceInfo4.getUserId(), "trailId", trailId);
        // linkOnly is added after the map is built, so MapFactory.of must return a mutable map;
        // userId and trailId come from it.
        params.put("linkOnly", "true");
        ApiClient.getClient("https://api.example/").create(ApiInterface.class).trailShare(params).enqueue(new LinkResponseHandler(this));
    }

    /**
     * Shows a progress notification and an in-app popup for a download that has no saved file and
     * is neither SUCCESS nor FAILED. The notification uses the helper's context, while the dialog
     * is built on ctx, which must be able to host a dialog window.
     */
    public final void showProcessingPopup(Context ctx, DownloadModel downloadModel) {
        AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_PROCESSING");
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        androidx.core.app.NotificationCompat.Builder mBuilder = new androidx.core.app.NotificationCompat.Builder(context, "default");
        if (mNotifyManager != null) {
            // From Android 8.0 a notification only appears on a created channel, so the "default"
            // channel is created before notify; creating an existing channel again does not
            // duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel("default", "Downloading", importance);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotifyManager.createNotificationChannel(mChannel);
            }
            Bitmap bitmap = AppUtils2.loadBitmapSync(downloadModel.getTrailImage(), context);
            mBuilder.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.accent));
            mBuilder.setSmallIcon(R.drawable.new_notification_small_icon);
            mBuilder.setContentTitle("Preparing the video");
            mBuilder.setContentText(downloadModel.getTrailName());
            // Indeterminate is true, so the bar animates and the 100 and 10 values are not shown
            // as a fraction.
            mBuilder.setProgress(100, 10, true);
            // mBuilder.l(): a no-argument builder call that NotificationCompat.Builder has under no name here
            mBuilder.setAutoCancel(true);
            mBuilder.setLargeIcon(bitmap);
            // The trail id doubles as the notification id, so a later notify for the same trail
            // replaces this one; a non-numeric id throws NumberFormatException, which ends in
            // shareTrail's catch block.
            mNotifyManager.notify(Integer.parseInt(downloadModel.getTrailId()), mBuilder.build());
        }
        progressDialog = new Dialog(ctx, R.style.FullWidthDialogBox);
        progressDialog.setContentView(R.layout.layout_share_download_progress_dialog);
        CollectionAppender.setWindowBackground(0, progressDialog.getWindow());

        ImageView closeImageView = (ImageView) progressDialog.findViewById(R.id.closeImageView);
        ImageView progressBar = (ImageView) progressDialog.findViewById(R.id.progressBar);
        TextView okTextView = (TextView) progressDialog.findViewById(R.id.okTextView);
        RelativeLayout copyLinkLayout = (RelativeLayout) progressDialog.findViewById(R.id.copyLinkLayout);
        com.bumptech.glide.Glide.with(ctx).asGif().load(R.raw.watch_loader).into(progressBar);
        // Close and OK behave alike: both send the local "trail-view-event" broadcast before
        // dismissing, so receivers registered for that action learn the popup was left.
        closeImageView.setOnClickListener(v -> {
            AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_PROCESSING_CLOSE");
            Intent intent = new Intent("trail-view-event");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
            progressDialog.dismiss();
        });
        okTextView.setOnClickListener(v -> {
            AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_PROCESSING_OK");
            Intent intent = new Intent("trail-view-event");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
            progressDialog.dismiss();
        });
        // Copies the link, then opens a text share whose body is the default message and link
        // joined with no separator, e.g. "Watch " and "x" give "Watch x".
        copyLinkLayout.setOnClickListener(v -> {
            AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_PROCESSING_COPY_LINK");
            AppUtils2.copyToClipboard(ctx, downloadModel.getTrailLink(), "Post Share");
            AppUtils2.shareText(ctx, downloadModel.getTrailName(), downloadModel.getDefaultMessage() + downloadModel.getTrailLink());
            AppUtils5.showToast(ctx, ctx.getString(R.string.text_copied), false, false);
            progressDialog.dismiss();
        });
        // Any exception from show() is swallowed, so if the window can't be shown the popup is
        // skipped while the notification stays.
        try {
            progressDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Only result 0 (failure) and 1 (success) are handled; any other value leaves the progress
     * dialog up and does nothing. A null response is checked first and ends the same way as a
     * failure.
     */
    public final void handleShareResponse(int result, Object response, boolean isFromWhatsApp) {
        if (java.util.Objects.isNull(response)) {
            AppUtils2.hideProgressDialog();
            ToastUtils.showToast(ToastUtils.getString(R.string.something_went_wrong));
            return;
        }
        if (result == 0) {
            AppUtils2.hideProgressDialog();
            ToastUtils.showToast(ToastUtils.getString(R.string.something_went_wrong));
        } else if (result == 1) {
            AppUtils2.hideProgressDialog();
            // A success whose response is not a TrailShareDetails only hides the dialog.
            if (response instanceof TrailShareDetails) {
                TrailShareDetails shareDetails = (TrailShareDetails) response;
                // With the flag set and that package installed, the text goes straight to its send
                // screen and no chooser is built; otherwise the chooser below is used even when
                // the flag is set.
                if (isFromWhatsApp && AppUtils2.isAppInstalled("com.whatsapp")) {
                    Context ctx = context;
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareDetails.getData().getTrail().getName());
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getWhatsapp().getFullText());
                    ctx.startActivity(sendIntent);
                } else {
                    Context ctx = context;
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareDetails.getData().getTrail().getName());
                    // The base intent carries the default text with HTML markup removed, while the
                    // per-app intents below carry the full text unchanged.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText()).toString());
                    sendIntent.setType("text/plain");
                    PackageManager packageManager = ctx.getPackageManager();
                    // shareIntent only serves the package query below; it is never started.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    Intent sendChooser = Intent.createChooser(sendIntent, "Share Post Link");
                    List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
                    List<LabeledIntent> targetedShareIntents = new ArrayList<>();
                    HashMap<String, LabeledIntent> intentMap = new HashMap<>();
                    // Each text/plain sender gets its own explicit intent, except packages whose
                    // name contains "android.email", which instead get the base intent pointed at
                    // them. The checks run in order and the first matching word wins; matched apps
                    // are keyed by that word, so a later package containing the same word replaces
                    // the earlier one, while unmatched apps are keyed by package name and all
                    // kept.
                    for (int i = 0; i < resInfo.size(); i++) {
                        ResolveInfo resolveInfo = resInfo.get(i);
                        String packageName = resolveInfo.activityInfo.packageName;
                        if (packageName.contains("android.email")) {
                            sendIntent.setPackage(packageName);
                        } else {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT,shareDetails.getData().getTrail().getName());
                            if (packageName.contains("whatsapp")) {
                                intent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getWhatsapp().getFullText());
                                intent.setType("text/plain");
                                intentMap.put("whatsapp", new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
                            } else if (packageName.contains("instagram")) {
                                intent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getInstagram().getFullText());
                                intent.setType("text/plain");
                                intentMap.put("instagram", new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
                            } else if (packageName.contains("messenger")) {
                                intent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getMessenger().getFullText());
                                intent.setType("text/plain");
                                intentMap.put("messenger", new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
                            } else if (packageName.contains("twitter")) {
                                intent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText());
                                intent.setType("text/plain");
                                intentMap.put("twitter", new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
                            } else if (packageName.contains("facebook")) {
                                // The caption is copied and the toast shown while the list is
                                // being built, before the user picks anything, and this entry's
                                // text is only the link.
                                AppUtils2.copyToClipboard(ctx, shareDetails.getData().getTrail().getShareInfo().getFacebook().getFullText(), "Share Post");
                                AppUtils5.showToast(ctx, "Caption is copied to clipboard", false, false);
                                intent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getFacebook().getLink());
                                intent.setType("text/plain");
                                // This entry and the docs entry go straight into the list rather
                                // than the map, so they are not reordered by key.
                                targetedShareIntents.add(new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
                            } else if (packageName.contains("mms")) {
                                intent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText());
                                intent.setType("text/plain");
                                intentMap.put("mms", new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
                            } else if (packageName.contains("com.google.android.apps.docs")) {
                                intent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText());
                                intent.setType("text/plain");
                                targetedShareIntents.add(new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
                            } else {
                                intent.putExtra(Intent.EXTRA_TEXT, shareDetails.getData().getTrail().getShareInfo().getDefaultInfo().getFullText());
                                intent.setType("text/plain");
                                intentMap.put(packageName, new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
                            }
                        }
                    }
                    // Move these targets to the front of the chooser list
                    if (intentMap.containsKey("twitter")) {
                        // Each add(0) puts the entry ahead of everything already in the list, so
                        // the entry inserted last ends up first: with both keys present, the one
                        // checked at the third block leads, the one checked here comes second,
                        // then the directly listed entries.
                        targetedShareIntents.add(0, intentMap.get("twitter"));
                        intentMap.remove("twitter");
                    }
                    if (intentMap.containsKey("facebook")) {
                        targetedShareIntents.add(0, intentMap.get("facebook"));
                        intentMap.remove("facebook");
                    }
                    if (intentMap.containsKey("instagram")) {
                        targetedShareIntents.add(0, intentMap.get("instagram"));
                        intentMap.remove("instagram");
                    }
                    // The remaining map entries follow in HashMap iteration order, which is
                    // unspecified.
                    targetedShareIntents.addAll(intentMap.values());
                    // EXTRA_INITIAL_INTENTS shows these labeled entries in the chooser alongside
                    // the targets it resolves for the base intent.
                    sendChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new LabeledIntent[0]));
                    ctx.startActivity(sendChooser);
                }
            }
        }
    }

    /**
     * Any exception in the routing, such as a null sourceViewLogger or a null download status, is
     * caught and reported as a generic error after hiding the progress dialog.
     */
    public final void shareTrail(String downloadDataId, final Activity activity, String sourceViewLogger) {
        try {
            if (ChatExtensionsKt.isNonBlankString(downloadDataId)) {
                // Only the sources "Create" and "Emotion", matched ignoring case, pass true; every
                // other source passes false.
                if (sourceViewLogger.equalsIgnoreCase("Create") || sourceViewLogger.equalsIgnoreCase("Emotion")) {
                    AppUtils2.shareDownload(activity, downloadDataId, true, sourceViewLogger);
                } else {
                    AppUtils2.shareDownload(activity, downloadDataId, false, sourceViewLogger);
                }
            } else if (ChatExtensionsKt.isNonBlankString("")) {
                // When this guard passes, the stored download record picks the route; with no
                // database helper nothing happens.
                if (downloadDatabase != null) {
                    if (downloadDatabase.hasDownload("")) {
                        DownloadModel downloadModel = downloadDatabase.getDownload("");
                        if (downloadModel != null) {
                            // A saved SD or HD file path counts as downloaded whatever the status
                            // says, so it is checked before the status.
                            if (ChatExtensionsKt.isNonBlankString(downloadModel.getDownloadedSDPath()) || ChatExtensionsKt.isNonBlankString(downloadModel.getDownloadedHDPath())) {
                                AppUtils2.shareDownloadedVideo(activity, downloadModel);
                            } else {
                                if (downloadModel.getDownloadStatus().equalsIgnoreCase("SUCCESS")) {
                                    AppUtils2.shareDownloadedVideo(activity, downloadModel);
                                } else if (downloadModel.getDownloadStatus().equalsIgnoreCase("FAILED")) {
                                    // A failed record is deleted by trail id before asking again,
                                    // so the next lookup finds no record and goes down the request
                                    // path.
                                    downloadDatabase.deleteDownload(downloadModel.getTrailId());
                                    requestShareLink(activity, sourceViewLogger, false);
                                } else {
                                    // Any status other than SUCCESS or FAILED is treated as still
                                    // in progress.
                                    showProcessingPopup(activity, downloadModel);
                                }
                            }
                        }
                    } else {
                        // If the request setup throws after this dialog is shown, the catch below
                        // hides it again.
                        AppUtils2.showProgressDialog(activity);
                        if (sourceViewLogger.equalsIgnoreCase("Create") || sourceViewLogger.equalsIgnoreCase("Emotion")) {
                            requestShareLink(activity, sourceViewLogger, true);
                        } else {
                            requestShareLink(activity, sourceViewLogger, false);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            AppUtils2.hideProgressDialog();
            ToastUtils.showToast(ToastUtils.getString(R.string.something_went_wrong));
        }
    }
}

package obfuscated;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import app.lanravo.revamp.application.Selravo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.lanravo.dump.services.AnalyticsTrackers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.UUID;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.util.CustomTypefaceSpan;
import app.lanravo.util.NetworkManager;
import app.selravo.R;

/**
 * App-wide helpers: dialogs, sharing, links, images, files and small formatters. The application
 * context is the one ToastUtils hands out.
 */
public final class AppUtils2 {

    /** Units used by formatCountOneDecimal, ordered by key; each key is a multiple of 10. */
    private static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put(1_000L, "k");
        SUFFIXES.put(1_000_000L, "m");
        SUFFIXES.put(1_000_000_000L, "b");
    }

    /** The one progress dialog last shown; every screen shares it. */
    public static Dialog loadingDialog;
    /** The same dialog under the name the API callers read. */
    public static Dialog dialog;

    private AppUtils2() {
    }

    /** Sends an event hit (category, action, label) to the app's Google Analytics tracker. */
    public static void sendAnalyticsEvent(String category, String action, String label) {
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP)
                .send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isNumeric(String strNum) {
        try {
            Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public static String capitalize(final String line) {
        return line.length() == 0 ? ""
                : Character.isUpperCase(line.charAt(0)) ? line : Character.toUpperCase(line.charAt(0)) + line.substring(1);
    }

    public static String urlDecode(String string) {
        try {
            string = URLDecoder.decode(string, "UTF-8");
        } catch (Exception e) {
        }
        return string;
    }

    /** A trail name as it is shown: URL-decoded, as the other feed adapters show it. */
    public static String formatDisplayName(String name) {
        return urlDecode(name);
    }

    /** Counts under 10,000 as they are; larger ones with k/m/b and at most one decimal (1.2m, 12k). */
    public static String formatCountOneDecimal(long value) {
        if (value == Long.MIN_VALUE) return formatCountOneDecimal(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + formatCountOneDecimal(-value);
        if (value < 10000) return Long.toString(value);
        Map.Entry<Long, String> suffixEntry = SUFFIXES.floorEntry(value);
        long divideBy = suffixEntry.getKey();
        String suffix = suffixEntry.getValue();
        long truncated = value / (divideBy / 10);
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" (anything after the 19th character is ignored); null if it does not parse. */
    public static Date parseDateTime(String date) {
        if (date == null || date.length() < 19) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date.substring(0, 19));
        } catch (ParseException e) {
            return null;
        }
    }

    /** Time since the date as minutes, hours, days, weeks (whole 30-day months times 4) or years: "5m", "3h", "8w". */
    public static String formatRelativeTime(Date date) {
        long minutes = Math.abs(System.currentTimeMillis() - date.getTime()) / 60000L;
        if (minutes < 60) {
            return minutes + "m";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "h";
        }
        long days = hours / 24;
        if (days <= 30) {
            return days + "d";
        }
        long months = days / 30;
        if (months <= 12) {
            return months * 4 + "w";
        }
        return months / 12 + "y";
    }

    /** Counts under 1,000 as they are; larger ones with k/m/b and up to two decimals (1.25k). */
    public static String formatCountTwoDecimals(int value) {
        if (value < 0) return "-" + formatCountTwoDecimals(-value);
        if (value < 1000) return Integer.toString(value);
        Map.Entry<Long, String> suffixEntry = SUFFIXES.floorEntry((long) value);
        DecimalFormat format = new DecimalFormat("#.##");
        format.setRoundingMode(java.math.RoundingMode.DOWN);
        return format.format(value / (double) suffixEntry.getKey()) + suffixEntry.getValue();
    }

    /** A message time: "h:mm a" today, "MMM d" earlier this year, "MMM d, yyyy" before (English month names). */
    public static String formatMessageTime(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "MMM d, yyyy";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MMM d";
        } else {
            pattern = "h:mm a";
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }

    /**
     * "text. 5m": the comment with its age, the age small and grey; the user's name, where it stands in
     * the text, in the given typeface, bold and black. The plain text when the time does not parse.
     */
    public static SpannableString buildCommentSpan(String commentText, String commentTime, Context context,
                                                   Typeface typeface, String userName) {
        SpannableString feedSpannable;
        try {
            String timeAgo = formatRelativeTime(parseDateTime(commentTime));
            String text = commentText + ". " + timeAgo;
            feedSpannable = new SpannableString(text);
            if (userName != null && text.contains(userName)) {
                int start = text.indexOf(userName);
                int end = start + userName.length();
                feedSpannable.setSpan(new CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                feedSpannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
                feedSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), start, end, 0);
            }
            int tail = text.lastIndexOf(" ");
            feedSpannable.setSpan(new RelativeSizeSpan(0.9f), tail, text.length(), 0);
            feedSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey_color)), tail, text.length(), 0);
        } catch (Exception e) {
            feedSpannable = new SpannableString(commentText);
        }
        return feedSpannable;
    }

    public static void setKeepScreenOn(final Window window, boolean keepScreenOn) {
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copyToClipboard(Context context, String text, String subject) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(subject, text));
    }

    /**
     * Opens home (HomeGenericActivity) as the only screen of a fresh task, with extras when given (null for none).
     */
    public static void openHomeClearingTask(Context context, Bundle extras) {
        Intent intent = new Intent().setClassName(context, "app.lanravo.revamp.activity.HomeGenericActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void showSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundResource(R.color.social_tint);
        snackbar.setDuration(2000);
        snackbar.show();
    }

    public static boolean isAppInstalled(String packageName) {
        return isPackageInstalled(packageName);
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            ToastUtils.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceRunning(final Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) ToastUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True unless one of the app's processes is in the foreground. */
    public static boolean isAppBackgrounded(Context context) {
        Context appContext = context.getApplicationContext();
        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(appContext.getPackageName())
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
        }
        return true;
    }

    /** The profile picture options; the first picks an image from the gallery for requestCode. */
    public static void showProfileImagePicker(final Activity activity, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog);
        builder.setCancelable(true);
        builder.setItems(R.array.profile_image_options, (dialogInterface, which) -> {
            if (which == 0) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
            }
        });
        builder.create().show();
    }

    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    /** The launcher alias the app last stored under ACTIVITY_ALIAS. */
    public static ComponentName getGenericActivityName(Context context) {
        String activityAlias = (String) AppPreference.getPreference(context, "ACTIVITY_ALIAS", "");
        return new ComponentName(context, activityAlias);
    }

    /** The last stored latitude and longitude (0 when none). */
    public static double[] getLocation(Context context) {
        double[] coordinates = new double[2];
        Float defaultCoordinate = 0.0F;
        coordinates[0] = ((Float) AppPreference.getPreference(context, "latitude", defaultCoordinate)).floatValue();
        coordinates[1] = ((Float) AppPreference.getPreference(context, "longitude", defaultCoordinate)).floatValue();
        return coordinates;
    }

    /** Starts a new creation (matrix) session: a fresh id and its start time. */
    public static void startCreationSession() {
        AppPreference.putPreference(ToastUtils.getContext(), "KEY_MATRIX_SESSION_ID", String.valueOf(UUID.randomUUID()));
        AppPreference.putPreference(ToastUtils.getContext(), "KEY_MATRIX_SESSION_TIME", SystemClock.elapsedRealtime());
    }

    /**
     * Keeps the matrix (analytics) session going: with no session id stored (first run, or after
     * logout cleared it) a new session starts; otherwise its time is brought up to now.
     */
    public static void syncMatrixSession() {
        if (String.valueOf(AppPreference.getPreference(ToastUtils.getContext(), "KEY_MATRIX_SESSION_ID", "")).isEmpty()) {
            startCreationSession();
        } else {
            AppPreference.putPreference(ToastUtils.getContext(), "KEY_MATRIX_SESSION_TIME", SystemClock.elapsedRealtime());
        }
    }

    /** Records where the current creation started (the key the deep-link manager writes too). */
    public static void setCreationSource(String source) {
        AppPreference.putPreference(ToastUtils.getContext(), "CREATION_SESSION_SRC", source);
    }

    /**
     * Opens the camera screen of the vlog creation (reached by name, like the SDK capture screen)
     * with the trail to add to, "" for a new one, and the creation source.
     */
    public static void openCreateActivity(Activity activity, String trailId, String source) {
        Intent intent = new Intent().setClassName(activity, "app.lanravo.CameraStartActivity");
        intent.putExtra("trailId", trailId);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    /** Type 1 tells the feed, type 2 the watch screen, to close the edit-trail upload screen. */
    public static void broadcastUploadDestroy(Bundle bundle, int type) {
        String action;
        if (type == 1) {
            action = "action_destroy_upload_fragment_from_adapter";
        } else if (type == 2) {
            action = "action_destroy_upload_fragment_from_watch_activity";
        } else {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtras(bundle);
        intent.putExtra("Fragment", "EditTrailFragment");
        ToastUtils.getContext().sendBroadcast(intent);
    }

    /** The ids of the feed's trails from position on (all of them when position is 0 or less). */
    public static ArrayList<String> collectTrailIds(List<Feed> feedsList, int position) {
        ArrayList<String> trailIds = new ArrayList<>();
        for (int i = Math.max(position, 0); i < feedsList.size(); i++) {
            Feed item = feedsList.get(i);
            if (item.getStaggeredInfo() != null) {
                trailIds.add(item.getStaggeredInfo().getTrailId());
            }
        }
        return trailIds;
    }

    public static void setLikeIcon(ImageView imageView, int emoticonType) {
        if (emoticonType == 1) {
            imageView.setImageResource(R.drawable.ic_trail_liked);
        } else if (emoticonType == 2) {
            imageView.setImageResource(R.drawable.ic_trail_must_try);
        } else if (emoticonType == 4) {
            imageView.setImageResource(R.drawable.ic_trail_tip);
        } else if (emoticonType == 3) {
            imageView.setImageResource(R.drawable.ic_trail_not_cool);
        } else if (emoticonType == 5) {
            imageView.setImageResource(R.drawable.ic_trail_description);
        }
    }

    public static void trackScreenView(Activity activity, String name) {
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, name, name);
    }

    // Progress dialog

    private static void showDialog(Context context, boolean cancelable) {
        if (context != null) {
            try {
                dismissLoadingDialog();
                Dialog progress = new Dialog(context);
                progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progress.setContentView(R.layout.layout_progress);
                progress.setCanceledOnTouchOutside(false);
                progress.setCancelable(cancelable);
                progress.findViewById(R.id.emptyTextView).setVisibility(View.GONE);
                loadingDialog = dialog = progress;
                progress.show();
            } catch (Exception e) {
            }
        }
    }

    public static void showProgressDialog(Context context) {
        showDialog(context, false);
    }

    public static void showLoader(Context context) {
        showDialog(context, false);
    }

    public static void showCancelableProgressDialog(Context context) {
        showDialog(context, true);
    }

    public static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public static void hideProgressDialog() {
        dismissLoadingDialog();
    }

    public static void dismissProgress() {
        dismissLoadingDialog();
    }

    public static void dismissLoader() {
        dismissLoadingDialog();
    }

    public static void hideLoader() {
        dismissLoadingDialog();
    }

    // Links

    public static void openUrlInBrowser(String url, @NonNull Context context) {
        try {
            if (NetworkManager.isNetworkAvailable(context)) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse(url));
                if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(sendIntent);
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.browser_not_found), false, true);
                }
            } else {
                ToastUtils.showToast(context, context.getString(R.string.no_internet_connection), true, false);
            }
        } catch (Exception e) {
        }
    }

    /** Opens the link in the given app, or in the browser when that app cannot open it. */
    public static void openUrlInPackage(String url, String packageName, Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setPackage(packageName);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            openUrlInBrowser(url, activity);
        }
    }

    public static void openUrlInApp(String url, String packageName, Activity activity) {
        openUrlInPackage(url, packageName, activity);
    }

    // Sharing

    public static void shareText(Context context, String title, String text) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(sharingIntent, "Share Post Link"));
    }

    public static void shareViaChooser(Context context, String title, String text) {
        shareText(context, title, text);
    }

    /** Sends the file at path to the app's package with the text, or says the app is missing. */
    private static void shareFileToPackage(Context context, String path, String content, String type,
                                           String packageName, String appName) {
        if (isAppInstalled(packageName)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
            if (content != null) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType(type);
            shareIntent.setPackage(packageName);
            context.startActivity(shareIntent);
        } else {
            ToastUtils.showToast(context, appName + " App not Found! Please install " + appName + " App to Share this Post.", false, true);
        }
    }

    public static void shareToInstagram(Context context, String path) {
        shareFileToPackage(context, path, null, "video/*", "com.instagram.android", "Instagram");
    }

    public static void shareToFacebook(Context context, String path) {
        shareFileToPackage(context, path, null, "video/*", "com.facebook.katana", "Facebook");
    }

    public static void shareToMessenger(Context context, String path, String content) {
        shareFileToPackage(context, path, content, "video/*", "com.facebook.orca", "Messenger");
    }

    public static void shareToTwitter(Context context, String path, String content) {
        shareFileToPackage(context, path, content, "image/*", "com.twitter.android", "Twitter");
    }

    public static void shareToWhatsapp(Context context, String path, String content) {
        shareFileToPackage(context, path, content, "image/*", "com.whatsapp", "Whatsapp");
    }

    /**
     * Opens the share screen (TrailShareActivity, named by class name) for a saved download; the
     * screen reads the record from "extra_selection_model".
     */
    public static void shareDownloadedVideo(Activity activity, app.lanravo.revamp.model.DownloadModel downloadModel) {
        activity.startActivity(new Intent().setClassName(activity, "app.lanravo.revamp.activity.share.TrailShareActivity")
                .putExtra("extra_selection_model", downloadModel));
    }

    /**
     * Shares the download stored under downloadId, with goToHome and source set as getDownloadModel
     * sets them; an unknown id does nothing.
     */
    public static void shareDownload(Activity activity, String downloadId, boolean goToHome, String source) {
        app.lanravo.revamp.model.DownloadModel downloadModel = AppDbHelper.getInstance(activity).getDownload(downloadId);
        if (downloadModel != null) {
            downloadModel.setGoToHome(String.valueOf(goToHome));
            downloadModel.setSource(source);
            shareDownloadedVideo(activity, downloadModel);
        }
    }

    public static void shareLink(Context context, String title, String link) {
        shareText(context, title, link);
    }

    /** Sends the text to the given app, or says the app is missing. */
    public static void shareTextToPackage(Context context, String text, String packageName) {
        if (!isAppInstalled(packageName)) {
            ToastUtils.showToast(context, "App not Found! Please install the App to Share this Post.", false, true);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    public static void shareTextToWhatsApp(Context context, String text) {
        shareTextToPackage(context, text, "com.whatsapp");
    }

    /** Opens a WhatsApp chat with the number, the text filled in (as the WhatsApp sign-in does). */
    public static void shareWhatsAppMessage(Activity activity, String phoneNumber, String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + java.net.URLEncoder.encode(text, "UTF-8")));
            intent.setPackage("com.whatsapp");
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(activity, "App not Found! Please install Whatsapp App to Share this Post.", false, true);
        }
    }

    /** Opens the SMS app on a message to the number with the text. */
    public static void shareViaSms(Context context, String phoneNumber, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }

    public static void shareFileToWhatsApp(Context context, String path, String content) {
        shareToWhatsapp(context, path, content);
    }

    public static void shareImageToTwitter(Context context, String path, String content) {
        shareToTwitter(context, path, content);
    }

    public static void shareVideoToInstagram(Context context, String path) {
        shareToInstagram(context, path);
    }

    public static void shareVideoToMessenger(Context context, String path, String content) {
        shareToMessenger(context, path, content);
    }

    // Files

    /** The folder the download service stores a trail's videos in (the app's file store). */
    public static File getDownloadDir() {
        return new MediaFileManager(Selravo.appContext).createImageFile();
    }

    /** The app's media folder, where saved videos go. */
    public static File getSavedVideoDir() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString() + "/Demoapp/demoappMedia");
        mediaStorageDir.mkdirs();
        return mediaStorageDir;
    }

    /** Copies fromDir+fileName into toDir and tells the media scanner about the copy. */
    public static void copyVideo(Context context, String fromDir, String fileName, String toDir) {
        try {
            new File(toDir).mkdirs();
            try (InputStream in = new FileInputStream(fromDir + fileName);
                 OutputStream out = new FileOutputStream(toDir + fileName)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
        } catch (Exception e) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{toDir + fileName}, null, null);
    }

    /** Moves oldFilePath+fileName into newFilePath and tells the media scanner about it. */
    public static void moveFileAndScan(Activity activity, String oldFilePath, String fileName, String newFilePath) {
        try {
            File directory = new File(newFilePath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            try (InputStream in = new FileInputStream(oldFilePath + fileName);
                 OutputStream out = new FileOutputStream(newFilePath + fileName)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.flush();
            }
            new File(oldFilePath + fileName).delete();
        } catch (Exception e) {
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{newFilePath + fileName}, null, null);
    }

    // Images

    /** Loads the image at url synchronously (call off the main thread); null when it fails. */
    public static Bitmap loadBitmapSync(String url, Context context) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /** A round profile picture, with the default picture until it loads. */
    public static void loadDefaultProfileImage(ImageView holder, String urlString) {
        Glide.with(holder.getContext()).load(urlString)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_profile_pic)
                        .dontAnimate().circleCrop().priority(Priority.HIGH))
                .into(holder);
    }

    public static void loadProfileImage(ImageView holder, String urlString) {
        loadDefaultProfileImage(holder, urlString);
    }

    public static void loadAvatar(ImageView holder, String urlString) {
        loadDefaultProfileImage(holder, urlString);
    }

    /** A profile picture fitted in the view, with the default picture until it loads. */
    public static void loadProfileImageFit(ImageView holder, String urlString) {
        Glide.with(holder.getContext()).load(urlString)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_profile_pic)
                        .dontAnimate().fitCenter().priority(Priority.HIGH))
                .into(holder);
    }

    /**
     * Calls the callback on every global layout of the content view: visible when the content
     * area lost more than 200 dp (the keyboard), else not visible.
     */
    public static void setKeyboardVisibilityListener(Activity activity, app.lanravo.revamp.utils.KeyboardVisibilityCallback callback) {
        final View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
            callback.onKeyboardVisibilityChanged(heightDiff > dpToPx(200));
        });
    }

    /**
     * Opens the creation module's cover picker (com.veltatix.sdkdemo, loaded by name as the module may
     * be absent) on the given video; it answers request code 120 with the chosen image's "ThumbnailPath".
     * Without the module nothing opens.
     */
    public static void openThumbnailEditor(Activity activity, String videoPath) {
        try {
            Intent intent = new Intent(activity, Class.forName("com.veltatix.sdkdemo.thumbnail.ThumbnailPickerActivity"));
            intent.putExtra("videoPath", videoPath);
            activity.startActivityForResult(intent, 120);
        } catch (ClassNotFoundException e) {
            Log.w("AppUtils2", "cover picker not installed", e);
        }
    }

    /**
     * Written from its caller (the template list's download): the DOWNLOAD_START creation event of a template, with
     * the page, the asset category and the template's name (the end event of the same download carries these too).
     */
    public static void sendDownloadStartWithTemplate(String currentPage, String assetCategory, String templateName) {
        Bundle params = new Bundle();
        params.putString(AnalyticsKey.current_page_name.name(), currentPage);
        params.putString(AnalyticsKey.asset_category.name(), assetCategory);
        params.putString(AnalyticsKey.template_name.name(), templateName);
        AnalyticsLogger3.instance.launchCreationEvent(AnalyticsEvent.DOWNLOAD_START, params, ClickTrigger.auto);
    }
}

/*
 * Downloads one trail video per intent to a local .mp4 file, showing a progress notification and
 * broadcasting progress, completion or failure. onHandleIntent reads the DownloadModel and builds
 * the notification builders, then downloadVideo streams the SD or HD link to disk, saving status
 * changes through AppDbHelper and calling publishProgress for each chunk. The notification
 * manager, builders and downloadFinished flag are static and shared, so showFailureNotification
 * needs no instance, and onDestroy and onTaskRemoved read downloadFinished to decide whether to
 * delete the record and partial file. A local ping_download broadcast is answered with
 * pong_download while the service is registered.
 */
package app.lanravo.revamp.activity.share;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.lanravo.R;
import app.lanravo.revamp.model.DownloadModel;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.BufferedInputStream;
import obfuscated.ImageUtils2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.inject.Inject;

import obfuscated.AppUtils2;
import obfuscated.AnalyticsLogger;
import obfuscated.BaseIntentService;
import obfuscated.ChatExtensionsKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import obfuscated.MediaFileStore;
import obfuscated.AppDbHelper;

@AndroidEntryPoint
public class DownloadIntentService extends BaseIntentService {

    public DownloadModel downloadModel;
    @Inject
    public MediaFileStore fileStorage;
    public File output;
    public AppDbHelper downloadRepository;
    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder downloadNotification;
    public static NotificationCompat.Builder downloadedNotification;
    /**
     * Set true only by publishProgress at 100 and reset when a new download starts; while false,
     * teardown treats the download as failed.
     */
    public static boolean downloadFinished = false;
    private final PingReceiver pingReceiver = new PingReceiver();

    @Override
    public final void onCreate() {
        super.onCreate();
        downloadRepository = AppDbHelper.getInstance(this);

        // Registered for the service's lifetime and unregistered in onDestroy, so pong replies
        // only come while an instance exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(pingReceiver, new IntentFilter("ping_download"));
    }

    /**
     * Reuses progress notification id 5000 to show a failure title; once the builder was cleared
     * at 100 percent, it instead cancels id 5000.
     */
    public static void showFailureNotification() {
        if (notificationManager != null && downloadNotification != null) {
            downloadNotification.setContentTitle("Downloading Failed");
            downloadNotification.setSmallIcon(R.drawable.new_notification_small_icon);
            notificationManager.notify(5000,
                    downloadNotification.build());
        } else if (notificationManager != null) {
            notificationManager.cancel(5000);
        }
    }

    @Override
    public final void onDestroy() {
        // Nothing reached 100 percent: the stored record, the notification and any partial file
        // are all handled as a failed download.
        if(!downloadFinished) {
            if (downloadModel != null) {
                downloadRepository.deleteDownload(downloadModel.getDownloadId());
            }
            showFailureNotification();
            if(output != null && output.exists()) {
                output.delete();
            }
        }
        // Unregisters before super so the receiver is not left attached to a destroyed service.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pingReceiver);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                DownloadModel selravoLaunchModel = (DownloadModel) bundle.getParcelable("download_model");
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onHandleIntent(@Nullable Intent intent) {
        AnalyticsLogger.logEvent("TRAIL_SHARE","NOTI_DOWNLOAD_START");
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                downloadModel = new DownloadModel();
                downloadModel = bundle.getParcelable("download_model");
            }
        }
        // Without a model the service stops itself; with one, the flag is reset before the
        // notification state is rebuilt and the download runs.
        if (downloadModel != null) {
            downloadFinished = false;
            try {
                initNotifications();
                downloadVideo();
            } catch (Exception e) {
                return;
            }
        }
        else {
           stopSelf();
        }
    }

    public final void initNotifications() {
        int notId;
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        downloadNotification = new NotificationCompat.Builder(this, "default");
        downloadedNotification = new NotificationCompat.Builder(this, "second");
        // Channels exist only on API 26 and up; the builders above use the channel ids default and
        // second, which must match these.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel;
            notId = android.app.NotificationManager.IMPORTANCE_DEFAULT;
            mChannel = new NotificationChannel("default", "Downloading", notId);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(mChannel);
            notId = android.app.NotificationManager.IMPORTANCE_HIGH;
            mChannel = new NotificationChannel("second", "Downloaded", notId);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
        }

        downloadNotification.setContentTitle("Downloading");
        downloadNotification.setSmallIcon(R.drawable.new_notification_small_icon);
        // Max 100 with indeterminate false, matching the 0 to 100 percent values publishProgress
        // sends.
        downloadNotification.setProgress(100, 0,
                false);
        downloadNotification.setAutoCancel(false);
        downloadNotification.setSound(null);
        // Only the first notify alerts, so the per-chunk updates stay silent.
        downloadNotification.setOnlyAlertOnce(true);
        downloadNotification.setColor(androidx.core.content.ContextCompat.getColor(this, R.color.accent));

        downloadedNotification.setContentTitle("Video downloaded");
        downloadedNotification.setSmallIcon(R.drawable.new_notification_small_icon);
        downloadedNotification.setAutoCancel(true);
        downloadedNotification.setColor(androidx.core.content.ContextCompat.getColor(this, R.color.accent));
    }

    /**
     * Broadcasts the field downloadModel, not the model argument, with the percentage, then
     * reposts notification 5000; at 100 it marks the download finished, cancels that notification
     * and nulls the builder. Any exception in the notification part falls back to
     * showFailureNotification.
     */
    public final void publishProgress(int progress, Bitmap image, DownloadModel model) {
        Intent intent = new Intent();
        intent.setAction("SEND_VIEW_PROGRESS");
        intent.putExtra("KEY_DOWNLOAD_INTENT_FROM_SERVICE", downloadModel);
        intent.putExtra("KEY_PROGRESS_COUNTER_FROM_SERVICE", progress);
        sendBroadcast(intent);
        try {
            downloadNotification.setContentTitle(model.isDownloadQualityLow() ? "Preparing the video" : "Downloading HD video");
            downloadNotification.setContentText(model.getTrailName());
            downloadNotification.setContentInfo(progress + "%");
            downloadNotification.setProgress(100, progress, false);
            // downloadNotification.l(): a no-argument builder call that NotificationCompat.Builder has under no name here
            downloadNotification.setSound(null);
            downloadNotification.setLargeIcon(image);
            notificationManager.notify(5000, downloadNotification.build());
            if (progress == 100) {
                downloadFinished = true;
                if (notificationManager != null) {
                    notificationManager.cancel(5000);
                }
                downloadNotification = null;
            }
        }
        catch (Exception e) {
            showFailureNotification();
        }
    }

    public final void downloadVideo() {
        downloadModel.setDownloadStatus("DOWNLOADING");
        downloadRepository.updateDownload(downloadModel.getDownloadId(), downloadModel);

        // The returned File is used as the parent directory of the video file.
        File outputDir = fileStorage.createImageFile();
        Bitmap image = AppUtils2.loadBitmapSync(downloadModel.getTrailImage(), this);
        // E.g. trail id 42 at low quality gives Trail-42-SD.mp4, at high quality Trail-42-HD.mp4;
        // the same flag picks the SD or HD link below.
        String fileNameUri = downloadModel.isDownloadQualityLow() ? "Trail-" + downloadModel.getTrailId() + "-SD.mp4" : "Trail-" + downloadModel.getTrailId() + "-HD.mp4";
        output = new File(outputDir, fileNameUri);
        InputStream input = null;
        OutputStream output1 = null;
        try {
            URL url = new URL(downloadModel.isDownloadQualityLow() ? downloadModel.getVideoSDLink() : downloadModel.getVideoHDLink());
            // This instrumented connection is only used for the content length; the bytes come
            // from a second stream opened on the same URL.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();
            // this will be useful so that you can show a tipical 0-100% progress bar
            int fileLength = connection.getContentLength();
            // download the file
            input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 5120);
            output1 = new FileOutputStream(output.getAbsoluteFile());
            byte data[] = new byte[5120];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                int progressCount = fileLength > 0 ? (int) (total * 100 / fileLength) : 0;
                // Progress is published before the chunk is written, so 100 is reported just ahead
                // of the last write.
                publishProgress(progressCount, image, downloadModel);
                String log = String.valueOf(progressCount);
                // writing data to file
                output1.write(data, 0, count);
            }
            // When the length was unknown no 100 was sent in the loop, so this marks completion
            // and clears the progress notification.
            if (fileLength <= 0) {
                publishProgress(100, image, downloadModel);
            }
            // flushing output
            output1.flush();
            // closing streams
            output1.close();
            input.close();
        } catch (Exception e) {
            // Removes the partial file so the existence check below routes to the failure branch.
            if (output.exists())
                output.delete();
        } finally {
            ImageUtils2.closeQuietly(output1);
            ImageUtils2.closeQuietly(input);
        }
        // A file still on disk means the copy finished; its path goes into the SD or HD field
        // matching the chosen quality.
        if(output.exists() && ChatExtensionsKt.isNonBlankString(output.getAbsolutePath())) {
            if (downloadModel.isDownloadQualityLow()) {
                downloadModel.setDownloadedSDPath(output.getAbsolutePath());
            } else {
                downloadModel.setDownloadedHDPath(output.getAbsolutePath());
            }
            AnalyticsLogger.logEvent("TRAIL_SHARE","NOTI_DOWNLOAD_SUCCESS");
            //update download model
            downloadModel.setDownloadStatus("SUCCESS");
            downloadRepository.updateDownload(downloadModel.getDownloadId(), downloadModel);

            Intent successIntent = new Intent();
            successIntent.setAction("SEND_VIEW_COMPLETED");
            successIntent.putExtra("KEY_DOWNLOAD_INTENT_FROM_SERVICE", downloadModel);
            // Only receivers holding the named permission get the completed or failed broadcasts,
            // unlike the progress broadcast.
            sendBroadcast(successIntent, "app.selravo.permission.MIPUSH_RECEIVE");
            sendSuccessNotification(downloadModel, image);
        }
        else{
            AnalyticsLogger.logEvent("TRAIL_SHARE", "NOTI_DOWNLOAD_FAILED");
            // Failure removes the stored download record instead of saving a failed status.
            downloadRepository.deleteDownload(downloadModel.getDownloadId());
            if(output.exists())
                output.delete();

            Intent failureIntent = new Intent();
            failureIntent.setAction("SEND_VIEW_FAILED");
            failureIntent.putExtra("KEY_DOWNLOAD_INTENT_FROM_SERVICE", downloadModel);
            sendBroadcast(failureIntent, "app.selravo.permission.MIPUSH_RECEIVE");
        }
    }

    /**
     * Builds the completed notification, opening TrailShareActivity with the model under
     * extra_selection_model; the trail id is parsed as an int for both request code and
     * notification id, so it must be numeric or parseInt throws.
     */
    private void sendSuccessNotification(DownloadModel downloadModel, Bitmap image) {
        if (notificationManager != null && downloadedNotification != null) {

            Bundle args = new Bundle();
            args.putParcelable("extra_selection_model", downloadModel);
            Intent intent = new Intent(this, TrailShareActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(args);
            // Each trail uses its id as request code, so FLAG_UPDATE_CURRENT only refreshes the
            // extras of that trail's own notification.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(downloadModel.getTrailId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            downloadedNotification.setContentTitle(downloadModel.getTrailName());
            downloadedNotification.setContentText("Video downloaded");
            downloadedNotification.setSmallIcon(R.drawable.new_notification_small_icon);
            downloadedNotification.setLargeIcon(image);

            // View and Share actions, added only on API 23 and up, fire the same PendingIntent as
            // tapping the notification.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                downloadedNotification.addAction(0, "View", pendingIntent);
                downloadedNotification.addAction(0, "Share", pendingIntent);
            }
            downloadedNotification.setContentIntent(pendingIntent);
            // Posting under the trail id rather than 5000 keeps one completed notification per
            // trail next to the progress one.
            notificationManager.notify(Integer.parseInt(downloadModel.getTrailId()), downloadedNotification.build());
        } else if (notificationManager != null) {
            notificationManager.cancel(Integer.parseInt(downloadModel.getTrailId()));
        }
    }


    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Same cleanup as onDestroy, run when the app's task is removed while a download is
        // unfinished.
        if(!downloadFinished) {
            if (downloadModel != null) {
                downloadRepository.deleteDownload(downloadModel.getDownloadId());
            }
            showFailureNotification();
            if(output != null && output.exists())
                output.delete();
        }
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Answers each local ping_download with a local pong_download, so other components can check
     * whether this service is running.
     */
    public final class PingReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("pong_download"));
        }
    }
}

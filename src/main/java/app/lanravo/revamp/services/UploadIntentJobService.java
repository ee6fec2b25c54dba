/*
 * Runs queued media uploads in the background: each work item carries an UploadModel, whose video
 * is cut and downscaled by an ffmpeg process or whose image is scaled and compressed, then sent as
 * a multipart POST, after which a second request creates the post from the returned media URLs.
 * Progress, failure and completion go out as package-scoped broadcasts that carry the upload;
 * ffmpeg fills 0 to 70, the transfer runs up to 95, and post creation reports 100. The fields
 * currentUpload, trimSeconds, ffmpegProcess and processLog are state shared between these steps,
 * so one item has to end before the next starts. onCreate must run first because it sets dbHelper.
 * On success finishUpload deletes the stored upload and enqueues the next stored one, while
 * destruction or task removal hand the remaining uploads to markUploadsFailed.
 */
package app.lanravo.revamp.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.lanravo.dump.services.ffmpeg.CommandResult;
import app.lanravo.dump.services.ffmpeg.FFmpegUtil;
import app.lanravo.dump.services.ffmpeg.ShellCommand;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.AndroidMultiPartEntity;
import app.lanravo.util.JSONParser;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import co.selravo.video.model.UploadModel;

import com.obsafen.video.trimmer.util.RealPathUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JobIntentService calls onHandleWork on a background thread, so processUpload, the ffmpeg run and
 * both HTTP requests block that thread until the item ends.
 */
@Deprecated
public class UploadIntentJobService extends JobIntentService {

    /**
     * Held in a field so cancelReceiver can destroy a running conversion; runFfmpeg sets it and
     * destroys it again in its finally block.
     */
    public Process ffmpegProcess = null;
    /**
     * Collects ffmpeg stderr lines and the CommandResult output; readProcessOutput swaps in an
     * empty buffer at the start of each run, so it holds only the latest conversion.
     */
    public StringBuffer processLog = new StringBuffer();

    /**
     * Clip length in whole seconds, set by processUpload before ffmpeg starts and read by
     * parseProgress as the percentage denominator; a value of 0 stops progress reports.
     */
    public int trimSeconds;

    /**
     * The item being worked on: onHandleWork sets it, every broadcast carries it, and finishUpload
     * replaces it with the next stored upload.
     */
    public UploadModel currentUpload;
    public DBHelper dbHelper;

    /**
     * Filled from dbHelper.getUploads in finishUpload, with element 0 becoming currentUpload;
     * emptied in onDestroy.
     */
    public ArrayList<UploadModel> pendingUploads = new ArrayList<>();

    /**
     * Registered in onCreate for local ping_upload broadcasts and unregistered by finishUpload,
     * cancelReceiver and onDestroy.
     */
    private final ServiceEchoReceiver echoReceiver = new ServiceEchoReceiver();

    /**
     * Called by cancelReceiver, but its body is empty, so the cancel rests on stopSelf and on
     * destroying ffmpegProcess.
     */
    public static void reset() {
    }


    /**
     * Answers each ping_upload local broadcast with pong_upload sent through sendBroadcastSync, so
     * pong receivers run before this onReceive returns and the sender learns the receiver is still
     * registered.
     */
    public class ServiceEchoReceiver extends BroadcastReceiver {

        public ServiceEchoReceiver() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            broadcastManager.sendBroadcastSync(new Intent("pong_upload"));
        }
    }

    public UploadIntentJobService() {
    }


    /**
     * Picks a path by MIME prefix: a video that already has a converted URI goes straight to
     * uploadMedia as step 1, other videos are trimmed by ffmpeg and, on success, uploaded as step
     * 2 from handleCommandResult, and any other type is handled as an image. A null model or a
     * null LanraVo returns without any broadcast.
     */
    public final void processUpload(UploadModel models) {
        if (models == null)
            return;

        LanraVo feedData = models.getLanraVo();


        if (feedData == null)
            return;

        if (feedData.type.startsWith("video/")) {
            Uri videoUri = Uri.parse(feedData.file);
            if (videoUri != null) {
                if (StringUtils.isNotEmpty(feedData.getConvertedVideoUri())) {
                    uploadMedia(feedData, 1);
                } else {
                    int fiveMinutes = 300000;
                    // An end position of 0 means no trim was chosen. The clip then defaults to the
                    // whole video, capped at 300000 ms. A non-numeric duration makes parseInt
                    // throw, which ends the work item with a failure broadcast.
                    if (feedData.getEndTrimPosition() == 0) {
                        if (StringUtils.isNotEmpty(feedData.getVideoDuration())) {
                            if (Integer.parseInt(feedData.getVideoDuration()) > fiveMinutes) {
                                feedData.setStartTrimPosition(0);
                                feedData.setEndTrimPosition(fiveMinutes);
                            } else {
                                feedData.setStartTrimPosition(0);
                                feedData.setEndTrimPosition(Integer.parseInt(feedData.getVideoDuration()));
                            }
                        } else {
                            feedData.setStartTrimPosition(0);
                            feedData.setEndTrimPosition(fiveMinutes);
                        }
                    }

                    int startPosition = feedData.getStartTrimPosition();
                    // Both trim positions are in milliseconds, so the span is divided by 1000 and
                    // truncated: 10000 to 75500 gives 65.
                    this.trimSeconds = (feedData.getEndTrimPosition() - startPosition) / 1000;
                    int limit = fiveMinutes / 1000;
                    // Any span over 300 s becomes 300 s, whatever the start. For example, 10000 to
                    // 70000 gives 60, which stays 60.
                    if (this.trimSeconds > limit) {
                        this.trimSeconds = (fiveMinutes + startPosition - startPosition) / 1000;
                    }
                    File tempFile = Utils.getTempDirectory();
                    // The output name is clip_ plus the last segment of the input path, so
                    // /storage/DCIM/trip.mp4 gives clip_trip.mp4 in the temp directory; -y in the
                    // command lets a rerun overwrite it.
                    String fullName = new StringBuilder("clip_").append(videoUri.getPath().substring(videoUri.getPath().lastIndexOf("/") + 1)).toString();
                    Uri contentUri = Uri.fromFile(new File(tempFile, fullName));

                    // tp, the ffmpeg output path, comes from one of two RealPathUtil calls chosen
                    // by API level; handleCommandResult later stores it as the converted URI, or
                    // deletes it on failure.
                    String tp = null;
                    if (Build.VERSION.SDK_INT < 19) {
                        tp = RealPathUtil.a(this, contentUri);
                    } else {
                        tp = RealPathUtil.b(this, contentUri);
                    }

                    File targetFile = null;
                    // runFfmpeg is called only when a file exists at this binary path.
                    targetFile = new File(FFmpegUtil.getFfmpegPath(this));

                    // -ss placed before -i seeks the input to the start in whole seconds (10500 ms
                    // gives 10), and -t keeps trimSeconds. The filter caps width at 640 and sets
                    // height to the smaller of ih and 640*ih/iw rounded down to even, so 1920x1080
                    // becomes 640x360 while a 480x270 input keeps its size. +faststart puts the
                    // index at the front of the file.
                    String[] cmds = new String[]{targetFile.getAbsolutePath(), "-err_detect", "ignore_err", "-ss", String.valueOf(startPosition / 1000), "-t", String.valueOf(Integer.valueOf(this.trimSeconds)), "-i", videoUri.getPath(), "-vf", "scale=min'(iw,640)':min'(ih,trunc(640*ih/iw/2)*2)'", "-movflags", "+faststart", "-strict", "-2", "-preset", "ultrafast", "-y", tp};
                    try {
                        if (targetFile.exists()) {
                            runFfmpeg(cmds, tp);
                        }
                    } catch (Exception e) {
                        broadcastFailed();
                    }
                }
            }

        } else {
            // Non-video items are scaled to 1080 by loadScaledBitmap, saved under a name taken
            // from the current millisecond time, then compressed; feedData.file is overwritten
            // with each new path, so uploadMedia sends the compressed file.
            if (Uri.parse(feedData.file) != null) {
                feedData.file = Utils.saveSharedImage(co.selravo.video.export.Utils.INSTANCE.loadScaledBitmap(feedData.file, 1080), "" + System.currentTimeMillis());

                feedData.file = Utils.compressImage(feedData.file);
                uploadMedia(feedData, 1);
            }
        }
    }

    /**
     * ffmpeg writes lines such as time=00:01:30.50 to stderr. The lookbehind captures 00:01:30.50,
     * which gives 0*3600 + 1*60 + 30.5 = 90.5 s; with trimSeconds 120 the percent is 90.5/120*70,
     * truncated to 52, so conversion fills 0 to 70 of the bar. A malformed value, such as one
     * without three colon parts, throws inside the try and that line is skipped.
     */
    public final void parseProgress(String line) {
        if (line != null) {
            Pattern timePattern = Pattern.compile("(?<=time=)[\\d:.]*");
            String progressString = new Scanner(line).findWithinHorizon(timePattern, 0);

            if (progressString != null) {
                String[] progressTimePart = progressString.split(":");

                float progressSeconds = 0;
                if (this.trimSeconds != 0) {
                    try {
                        progressSeconds = Float.parseFloat(progressTimePart[0]) * 60 * 60 + Float.parseFloat(progressTimePart[1]) * 60 + Float.parseFloat(progressTimePart[2]);
                        int percent = (int) ((progressSeconds / this.trimSeconds) * 70);
                        String progressMessage = "FFMPEG: onProgress: " + percent;
                        broadcastProgress(currentUpload, percent, "Processing video");
                    } catch (Exception e) {
                    }

                }

            }
        }
    }

    /**
     * setPackage limits delivery to this app's receivers; the extra is currentUpload at the moment
     * of the call, which is null if the work intent had extras without upload_model.
     */
    public final void broadcastFailed() {
        Intent localIntent = new Intent();
        localIntent.setAction("SEND_VIEW_FAILED");
        localIntent.setPackage(getPackageName());
        localIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", currentUpload);
        sendBroadcast(localIntent);
    }

    /**
     * Status becomes SUCCESS first, and createPost's catch reads it to suppress a failure
     * broadcast. The finished upload is deleted from the database, and when stored uploads remain,
     * the first one is enqueued as new work under job id 1000.
     */
    public final void finishUpload() {
        currentUpload.setStatus("SUCCESS");
        dbHelper.deleteUpload(currentUpload.getUploadId());
        Intent localIntent = new Intent();
        localIntent.setAction("SEND_VIEW_COMPLETED");
        localIntent.setPackage(getPackageName());
        localIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", this.currentUpload);
        sendBroadcast(localIntent);
        // An empty store stops the service and drops the echo receiver, so later pings get no
        // pong.
        if (dbHelper.getUploads().isEmpty()) {
            this.stopSelf();
            unregisterEchoReceiver();
        } else {
            pendingUploads = dbHelper.getUploads();
            currentUpload = pendingUploads.get(0);
            // Below API 26 nothing is enqueued here, though currentUpload already points at the
            // next stored item.
            if (Build.VERSION.SDK_INT >= 26) {
                Intent starter = new Intent(this, UploadIntentJobService.class);
                starter.putExtra("upload_model", currentUpload);
                JobIntentService.enqueueWork(this, UploadIntentJobService.class, 1000, starter);
            }
        }
    }

    public final void unregisterEchoReceiver() {
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(this);
        bm.unregisterReceiver(echoReceiver);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = DBHelper.getInstance(this);

        // Registered before any work arrives, so ping_upload can be answered while items run.
        LocalBroadcastManager.getInstance(this).registerReceiver(echoReceiver, new IntentFilter("ping_upload"));
        // A cancel is posted as STOPSERVICES, as for UploadService; onDestroy unregisters it.
        NotificationCenter.registerReceiver(NotificationType.STOPSERVICES, cancelReceiver);
    }

    @Override
    public void onDestroy() {
        // Runs before the receivers are removed, so uploads still stored at teardown are handed to
        // markUploadsFailed.
        dbHelper.markUploadsFailed();
        if (pendingUploads != null && pendingUploads.size() > 0)
            pendingUploads.clear();
        NotificationCenter.unregisterReceiver(cancelReceiver);
        unregisterEchoReceiver();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String queueMessage = "Process: Queue #" + startId;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task also hands stored uploads to markUploadsFailed, as onDestroy
        // does.
        dbHelper.markUploadsFailed();
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Extras are the given upload, which can differ from currentUpload once finishUpload has moved
     * on, a percent and a status text.
     */
    public final void broadcastProgress(UploadModel fileUrI, int progressCounter, String status) {
        Intent localIntent = new Intent();
        localIntent.setAction("SEND_VIEW_PROGRESS");
        localIntent.setPackage(getPackageName());
        localIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", fileUrI);
        localIntent.putExtra("KEY_PROGRESS_COUNTER_FROM_SERVICE", progressCounter);
        localIntent.putExtra("KEY_PROGRESS_STATUS_FROM_SERVICE", status);
        sendBroadcast(localIntent);
    }

    /**
     * Handles a STOPSERVICES notification: it stops the service, kills any running ffmpeg so its
     * stderr stream closes, and unregisters the echo receiver.
     */
    public BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reset();
            stopSelf();
            Process process = ffmpegProcess;
            if (process != null) {
                process.destroy();
            }
            unregisterEchoReceiver();
        }
    };


    /**
     * A null from ShellCommand.runCommand, or any exception, broadcasts failure and deletes the
     * partial output at tp. Otherwise stderr is drained for progress before
     * CommandResult.fromProcess builds the result that handleCommandResult acts on. The finally
     * block destroys the process whenever one was started.
     */
    public final void runFfmpeg(String[] shellCommands, String tp) {
        ShellCommand shellCommand = new ShellCommand();
        try {

            ffmpegProcess = shellCommand.runCommand(shellCommands);

            if (ffmpegProcess == null) {
                processLog.append("");
                broadcastFailed();
                File file = new File(tp);
                if (file.exists())
                    file.delete();
                return;
            }

            // Draining stderr before building the result keeps ffmpeg from stalling on a full pipe
            // and feeds parseProgress.
            readProcessOutput(ffmpegProcess);
            CommandResult result = CommandResult.fromProcess(ffmpegProcess);
            handleCommandResult(result, tp);

        } catch (Exception e) {
            String logs = e.getMessage();
            processLog.append(logs);
            broadcastFailed();
            File file = new File(tp);
            if (file.exists())
                file.delete();
        } finally {
            if (ffmpegProcess != null) {
                ffmpegProcess.destroy();
            }
        }
    }

    /**
     * Loops while FFmpegUtil.waitForProcess reports false, reading stderr to its end on each pass;
     * the inner check returns as soon as it reports true. Each line goes to processLog and
     * parseProgress, and an IOException ends that pass so the outer loop checks again.
     */
    public final void readProcessOutput(Process ffmpegProcess) {
        processLog = new StringBuffer();
        while (!FFmpegUtil.waitForProcess(ffmpegProcess)) {

            if (FFmpegUtil.waitForProcess(ffmpegProcess)) {
                return;
            }

            try {
                String line;
                BufferedReader reader = new BufferedReader(new InputStreamReader(ffmpegProcess.getErrorStream()));

                while ((line = reader.readLine()) != null) {
                    processLog.append(line).append("\n");
                    parseProgress(line);
                }

            } catch (IOException e) {
            }

        }
    }

    /**
     * On success the temp path becomes the converted URI and is written back with
     * updateUploadJson, so a model read back from the database takes the converted-URI branch of
     * processUpload and skips ffmpeg. The upload then runs as step 2. On failure the partial
     * output is deleted.
     */
    public final void handleCommandResult(CommandResult result, String mTempVideoPath) {
        processLog.append(result.output);
        if (result.success) {
            LanraVo mChat = currentUpload.getLanraVo();
            mChat.setConvertedVideoUri(mTempVideoPath);
            currentUpload.setLanraVo(mChat);
            dbHelper.updateUploadJson(currentUpload.getUploadId(), currentUpload.getLanraVo());
            uploadMedia(currentUpload.getLanraVo(), 2);
        } else {
            broadcastFailed();
            File file = new File(mTempVideoPath);
            if (file.exists())
                file.delete();
        }
    }

    /**
     * mStep 1 maps bytes sent onto 0 to 95, and step 2 maps them onto 70 to 95 after ffmpeg's 0 to
     * 70. With num at half of totalSize, step 1 reports 47 and step 2 reports 82; the label
     * switches to Finishing up above 85.
     */
    public final void uploadMedia(LanraVo mChat, int mStep) {
        if (NetworkManager.isNetworkAvailable(this)) {
            // The size basis is the converted video if one is set, else the original file, and the
            // voice file's length is added when there is one, so the percentages cover both files.
            long file1 = new File((StringUtils.isNotEmpty(mChat.getConvertedVideoUri()) ? mChat.getConvertedVideoUri() : mChat.file)).length();
            String url = "https://media.example/expresso/audioMixer.php";
            final long totalSize = StringUtils.isNotEmpty(mChat.voiceFile) ? file1 + new File(mChat.voiceFile).length() : file1;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);
            MultipartEntity multipartEntity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                @Override
                public void onProgress(long num) {
                    float percentage = (float) num / totalSize;
                    float percentage1 = percentage * 95;
                    float percentageP = (percentage * 25) + 70;
                    if (mStep == 1) {
                        String transferred = "Transferred: " + (int) percentage1;
                        broadcastProgress(currentUpload, (int) percentage1, percentage1 > 85 ? "Finishing up" : "Uploading " + (mChat.type.startsWith("video/") ? "video" : "image"));
                    } else {
                        String transferred = "Transferred: " + (int) percentageP;
                        broadcastProgress(currentUpload, (int) percentageP, percentageP > 85 ? "Finishing up" : "Uploading " + (mChat.type.startsWith("video/") ? "video" : "image"));
                    }
                }
            });
            // Only image/ and video/ types add a media part; the video part reads the converted
            // URI, so a video reaches here only after conversion or with one already stored.
            if (mChat.type.startsWith("image/")) {
                File sourceFile = new File(mChat.file);
                multipartEntity.addPart("image", new FileBody(sourceFile));
            } else if (mChat.type.startsWith("video/")) {
                File sourceFile = new File(mChat.getConvertedVideoUri());
                multipartEntity.addPart("video", new FileBody(sourceFile));
            }

            if (StringUtils.isNotEmpty(mChat.voiceFile)) {
                File voiceFile = new File(mChat.voiceFile);
                multipartEntity.addPart("voice", new FileBody(voiceFile));
                // Volumes are stored as percent strings and sent as fractions, so 80 becomes 0.8.
                // A non-numeric value throws here, outside the try blocks, and a catch further up
                // the call chain broadcasts failure.
                multipartEntity.addPart("voiceVolume", new StringBody(String.valueOf(Float.parseFloat(mChat.voiceVolume) / 100), ContentType.TEXT_PLAIN));
                if (mChat.type.startsWith("video/"))
                    multipartEntity.addPart("videoVolume", new StringBody(String.valueOf(Float.parseFloat(mChat.videoVolume) / 100), ContentType.TEXT_PLAIN));
            }

            String res = "";
            try {
                httppost.setEntity(multipartEntity);
                // A transport error broadcasts failure and returns before any parsing.
                HttpResponse response = httpclient.execute(httppost);
                res = EntityUtils.toString(response.getEntity());
            } catch (IOException e) {
                broadcastFailed();
                return;
            }

            try {
                // The body must be a JSON object with a boolean success; a parse error or a
                // missing key lands in the catches below and broadcasts failure.
                JSONObject responseJson = new JSONObject(res);
                if (responseJson != JSONObject.NULL) {
                    responseJson.toString();
                    if (responseJson.getBoolean("success")) {
                        // The network is checked again before the second request; imageUrl and
                        // videoUrl stay empty strings when absent.
                        if (NetworkManager.isNetworkAvailable(this)) {
                            String imageUrl = "";
                            String videoUrl = "";
                            if (responseJson.has("imageUrl")) {
                                imageUrl = responseJson.getString("imageUrl");
                            }
                            if (responseJson.has("videoUrl")) {
                                videoUrl = responseJson.getString("videoUrl");
                            }
                            createPost(currentUpload, currentUpload.getLanraVo(), imageUrl, videoUrl);
                        } else
                            broadcastFailed();
                    }
                }
            } catch (JSONException jsonException) {
                broadcastFailed();
            } catch (Exception exp) {
                broadcastFailed();
            }
        } else
            broadcastFailed();
    }

    /**
     * Builds form fields from the LanraVo, the user id and the pair from getStoredLatLng, with
     * check-in, description and tags URL-encoded first. The create request is sent only when
     * imageUrl is non-empty, with videoUrl as userVideo even if it is empty; otherwise json stays
     * null and the method returns without a broadcast.
     */
    public final void createPost(UploadModel currentUploadAgain, LanraVo mChat, String imageUrl, String videoUrl) {
        double[] latitudeLongitude;
        latitudeLongitude = app.lanravo.util.Utils.getStoredLatLng();
        String feedTime = mChat.getCreatedDateTime();
        // Building Parameters
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        params.add(new BasicNameValuePair("checkIn", app.lanravo.util.Utils.urlEncode(mChat.getCheckInLocation())));
        params.add(new BasicNameValuePair("latitude", mChat.getLatitude()));
        params.add(new BasicNameValuePair("longitude", mChat.getLongitude()));
        params.add(new BasicNameValuePair("about", (StringUtils.isNotEmpty(mChat.getDescription()) ? app.lanravo.util.Utils.urlEncode(mChat.getDescription()) : "")));
        params.add(new BasicNameValuePair("tags", app.lanravo.util.Utils.urlEncode(StringUtils.isNotEmpty(mChat.getTags()) ? mChat.getTags() : "")));
        params.add(new BasicNameValuePair("trailListId", mChat.getUserTrails()));
        params.add(new BasicNameValuePair("placeId", (StringUtils.isNotEmpty(mChat.getPlaceId()) ? mChat.getPlaceId() : "")));
        params.add(new BasicNameValuePair("userLat", latitudeLongitude[0] + ""));
        params.add(new BasicNameValuePair("userLng", latitudeLongitude[1] + ""));


        JSONObject json = null;
        if (StringUtils.isNotEmpty(imageUrl)) {
            params.add(new BasicNameValuePair("userImage", imageUrl));
            params.add(new BasicNameValuePair("userVideo", videoUrl));
            json = new JSONParser().makeJsonRequest("https://media.example/expresso/createLanraVo.php", params);
        }
        if (json != null) {
            try {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_FINISH");
                params.toString();
                json.toString();
                String value = json.getString("status");
                // Only the exact status "Success" finishes the upload. Any other value leaves
                // the upload in place without a broadcast; an exception before the upload has
                // finished broadcasts failure.
                if (value.equals("Success")) {
                    Log.i("pagenation3", "idhar");
                    // The parameter is used instead of the field, so this report and the catch
                    // below refer to this item even after finishUpload replaces currentUpload.
                    broadcastProgress(currentUploadAgain, 100, "Post created");
                    SPUtils.setFirstPostCreated();
                    finishUpload();
                    trackPostAge(feedTime);
                    FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_SUCCESS");
                }
            } catch (Exception e) {
                // finishUpload set status SUCCESS on this same object, so an exception from
                // trackPostAge or logging after it sends no failure broadcast.
                if (!"SUCCESS".equals(currentUploadAgain.status))
                    broadcastFailed();
            }
        }
    }

    /**
     * The seconds between the creation time and now, both parsed as yyyy-MM-dd HH:mm:ss, pick one
     * analytics bucket, each upper bound inclusive: 30 falls in UNDER_30, 50 in BT_45_60, and 301
     * in ABOVE_300. A string in another format throws ParseException, and nothing is logged.
     */
    public final void trackPostAge(String feedTime) {
        String feedTransferTime = "" + app.lanravo.util.Utils.getCurrentDateTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date dateTrans;
        Date dateCur;
        try {
            dateTrans = formatter.parse(feedTransferTime);
            dateCur = formatter.parse(feedTime);
            long timeOfCreation = (dateTrans.getTime() - dateCur.getTime()) / 1000;
            if (timeOfCreation <= 30)
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_UNDER_30");
            else if (timeOfCreation <= 45)
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_30_45");
            else if (timeOfCreation <= 60)
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_45_60");
            else if (timeOfCreation <= 90)
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_60_90");
            else if (timeOfCreation <= 120)
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_90_120");
            else if (timeOfCreation <= 180)
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_120_180");
            else if (timeOfCreation <= 300)
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_180_300");
            else
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_ABOVE_300");
        } catch (ParseException e) {
        }

    }

    /**
     * Starts from a new UploadModel, replaced by the upload_model parcelable when the intent has
     * extras; if the extras lack that key, getParcelable yields null and processUpload returns at
     * once.
     */
    @Override
    public void onHandleWork(@NonNull Intent intent) {
        currentUpload = new UploadModel();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
                currentUpload = (UploadModel) bundle.getParcelable("upload_model");
        }

        try {
            // A crash in processing sends a failure broadcast.
            processUpload(currentUpload);
        } catch (Exception e) {
            broadcastFailed();
        }
    }
}

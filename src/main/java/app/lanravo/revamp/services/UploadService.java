/*
 * Runs queued media uploads one at a time on the worker thread of an IntentService, with each
 * start intent carrying an UploadModel in its extras. onStartCommand sets up the notification
 * channel and the upload notification before the intent is queued, and onHandleIntent then
 * processes it: videos are trimmed and scaled by an ffmpeg process whose stderr drives progress
 * from 0 to 70, and images are rescaled and compressed. The media file, plus any voice track, is
 * then posted as multipart form data, and the URLs in the reply feed a second request that creates
 * the post. A created post deletes the stored upload, broadcasts completion and starts the next
 * stored upload, while errors are sent out as SEND_VIEW_FAILED broadcasts. The methods share
 * currentUpload, durationSeconds, outputBuffer and the static notification builder, manager, id
 * and foreground owner.
 */
package app.lanravo.revamp.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.lanravo.R;
import app.lanravo.dump.services.ffmpeg.CommandResult;
import app.lanravo.dump.services.ffmpeg.FFmpegUtil;
import app.lanravo.dump.services.ffmpeg.ShellCommand;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.fragment.SelectTrailFragment;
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

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService delivers intents to onHandleIntent one at a time on a single worker thread, while
 * onStartCommand and the receivers run on the main thread, so the public fields below are touched
 * from both threads.
 */
@Deprecated
public class UploadService extends IntentService {
    /**
     * The upload being worked on. onHandleIntent sets it from the intent and onUploadSuccess
     * replaces it with the next stored upload; sendFailureBroadcast always reports this one.
     */
    public UploadModel currentUpload;
    /**
     * Snapshot of the stored uploads, refreshed only in onUploadSuccess and cleared in onDestroy.
     */
    public ArrayList<UploadModel> pendingUploads = new ArrayList<>();
    public DBHelper dbHelper;
    /**
     * Kept as a field so that stopReceiver, on the main thread, can destroy a process that the
     * worker thread is still reading.
     */
    public Process ffmpegProcess = null;
    /**
     * Holds ffmpeg's stderr lines plus the CommandResult output. readFfmpegOutput replaces it at
     * the start of each run, and StringBuffer's synchronized appends allow access from more than
     * one thread.
     */
    public StringBuffer outputBuffer = new StringBuffer();
    /**
     * Static and shared with the static helpers. Null means no upload notification is active, and
     * updateProgress then skips all notification work until onStartCommand builds a new one.
     */
    public static NotificationCompat.Builder notificationBuilder;
    public static NotificationManager notificationManager;
    /**
     * The progress, foreground and failure notifications all use this one id, so each replaces the
     * last and a single cancel removes whichever is showing.
     */
    public static int notificationId = 54321;
    /**
     * Upload id of the caller that claimed the foreground notification. It is static, so it
     * outlives one upload and is cleared only in onDestroy.
     */
    public static volatile String foregroundOwner;
    /**
     * Length of the clip being encoded, in whole seconds. parseProgress divides by it, and a value
     * of zero turns progress parsing off.
     */
    public int durationSeconds;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it answers only while this instance
     * is alive.
     */
    private final ServiceEchoReceiver echoReceiver = new ServiceEchoReceiver();
    public UploadService() {
        // The name passed up is used for the IntentService worker thread.
        super("UploadService");
    }

    /**
     * Clearing the builder as well as the notification makes later updateProgress calls do nothing
     * until a new start builds another builder.
     */
    public static void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
        notificationBuilder = null;
    }

    /**
     * When a builder exists, it is reposted under the same id as a dismissable "Uploading Failed"
     * entry and then handed to cancelNotification, which cancels that id and clears the builder.
     * Without a builder, the id is only cancelled. With no manager, nothing happens.
     */
    public static void showFailureNotification() {
        if (notificationManager != null) {
            if (notificationBuilder != null) {
                notificationBuilder.setContentTitle("Uploading Failed");
                notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_upload_done);
                notificationBuilder.setOngoing(false);
                notificationBuilder.setAutoCancel(true);
                notificationManager.notify(notificationId, notificationBuilder.build());
                cancelNotification();
            } else {
                notificationManager.cancel(notificationId);
            }
        }
    }

    /**
     * Picks a route by the MIME type string. A video whose converted file is already recorded goes
     * straight to uploadMedia with mediaType 1, and any other video goes through ffmpeg, after
     * which handleCommandResult uploads with mediaType 2. Any type not starting with "video/" is
     * handled as an image. A null upload or LanraVo returns without any broadcast.
     */
    public void processUpload(final UploadModel upload) {
        if (upload != null) {
            LanraVo creatingLanravoObj = upload.getLanraVo();
            if (creatingLanravoObj != null) {
                if (creatingLanravoObj.type.startsWith("video/")) {
                    Uri imageUri = Uri.parse(creatingLanravoObj.file);
                    if (imageUri != null) {
                        // A converted path is present when handleCommandResult stored it on an
                        // earlier attempt, so encoding is not repeated for an upload read back
                        // from the database.
                        if (StringUtils.isValid(creatingLanravoObj.getConvertedVideoUri())) {
                            //No need for again file conversion
                            uploadMedia(creatingLanravoObj, 1);

                        } else {
                            // An end position of 0 means no trim window was chosen. Positions are
                            // in milliseconds, and the window is capped at 300000: a duration of
                            // "420000" gives 0..300000, "90000" gives 0..90000, and no duration
                            // gives 0..300000. A non-numeric duration makes parseInt throw, and
                            // onHandleIntent turns that into a failure broadcast.
                            if (creatingLanravoObj.getEndTrimPosition() == 0) {
                                if (StringUtils.isValid(creatingLanravoObj.getVideoDuration())) {
                                    if (Integer.parseInt(creatingLanravoObj.getVideoDuration()) > 300000) {
                                        creatingLanravoObj.setStartTrimPosition(0);
                                        creatingLanravoObj.setEndTrimPosition(300000);
                                    } else {
                                        creatingLanravoObj.setStartTrimPosition(0);
                                        creatingLanravoObj.setEndTrimPosition(Integer.parseInt(creatingLanravoObj.getVideoDuration()));
                                    }

                                } else {
                                    creatingLanravoObj.setStartTrimPosition(0);
                                    creatingLanravoObj.setEndTrimPosition(300000);
                                }
                            }
                            int startTrim = creatingLanravoObj.getStartTrimPosition();
                            int endTrim = creatingLanravoObj.getEndTrimPosition();
                            // Integer division drops the fraction, so for example 12500..47800
                            // gives 35300 / 1000 = 35 seconds.
                            durationSeconds = (endTrim - startTrim) / 1000;
                            if (durationSeconds > 300) {
                                // This expression always evaluates to 300000 / 1000 = 300,
                                // whatever startTrim is.
                                durationSeconds = (startTrim + 300000 - startTrim) / 1000;
                            }
                            // The output goes to the temp directory as "clip_" plus the source
                            // file name, so a source ending in VID_1.mp4 becomes clip_VID_1.mp4.
                            // The same name is reused on every run, and "-y" below lets ffmpeg
                            // overwrite it.
                            File outputDir = Utils.getTempDirectory();
                            String path = imageUri.getPath();
                            String filename = path.substring(path.lastIndexOf("/") + 1);
                            String source = imageUri.getPath();
                            Uri outputUri = Uri.fromFile(new File(outputDir, "clip_" + filename));
                            String outputPath;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                outputPath = RealPathUtil.a(this, outputUri);
                            } else {
                                outputPath = RealPathUtil.b(this, outputUri);
                            }
                            File fb = new File(FFmpegUtil.getFfmpegPath(this));
                            // "-ss" comes before "-i", so ffmpeg seeks the input to the start
                            // second and "-t" then limits the length. The scale filter caps the
                            // width at 640 and sets the height to the smaller of the source height
                            // and an even height matched to width 640. For example, 1920x1080
                            // becomes 640x360, and 480x270 stays 480x270 because 270 is below 360.
                            String commandToTrim[] = {
                                    fb.getAbsolutePath(),
                                    "-err_detect",
                                    "ignore_err",
                                    "-ss",
                                    String.valueOf(startTrim / 1000),
                                    "-t",
                                    String.valueOf(durationSeconds),
                                    "-i",
                                    source,
                                    "-vf",
                                    "scale=min'(iw,640)':min'(ih,trunc(640*ih/iw/2)*2)'",
                                    "-movflags",
                                    "+faststart",
                                    "-strict",
                                    "-2",
                                    "-preset",
                                    "ultrafast",
                                    "-y",
                                    outputPath
                            };
                            try {
                                // When the ffmpeg binary file is absent, no command runs and this
                                // branch sends no broadcast.
                                if (fb.exists()) {
                                    runFfmpeg(commandToTrim, outputPath);
                                }
                            } catch (Exception e) {
                                // Only exceptions thrown while starting or reading ffmpeg reach
                                // here, because runFfmpeg catches its own errors first.
                                sendFailureBroadcast();
                            }
                        }
                    }
                } else {
                    Uri imageUri = Uri.parse(creatingLanravoObj.file);
                    if (imageUri != null) {
                        // The file field is overwritten with the rescaled copy, saved under a
                        // current-millis name, and then with the compressed copy, so uploadMedia
                        // sends the processed image and not the original.
                        creatingLanravoObj.file = Utils.saveSharedImage(co.selravo.video.export.Utils.INSTANCE.loadScaledBitmap(creatingLanravoObj.file, 1080), System.currentTimeMillis() + "");
                        creatingLanravoObj.file = Utils.compressImage(creatingLanravoObj.file);
                        uploadMedia(creatingLanravoObj, 1);
                    }
                }
            }
        }
        
        }

    /**
     * The lookbehind regex captures the digits, colons and dots after "time=" in an ffmpeg stderr
     * line. For example, "time=00:00:17.50" with durationSeconds 35 gives 17.5 / 35 * 70 = 35. The
     * 0–70 range leaves 70–95 for the mediaType 2 upload that follows.
     */
    public final void parseProgress(String s) {
        String regex = "(?<=time=)[\\d:.]*";
        if (s != null) {
            Pattern pattern = Pattern.compile(regex);
            String matchFound = new Scanner(s).findWithinHorizon(pattern, 0);
            if (matchFound != null) {
                String[] timeCode = matchFound.split(":");
                // Guards the division below. If the match has fewer than three colon-separated
                // fields, or a field fails to parse, the exception is swallowed and no progress is
                // sent.
                if (durationSeconds != 0) {
                    try {
                        float time = Float.parseFloat(timeCode[0]) * 60 * 60 + Float.parseFloat(timeCode[1]) * 60 + Float.parseFloat(timeCode[2]);
                        int progressCounter = (int) (time / durationSeconds * 70);
                        String progressLog = "FFMPEG: onProgress: " + progressCounter;
                        sendProgressBroadcast(currentUpload, progressCounter, "Processing video");
                    } catch (Exception e) {

                    }
                }
            }

        }
    }

    //Sending upload failed broadcast intent to all observers
    public final void sendFailureBroadcast() {
        // The broadcast is limited to this app's package and carries currentUpload, so receivers
        // can tell which upload failed.
        Intent uploadFailedIntent = new Intent();
        uploadFailedIntent.setAction("SEND_VIEW_FAILED");
        uploadFailedIntent.setPackage(getPackageName());

        uploadFailedIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", currentUpload);
        sendBroadcast(uploadFailedIntent);
    }

    //Sending upload progress broadcast intent to all observers

    public final void sendProgressBroadcast(UploadModel upload, int progress, String progressMessage) {
        // Besides the in-app broadcast, updateProgress is called as well, so the notification and
        // the app's progress views move together.
        Intent uploadProgressIntent = new Intent();
        uploadProgressIntent.setAction("SEND_VIEW_PROGRESS");
        uploadProgressIntent.setPackage(getPackageName());

        uploadProgressIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", upload);
        uploadProgressIntent.putExtra("KEY_PROGRESS_COUNTER_FROM_SERVICE", progress);
        uploadProgressIntent.putExtra("KEY_PROGRESS_STATUS_FROM_SERVICE", progressMessage);
        sendBroadcast(uploadProgressIntent);
        updateProgress(progress, progressMessage);
    }

    /**
     * Every failure path here sends a failure broadcast and deletes the partial output. A null
     * process and an exception are handled here, while a failed exit is handled in
     * handleCommandResult. The finally block destroys the process on every path.
     */
    public final void runFfmpeg(final String[] cmdArgs, final String outputPath) {
        ShellCommand cmd = new ShellCommand();
        try {
            ffmpegProcess = cmd.runCommand(cmdArgs);
            if (ffmpegProcess == null) {
                outputBuffer.append("");
                sendFailureBroadcast();
                File outputFile = new File(outputPath);
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                return;
            }
            // Output must be drained before CommandResult is built, so that the progress lines are
            // parsed while ffmpeg runs.
            readFfmpegOutput(ffmpegProcess);
            CommandResult cr = CommandResult.fromProcess(ffmpegProcess);
            handleCommandResult(cr, outputPath);
        } catch (Exception e) {
            String err = e.getMessage();
            outputBuffer.append(err);
            sendFailureBroadcast();
            File outputFile = new File(outputPath);
            if (outputFile.exists()) {
                outputFile.delete();
            }

        } finally {
            if (ffmpegProcess != null) {
                ffmpegProcess.destroy();
            }
        }
    }

    /**
     * Reads stderr line by line, feeding each line to parseProgress, until waitForProcess reports
     * that the process has ended. The inner readLine loop runs until the stream reaches its end.
     * An IOException is swallowed and the outer loop checks the process again.
     */
    public final void readFfmpegOutput(final Process process) {
        outputBuffer = new StringBuffer();
        while (!FFmpegUtil.waitForProcess(process)) {
            if (FFmpegUtil.waitForProcess(process)) {
                break; // Process stopped
            }
            try {
                final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    outputBuffer.append(line).append("\n");
                    if (line != null) {
                        parseProgress(line);
                    }

                }
            } catch (IOException e) {
                // Output reading interrupted
            }
        }
    }

    /**
     * On success, the converted path is saved into the upload and persisted through
     * updateUploadJson before uploading with mediaType 2, so a later retry of the same stored
     * upload skips ffmpeg. On failure, the output file is removed.
     */
    public final void handleCommandResult(CommandResult result, String outputPath) {
        outputBuffer.append(result.output);
        if (result.success) {
            LanraVo updatedCreatingLanravoObj = currentUpload.getLanraVo();
            updatedCreatingLanravoObj.setConvertedVideoUri(outputPath);
            currentUpload.setLanraVo(updatedCreatingLanravoObj);
            dbHelper.updateUploadJson(currentUpload.getUploadId(), currentUpload.getLanraVo());
            uploadMedia(currentUpload.getLanraVo(), 2);

        } else {
            sendFailureBroadcast();
            File outputFile = new File(outputPath);
            if (outputFile.exists()) {
                outputFile.delete();
            }
        }
    }


    public final boolean isVersionSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return true;
    }

    /**
     * Without network it only broadcasts a failure. totalSize is the media file plus the optional
     * voice file and becomes the denominator for upload progress. mediaType 1 maps progress to
     * 0–95 and mediaType 2 maps it to 70–95; for example, a quarter transferred shows 23 for type
     * 1 and 76 for type 2. Above 85, the label becomes "Finishing up".
     */
    public final void uploadMedia(final LanraVo creatingLanravoObj, final int mediaType) {
        if (NetworkManager.isNetworkAvailable(this)) {
            long totalSize = 0;
            File sourceFile;
            File voiceFile;
            // Prefers the converted video when one is recorded. File.length returns 0 for a
            // missing file.
            if (StringUtils.isValid(creatingLanravoObj.getConvertedVideoUri())) {
                sourceFile = new File(creatingLanravoObj.getConvertedVideoUri());
            } else {
                sourceFile = new File(creatingLanravoObj.file);
            }
            totalSize = sourceFile.length();
            if (StringUtils.isValid(creatingLanravoObj.voiceFile)) {
                voiceFile = new File(creatingLanravoObj.voiceFile);
                totalSize = totalSize + voiceFile.length();
            }
            long finalTotalSize = totalSize;
            HttpClient httpClient = new DefaultHttpClient();
            String serviceUrl = "https://media-api.example/expresso/audioMixer.php";
            HttpPost httpPost = new HttpPost(serviceUrl);
            AndroidMultiPartEntity multipartContent = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                @Override
                public void onProgress(long num) {
                    // The value received is divided by the precomputed total, so the ratio is only
                    // as accurate as the file sizes read above.
                    float progress = (float) num / finalTotalSize;
                    float progressCounter = progress * 95;
                    float progressCounter2 = progress * 25 + 70;
                    if (mediaType == 1) {
                        String transferred = "Transferred: " + (int) progressCounter;
                        sendProgressBroadcast(currentUpload, (int) progressCounter, progressCounter > 85 ? "Finishing up" : "Uploading " + (creatingLanravoObj.type.startsWith("video/") ? "video" : "image"));
                    } else {
                        String transferred = "Transferred: " + (int) progressCounter2;
                        sendProgressBroadcast(currentUpload, (int) progressCounter2, progressCounter2 > 85 ? "Finishing up" : "Uploading " + (creatingLanravoObj.type.startsWith("video/") ? "video" : "image"));
                    }
                }
            });
            File mFile;
            // The form part is named by media type. A type starting with neither "image/" nor
            // "video/" adds no media part.
            if (creatingLanravoObj.type.startsWith("image/")) {
                mFile = new File(creatingLanravoObj.file);
                multipartContent.addPart("image", new FileBody(mFile));
            } else if (creatingLanravoObj.type.startsWith("video/")) {
                mFile = new File(creatingLanravoObj.getConvertedVideoUri());
                multipartContent.addPart("video", new FileBody(mFile));
            }
            if ((StringUtils.isValid(creatingLanravoObj.voiceFile))) {
                mFile = new File(creatingLanravoObj.voiceFile);
                multipartContent.addPart("voice", new FileBody(mFile));
                // Volumes are stored as percent strings and sent as fractions, so "80" is sent as
                // "0.8". The video volume is added only for videos. These parses sit outside the
                // try below, so a bad value propagates to the caller's catch and ends in a failure
                // broadcast.
                multipartContent.addPart("voiceVolume", new StringBody(String.valueOf(Float.parseFloat(creatingLanravoObj.voiceVolume) / 100), ContentType.TEXT_PLAIN));
                if (creatingLanravoObj.type.startsWith("video/")) {
                    multipartContent.addPart("videoVolume", new StringBody((String.valueOf(Float.parseFloat(creatingLanravoObj.videoVolume) / 100)), ContentType.TEXT_PLAIN));
                }
            }
            String jsonResult = "";
            try {
                httpPost.setEntity(multipartContent);
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();
                jsonResult = EntityUtils.toString(httpEntity);
            } catch (IOException e) {
                sendFailureBroadcast();
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(jsonResult);
                if (jsonObject != JSONObject.NULL) {
                    jsonObject.toString();
                    // A missing "success" key throws a JSONException and sends a failure
                    // broadcast. An explicit false sends nothing from here.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        if (NetworkManager.isNetworkAvailable(this)) {
                            // URL keys missing from the reply become empty strings, and createPost
                            // needs a non-empty imageUrl to go on.
                            String imageUrl = jsonObject.has("imageUrl") ? jsonObject.getString("imageUrl") : "";
                            String videoUrl = jsonObject.has("videoUrl") ? jsonObject.getString("videoUrl") : "";
                            createPost(currentUpload, currentUpload.getLanraVo(), imageUrl, videoUrl);
                        } else {
                            sendFailureBroadcast();
                        }
                    }
                }
            } catch (JSONException e) {
                sendFailureBroadcast();
            } catch (Exception e) {
                sendFailureBroadcast();
            }
        } else {
            sendFailureBroadcast();
        }

    }

    /**
     * Builds the form fields from the upload, the user id and the stored location, but sends the
     * request only when imageUrl is non-empty; otherwise json stays null and nothing more happens.
     * A "status" of "Success" sends 100 progress, records analytics and calls onUploadSuccess, and
     * any other status sends nothing.
     */
    public final void createPost(UploadModel upload, LanraVo creatingLanravoObj, String imageUrl, String videoUrl) {
        double[] mLatLng = app.lanravo.util.Utils.getStoredLatLng();
        JSONObject json;

        String createDate = creatingLanravoObj.getCreatedDateTime();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("userId", SPUtils.getUserId()));
        // Free-text fields (check-in, description and tags) are URL-encoded before being added,
        // while ids and coordinates are sent as stored.
        params.add(new BasicNameValuePair("checkIn", app.lanravo.util.Utils.urlEncode(creatingLanravoObj.getCheckInLocation())));
        params.add(new BasicNameValuePair("latitude", creatingLanravoObj.getLatitude()));
        params.add(new BasicNameValuePair("longitude", creatingLanravoObj.getLongitude()));
        params.add(new BasicNameValuePair("about", StringUtils.isValid(creatingLanravoObj.getDescription()) ? app.lanravo.util.Utils.urlEncode(creatingLanravoObj.getDescription()) : ""));
        params.add(new BasicNameValuePair("tags", app.lanravo.util.Utils.urlEncode(StringUtils.isValid(creatingLanravoObj.getTags()) ? creatingLanravoObj.getTags() : "")));
        params.add(new BasicNameValuePair("trailListId", creatingLanravoObj.getUserTrails()));
        params.add(new BasicNameValuePair("placeId", StringUtils.isValid(creatingLanravoObj.getPlaceId()) ? creatingLanravoObj.getPlaceId() : ""));
        // The stored location array is read as latitude at index 0 and longitude at index 1, so it
        // needs at least two entries.
        params.add(new BasicNameValuePair("userLat", mLatLng[0] + ""));
        params.add(new BasicNameValuePair("userLng", mLatLng[1] + ""));
        if (StringUtils.isValid(imageUrl)) {
            params.add(new BasicNameValuePair("userImage", imageUrl));
            params.add(new BasicNameValuePair("userVideo", videoUrl));
            JSONParser jsonParser = new JSONParser();
            String url = "https://media-api.example/expresso/createLanraVo.php";
            json = jsonParser.makeJsonRequest(url, params);
        } else {
            json = null;
        }

        if (json != null) {
            try {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_FINISH");
                params.toString();
                String responseString = json.toString();
                String post = json.getString("status");
                if (post.equals("Success")) {
                    Log.i("pagenation4", "idhar");
                    sendProgressBroadcast(upload, 100, "Post created");
                    SPUtils.setFirstPostCreated();
                    trackPostAge(createDate);
                    FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_SUCCESS");
                    onUploadSuccess();

                }
            } catch (Exception e) {
                // An exception while handling the reply sends a failure broadcast unless the
                // upload's status field is already "SUCCESS".
                if (!"SUCCESS".equals(upload.status))
                    sendFailureBroadcast();
            }
        }
    }

    /**
     * Both timestamps are parsed with the same "yyyy-MM-dd HH:mm:ss" pattern, and the difference
     * in seconds is logged as one bucket. For example, created 10:00:00 and now 10:00:50 gives 50
     * seconds, logged as CREATE_POST_BT_45_60. A negative difference falls in the first bucket,
     * and a parse failure logs nothing.
     */
    public final void trackPostAge(String createDate) {
        String currentDate = "" + app.lanravo.util.Utils.getCurrentDateTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date d1 = simpleDateFormat.parse(currentDate);
            Date d2 = simpleDateFormat.parse(createDate);
            long differenceInSeconds = (d1.getTime() - d2.getTime()) / 1000;
            if (differenceInSeconds <= 30L) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_UNDER_30");
            } else if (differenceInSeconds <= 45L) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_30_45");
            } else if (differenceInSeconds <= 60L) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_45_60");
            } else if (differenceInSeconds <= 90L) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_60_90");
            } else if (differenceInSeconds <= 120L) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_90_120");
            } else if (differenceInSeconds <= 180L) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_BT_120_180");
            } else if (differenceInSeconds <= 300L) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_180_300");
            } else {
                FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_POST_ABOVE_300");
            }

        } catch (ParseException e) {

        }

    }

    /**
     * The stored row is deleted before the completion broadcast. The queue is then read back from
     * the database: if it is empty the service stops, otherwise the first stored upload becomes
     * current and is restarted with the upload action. That start goes back through
     * onStartCommand, which queues it for onHandleIntent.
     */
    public final void onUploadSuccess() {
        currentUpload.setUploadStatus("SUCCESS");
        dbHelper.deleteUpload(currentUpload.getUploadId());
        Intent uploadSuccessIntent = new Intent();
        uploadSuccessIntent.setAction("SEND_VIEW_COMPLETED");
        uploadSuccessIntent.setPackage(getPackageName());
        uploadSuccessIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", currentUpload);
        sendBroadcast(uploadSuccessIntent);
        if (dbHelper.getUploads().isEmpty()) {
            this.stopSelf();
            return;
        } else {
            pendingUploads = dbHelper.getUploads();
            currentUpload = pendingUploads.get(0);
            Intent intent = new Intent(this, UploadService.class);
            intent.putExtra("upload_model", currentUpload);
            intent.putExtra("taskClass", SelectTrailFragment.class.getName());
            intent.setAction("app.lanravo" + ".services.action.upload");
            // foregroundOwner still holds the earlier upload's id at this point, so the next
            // upload's notification is posted with notify and not startForeground.
            ContextCompat.startForegroundService(this, intent);
        }
    }

    /**
     * dbHelper must exist before onStartCommand, because its restart path reads the stored
     * uploads.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = DBHelper.getInstance(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                echoReceiver,
                new IntentFilter("ping_upload")
        );
    }

    /**
     * Runs on every destroy, including the stopSelf after the last success. In that case the
     * builder was already cleared at progress 100, so showFailureNotification only cancels.
     * Clearing foregroundOwner lets the next service instance claim the foreground again.
     */
    @Override
    public void onDestroy() {
        showFailureNotification();
        // Every destroy runs this, including one after a clean finish.
        dbHelper.markUploadsFailed();
        if (pendingUploads != null && pendingUploads.size() > 0) {
            pendingUploads.clear();
        }
        isVersionSupported();
        stopForeground(true);
        foregroundOwner = null;
        NotificationCenter.unregisterReceiver(stopReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(echoReceiver);

        super.onDestroy();
    }

    /**
     * Writes the shared static id. onStartCommand passes the current value back in, so the id
     * stays the same.
     */
    public final void setNotificationId(int currentNotificationID) {
        notificationId = currentNotificationID;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on the worker thread. The stop receiver is registered again for each intent, and any
     * exception thrown while processing ends in a failure broadcast.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        NotificationCenter.registerReceiver(NotificationType.STOPSERVICES, stopReceiver);
        try {
            // This works on the upload carried in the extras of the intent passed here.
            currentUpload = uploadFromIntent(intent);
            processUpload(currentUpload);
        } catch (Exception e) {
            sendFailureBroadcast();
        }


    }

    /**
     * Runs on the main thread before the intent reaches the worker. With the upload action, it
     * makes sure the channel exists on Android O and later, builds the ongoing notification, and
     * either enters the foreground or posts a plain notification. Any other intent, including the
     * null intent of a sticky restart, returns early without calling super, so it is never queued
     * for onHandleIntent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int minSdk = Build.VERSION_CODES.O;
        String processName = "Process: Queue #" + startId;
        // uploadFromIntent returns an empty model when there are no extras, so startUpload is null
        // only when the extras lack "upload_model".
        UploadModel startUpload = uploadFromIntent(intent);
        if (intent != null && "app.lanravo".concat(".services.action.upload").equals(intent.getAction())) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (startUpload != null) {
                //Notification Channel id check and implementation for android version O and above
                if (Build.VERSION.SDK_INT >= minSdk) {
                    if (notificationManager != null) {
                        NotificationChannel androidNotificationChannel =
                                notificationManager.getNotificationChannel("app.lanravo");
                        // The channel is created only once, and later starts reuse it. The channel
                        // id matches the one given to the builder in getNotificationCompatBuilder.
                        if (androidNotificationChannel == null) {
                            androidNotificationChannel = new NotificationChannel("app.lanravo", "Upload Service Channel", NotificationManager.IMPORTANCE_HIGH);
                            androidNotificationChannel.setLightColor(Color.GREEN);
                            androidNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                            notificationManager.createNotificationChannel(androidNotificationChannel);
                        }
                    }

                }
            }
            setNotificationId(notificationId);
            if (startUpload != null) {
                Intent notIntent = new Intent(this, HomeGenericActivity.class);
                // Tapping the notification opens HomeGenericActivity, and FLAG_UPDATE_CURRENT
                // reuses request code 0 for every upload.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        notIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder builder = getNotificationCompatBuilder(pendingIntent);
                notificationBuilder = builder;
                // Only the id that claimed the foreground enters it. Any other upload falls back
                // to a regular notification under the same id.
                if (!promoteToForeground(startUpload.getUploadId(), notificationBuilder.build())) {
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }

            }
        } else {
            //In case service is restarted by system
            if (dbHelper.getUploads().isEmpty()) {
                this.stopSelf();
                return START_NOT_STICKY;
            } else {
                return START_STICKY;
            }

        }
        // IntentService's onStartCommand is what queues the intent for onHandleIntent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The upload in the "upload_model" extra; a default model when the intent has no extras.
     */
    private static UploadModel uploadFromIntent(Intent intent) {
        // getParcelable returns null when the extras exist but hold no "upload_model" entry.
        UploadModel upload = new UploadModel();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                //get upload object from intent
                upload = extras.getParcelable("upload_model");
            }
        }
        return upload;
    }

    @NonNull
    private NotificationCompat.Builder getNotificationCompatBuilder(PendingIntent pendingIntent) {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "app.lanravo");
        builder.setContentTitle("Uploading");
        builder.setSmallIcon(android.R.drawable.stat_sys_upload);
        builder.setProgress(100, 0, true);
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setSound((Uri) null);
        builder.setOnlyAlertOnce(true);
        builder.setColor(ContextCompat.getColor(this, R.color.accent));
        builder.setContentIntent(pendingIntent);
        return builder;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Synchronized, so two callers cannot both claim an empty owner. The first id seen while the
     * owner is null becomes the owner, and only calls with that id call startForeground. For
     * example, with the owner "u1", a call with "u2" returns false. A null ownerName throws a
     * NullPointerException at the equals call.
     */
    public synchronized boolean promoteToForeground(String ownerName, Notification notification) {
        isVersionSupported();
        if (foregroundOwner == null) {
            foregroundOwner = ownerName;
            String str = foregroundOwner + " now holds the foreground notification";
        }

        if (ownerName.equals(foregroundOwner)) {
            startForeground(notificationId, notification);
            return true;
        }
        return false;
    }

    /**
     * Rewrites the title, percentage and bar on every call. At 100 the notification is made
     * dismissable, posted once, and then cancelled by cancelNotification, which also clears the
     * builder. Any exception, such as a null currentUpload, falls back to showFailureNotification.
     */
    public void updateProgress(final int progress, final String processName) {
        try {
            if (notificationBuilder != null) {
                notificationBuilder.setContentTitle(processName);
                notificationBuilder.setContentInfo(progress + "%");
                notificationBuilder.setProgress(100, progress, false);
                notificationBuilder.setOnlyAlertOnce(true);
                // A finished upload (progress 100) is the only case posted as not ongoing.
                notificationBuilder.setOngoing(progress == 100 ? false : true);
                notificationBuilder.setSound((Uri) null);
                boolean promoted = promoteToForeground(currentUpload.getUploadId(), notificationBuilder.build());
                if (!promoted) {
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }
            }
            if (progress == 100) {
                cancelNotification();
            }
        } catch (Exception e) {
            showFailureNotification();
        }

    }

    /**
     * Stops the service, its notification and any running ffmpeg process when STOPSERVICES is posted
     */
    public BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            // Runs on the main thread while the worker thread may still be blocked reading ffmpeg
            // output. The notification and foreground state are dropped first, and the process is
            // then destroyed so the worker stops waiting on it.
            cancelNotification();
            isVersionSupported();
            stopForeground(true);
            stopSelf();
            if (ffmpegProcess != null) {
                ffmpegProcess.destroy();
            }

        }
    };

    /**
     * Answers pings from application Activities with a pong while the service is running
     */
    public class ServiceEchoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
            Intent echoIntent = new Intent("pong_upload");
            manager.sendBroadcastSync(echoIntent);
        }
    }
}
